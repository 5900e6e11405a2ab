/*
 * Row of pending-task statistics; the tests show the builder fills name from employeeId.
 */
package com.lc.ibps.bpmn.model.statistics;

import lombok.Getter;
import lombok.Setter;

/**
 * 待办统计
 */
@Getter
@Setter
public class PandingStatVO {
	private String employeeId;
	private String name;
}
