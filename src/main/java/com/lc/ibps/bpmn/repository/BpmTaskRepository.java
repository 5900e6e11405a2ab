/*
 * Task data access; isCandidate tells whether a user is listed as a candidate for a task.
 */
package com.lc.ibps.bpmn.repository;

public interface BpmTaskRepository {

	boolean isCandidate(String taskId, String userId);
}
