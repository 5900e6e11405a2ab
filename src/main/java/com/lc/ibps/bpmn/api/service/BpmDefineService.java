/*
 * Looks up a process definition either by definition key or by definition id.
 */
package com.lc.ibps.bpmn.api.service;

import com.lc.ibps.bpmn.api.model.define.IBpmDefine;

public interface BpmDefineService {

	IBpmDefine getBpmDefinitionByDefKey(String defKey, boolean cache);

	IBpmDefine getBpmDefinitionByDefId(String defId);
}
