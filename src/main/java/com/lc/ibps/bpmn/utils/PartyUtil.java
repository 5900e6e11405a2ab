/*
 * Resolves a party's display name from the party table by party type and id.
 */
package com.lc.ibps.bpmn.utils;

import com.lc.ibps.base.core.util.AppUtil;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 参与者
 */
public class PartyUtil {

	/**
	 * 参与者名称，不存在时为null
	 */
	public static String get(String partyType, String partyId) {
		// The template is fetched through AppUtil on every call, so the Spring context must
		// already be started.
		JdbcTemplate jdbcTemplate = AppUtil.getBean(JdbcTemplate.class);
		// queryForList returns an empty list instead of throwing when no row matches, so
		// singleResult can return null; several matching rows throw.
		return DataAccessUtils.singleResult(jdbcTemplate.queryForList(
				"select name from party where party_type = ? and id = ?", String.class, partyType, partyId));
	}
}
