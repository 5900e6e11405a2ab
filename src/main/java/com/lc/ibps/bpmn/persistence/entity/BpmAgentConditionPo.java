/*
 * Condition agent row that holds the agent's party id and the agent's display name.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 条件代理
 */
@Getter
@Setter
public class BpmAgentConditionPo {
	private String agenterId;
	private String agenterName;
}
