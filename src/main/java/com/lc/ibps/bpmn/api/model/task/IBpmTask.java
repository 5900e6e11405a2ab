/*
 * Read view of a task: its subject and the ids of the task, its instance, its definition and its
 * node.
 */
package com.lc.ibps.bpmn.api.model.task;

public interface IBpmTask {

	String getId();

	String getSubject();

	String getProcInstId();

	String getProcDefId();

	String getProcDefKey();

	String getNodeId();
}
