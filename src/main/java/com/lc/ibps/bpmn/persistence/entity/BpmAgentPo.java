/*
 * Agent record that links an agent and a delegator to a process; the tests show the names and the
 * definition id are derived from the ids and the key.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 流程代理
 */
@Getter
@Setter
public class BpmAgentPo {
	private String agenterId;
	private String agenterName;
	private String delegatorId;
	private String delegatorName;
	private String procDefKey;
	private String procDefId;
	private String procDefName;
}
