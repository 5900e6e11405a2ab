/*
 * Party type codes as stored in the party table; only the employee type is defined.
 */
package com.lc.ibps.api.org.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 参与者类型，即参与者表中存放的类型
 */
@Getter
@AllArgsConstructor
public enum PartyType {
	EMPLOYEE("employee");

	private final String value;
}
