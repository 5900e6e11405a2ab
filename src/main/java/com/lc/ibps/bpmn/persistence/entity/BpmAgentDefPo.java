/*
 * Agent process-definition row that holds a definition key and its display name.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 代理的流程定义
 */
@Getter
@Setter
public class BpmAgentDefPo {
	private String procDefKey;
	private String procDefName;
}
