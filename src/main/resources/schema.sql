create table if not exists process_definition (id varchar(64) primary key, def_key varchar(64) not null unique, name varchar(255));
create table if not exists party (id varchar(64) not null, party_type varchar(32) not null, name varchar(255), primary key (party_type, id));
create table if not exists task_candidate (task_id varchar(64) not null, user_id varchar(64) not null, primary key (task_id, user_id));
