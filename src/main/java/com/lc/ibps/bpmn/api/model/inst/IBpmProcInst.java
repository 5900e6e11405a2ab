/*
 * Read view of a process instance: its id and subject, plus its definition's id and key.
 */
package com.lc.ibps.bpmn.api.model.inst;

public interface IBpmProcInst {

	String getId();

	String getSubject();

	String getProcDefId();

	String getProcDefKey();
}
