/*
 * Reads process definitions from the process_definition table on every call, with no caching; both
 * lookups share one query that differs only in its filter column.
 */
package com.lc.ibps.bpmn.service.impl;

import com.lc.ibps.bpmn.api.model.define.IBpmDefine;
import com.lc.ibps.bpmn.api.service.BpmDefineService;
import com.lc.ibps.bpmn.persistence.entity.BpmDefinePo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 流程定义，每次都读表
 */
@Service
public class BpmDefineServiceImpl implements BpmDefineService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public IBpmDefine getBpmDefinitionByDefKey(String defKey, boolean cache) {
		// The cache flag is ignored, so each call queries the table.
		return get("def_key", defKey);
	}

	@Override
	public IBpmDefine getBpmDefinitionByDefId(String defId) {
		return get("id", defId);
	}

	/**
	 * column is concatenated into the SQL, and only the two fixed names in this class are passed
	 * to it; value is bound as a parameter.
	 */
	private IBpmDefine get(String column, String value) {
		// The id column is aliased to def_id so BeanPropertyRowMapper fills defId; singleResult
		// returns null when no row matches and throws when more than one does.
		return DataAccessUtils.singleResult(jdbcTemplate.query("select id def_id, name from process_definition where "
				+ column + " = ?", new BeanPropertyRowMapper<>(BpmDefinePo.class), value));
	}
}
