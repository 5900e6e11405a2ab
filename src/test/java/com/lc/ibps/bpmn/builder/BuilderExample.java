/*
 * Runnable demo that starts the Spring context, creates the tables from schema.sql and inserts
 * sample parties, a definition and a task candidate. It then runs the agent and operation-log
 * builders the way a caller would and prints the fields they filled. The log is built from a task
 * and afterwards passed back in to get its display fields.
 */
package com.lc.ibps.bpmn.builder;

import com.lc.ibps.bpmn.api.constant.BpmOperTypeEnum;
import com.lc.ibps.bpmn.persistence.entity.BpmAgentPo;
import com.lc.ibps.bpmn.persistence.entity.BpmOperLogPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * 示例：启动项目的Spring上下文，放入几行数据，像调用方一样运行构建器
 */
public class BuilderExample {

	/**
	 * 启动上下文并建表
	 */
	public static JdbcTemplate start() {
		// PartyUtil gets its JdbcTemplate through AppUtil, so this context has to be the one that
		// AppUtil receives.
		JdbcTemplate jdbcTemplate = new ClassPathXmlApplicationContext("applicationContext.xml").getBean(JdbcTemplate.class);
		// Runs schema.sql on the template's own data source before any insert, so the tables used
		// below exist.
		new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(jdbcTemplate.getDataSource());
		return jdbcTemplate;
	}

	public static void main(String[] args) {
		JdbcTemplate jdbcTemplate = start();
		// Values go in schema column order as id, type and name; the type string matches
		// PartyType.EMPLOYEE.
		jdbcTemplate.update("replace into party values (?, ?, ?)", "ex-1", "employee", "张三");
		jdbcTemplate.update("replace into party values (?, ?, ?)", "ex-2", "employee", "李四");
		// Values are id, key and name; the agent below refers to this definition by its key
		// ex-leave.
		jdbcTemplate.update("replace into process_definition values (?, ?, ?)", "ex-def", "ex-leave", "请假流程");
		// Makes ex-1 a candidate for ex-task, and ex-1 is the user who creates the delegate log
		// below.
		jdbcTemplate.update("replace into task_candidate values (?, ?)", "ex-task", "ex-1");

		BpmAgentPo agent = new BpmAgentPo();
		agent.setAgenterId("ex-1");
		agent.setDelegatorId("ex-2");
		agent.setProcDefKey("ex-leave");
		// The agent holds only ids and the definition key; the print that follows shows the two
		// names plus the definition id and name that build fills in.
		BpmAgentBuilder.build(agent);
		System.out.println("代理: " + agent.getAgenterName() + " 代理 " + agent.getDelegatorName() + "，流程 "
				+ agent.getProcDefName() + " (" + agent.getProcDefId() + ")");

		BpmTaskPo task = new BpmTaskPo();
		task.setId("ex-task");
		task.setSubject("张三的请假");
		task.setProcInstId("ex-inst");
		task.setProcDefId("ex-def");
		task.setProcDefKey("ex-leave");
		task.setNodeId("approve");
		// Delegation by ex-1 with a cause text; by the tests, option holds the cause and interpose
		// is N because ex-1 is a candidate for the task.
		BpmOperLogPo log = BpmOperLogBuilder.build(task, BpmOperTypeEnum.DELEGATE, "出差", "ex-1");
		System.out.println("新建记录: " + log.getId() + " " + log.getOperType() + " 意见=" + log.getOption() + " 内容="
				+ log.getContent() + " 干预=" + log.getInterpose() + " 节点=" + log.getNodeId() + " " + log.getCreateTime());
		// The one-argument overload fills display fields in place on the same log: the operation
		// type name, the creator name and the definition name.
		BpmOperLogBuilder.build(log);
		System.out.println("显示: " + log.getOperTypeName() + "，" + log.getCreator() + "，" + log.getProcDefName());
	}
}
