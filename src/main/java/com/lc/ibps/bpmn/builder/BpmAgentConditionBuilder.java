/*
 * Fills in the agent display name on agent condition entities, in place, singly or across a list,
 * by looking up each entity's agent id as an employee party.
 */
package com.lc.ibps.bpmn.builder;

import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.bpmn.persistence.entity.BpmAgentConditionPo;
import com.lc.ibps.bpmn.utils.PartyUtil;

import java.util.List;

/**
 * 条件代理
 *
 */
public class BpmAgentConditionBuilder{
	

	/**
	 * 构建列表数据
	 * @param bpmAgentConditionList
	 */
	public static void build(List<BpmAgentConditionPo> bpmAgentConditionList) {
		if(BeanUtils.isEmpty(bpmAgentConditionList)) {
			return;
		}
		
		for (BpmAgentConditionPo po: bpmAgentConditionList){
			build(po);
		}
	}
	
	/**
	 * 构建单个实体
	 * @param bpmAgentCondition
	 */
	public static void build(BpmAgentConditionPo bpmAgentCondition) {
		if(BeanUtils.isEmpty(bpmAgentCondition)) {
			return;
		}
		
		// No emptiness check guards the agent id, so an empty id still goes to the lookup, and
		// whatever it returns overwrites the name.
		bpmAgentCondition.setAgenterName(PartyUtil.get( PartyType.EMPLOYEE.getValue(), bpmAgentCondition.getAgenterId()));
	}

}
