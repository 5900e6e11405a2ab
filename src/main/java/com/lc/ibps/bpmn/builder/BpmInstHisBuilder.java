/*
 * Sets the creator display name on historic process instance entities, singly or across a list.
 * Each entity's create-by id is resolved as an employee party, and the entity is changed in place
 * rather than copied.
 */
package com.lc.ibps.bpmn.builder;

import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.bpmn.persistence.entity.BpmInstHisPo;
import com.lc.ibps.bpmn.utils.PartyUtil;

import java.util.List;

/**
 * 历史流程实例
 *
 */
public class BpmInstHisBuilder{
	
	

	/**
	 * 构建列表数据
	 * @param bpmInstHisList
	 */
	public static void build( List<BpmInstHisPo> bpmInstHisList ){
		if(BeanUtils.isEmpty(bpmInstHisList)) {
			return;
		}
		
		for (BpmInstHisPo po: bpmInstHisList){
			build(po);
		}
	}
	
	/**
	 * 构建单个实体
	 * @param bpmInstHisPo
	 */
	public static void build(BpmInstHisPo bpmInstHisPo ){
		if(BeanUtils.isEmpty(bpmInstHisPo)) {
			return;
		}
		
		
        bpmInstHisPo.setCreator(PartyUtil.get( PartyType.EMPLOYEE.getValue(), bpmInstHisPo.getCreateBy()));
	}
}
