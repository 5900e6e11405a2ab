/*
 * Task row that implements IBpmTask with plain fields; the tests use it as the source for task
 * operation logs.
 */
package com.lc.ibps.bpmn.persistence.entity;

import com.lc.ibps.bpmn.api.model.task.IBpmTask;

import lombok.Getter;
import lombok.Setter;

/**
 * 任务
 */
@Getter
@Setter
public class BpmTaskPo implements IBpmTask {
	private String id;
	private String subject;
	private String procInstId;
	private String procDefId;
	private String procDefKey;
	private String nodeId;
}
