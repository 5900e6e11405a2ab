/*
 * Read view of a process definition: its id and its name.
 */
package com.lc.ibps.bpmn.api.model.define;

public interface IBpmDefine {

	String getDefId();

	String getName();
}
