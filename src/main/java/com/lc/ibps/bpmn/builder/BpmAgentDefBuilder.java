/*
 * Fills in the process definition name on agent definition entities, singly or across a list. Each
 * entity's process key is looked up through the definition service, which is taken from the
 * application context. A key with no definition stops the build with an exception.
 */
package com.lc.ibps.bpmn.builder;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.bpmn.api.model.define.IBpmDefine;
import com.lc.ibps.bpmn.api.service.BpmDefineService;
import com.lc.ibps.bpmn.persistence.entity.BpmAgentDefPo;

import java.util.List;

/**
 * 流程代理
 *
 */
public class BpmAgentDefBuilder{
	

	/**
	 * 构建列表数据
	 * @param bpmAgentDefList
	 */
	public static void build(List<BpmAgentDefPo> bpmAgentDefList) {
		if(BeanUtils.isEmpty(bpmAgentDefList)) {
			return;
		}
		
		for (BpmAgentDefPo po: bpmAgentDefList){
			build(po);
		}
	}
	
	/**
	 * 构建单个实体
	 * @param bpmAgentDef
	 */
	public static void build(BpmAgentDefPo bpmAgentDef) {
		if(BeanUtils.isEmpty(bpmAgentDef)) {
			return;
		}
		
		BpmDefineService bpmDefineService = AppUtil.getBean(BpmDefineService.class);
		IBpmDefine bpmDefine = bpmDefineService.getBpmDefinitionByDefKey(bpmAgentDef.getProcDefKey(), false);
		// Because a missing definition throws, the list form stops at the failing entity: earlier
		// entities are already filled and later ones are left unbuilt.
		if(BeanUtils.isEmpty(bpmDefine)){
			throw new BaseException("流程定义【"+bpmAgentDef.getProcDefKey()+"】不存在");
		}
		bpmAgentDef.setProcDefName(bpmDefine.getName());
	}

}
