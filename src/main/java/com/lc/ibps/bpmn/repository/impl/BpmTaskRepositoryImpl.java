/*
 * Answers candidate checks with a count query on the task_candidate table through JdbcTemplate.
 */
package com.lc.ibps.bpmn.repository.impl;

import com.lc.ibps.bpmn.repository.BpmTaskRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class BpmTaskRepositoryImpl implements BpmTaskRepository {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public boolean isCandidate(String taskId, String userId) {
		// Any count above zero gives true, so duplicate rows still return true; count(*) always
		// returns exactly one row, so queryForObject never sees an empty result.
		return jdbcTemplate.queryForObject("select count(*) from task_candidate where task_id = ? and user_id = ?",
				Integer.class, taskId, userId) > 0;
	}
}
