package com.lc.ibps.bpmn.builder;

import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.bpmn.api.model.define.IBpmDefine;
import com.lc.ibps.bpmn.api.service.BpmDefineService;
import com.lc.ibps.bpmn.persistence.entity.BpmAgentPo;
import com.lc.ibps.bpmn.utils.PartyUtil;

import java.util.List;

/**
 * 流程代理
 *
 */
public class BpmAgentBuilder {

	/**
	 * 构建列表数据
	 * @param bpmAgentList
	 */
	public static void build(List<BpmAgentPo> bpmAgentList) {
		if (BeanUtils.isEmpty(bpmAgentList)) {
			return;
		}

		for (BpmAgentPo po : bpmAgentList) {
			build(po);
		}
	}

	/**
	 * 构建单个实体
	 * @param bpmAgent
	 */
	public static void build(BpmAgentPo bpmAgent) {
		if (BeanUtils.isEmpty(bpmAgent)) {
			return;
		}

		// Names are filled in as employee names only when the id is present. An empty id leaves
		// the existing name untouched.
		if (BeanUtils.isNotEmpty(bpmAgent.getAgenterId())) {
			bpmAgent.setAgenterName(PartyUtil.get(PartyType.EMPLOYEE.getValue(), bpmAgent.getAgenterId()));
		}

		if (BeanUtils.isNotEmpty(bpmAgent.getDelegatorId())) {
			bpmAgent.setDelegatorName(PartyUtil.get(PartyType.EMPLOYEE.getValue(), bpmAgent.getDelegatorId()));
		}

		if (BeanUtils.isNotEmpty(bpmAgent.getProcDefKey())) {
			// The definition service is fetched from the application context for each entity that
			// has a process key, so a list costs one definition lookup per such entity. A key whose
			// definition is missing leaves the definition fields as they were.
			BpmDefineService bpmDefineService = AppUtil.getBean(BpmDefineService.class);
			IBpmDefine bpmDefine = bpmDefineService.getBpmDefinitionByDefKey(bpmAgent.getProcDefKey(), false);
			if (BeanUtils.isNotEmpty(bpmDefine)) {
				bpmAgent.setProcDefId(bpmDefine.getDefId());
				bpmAgent.setProcDefName(bpmDefine.getName());
			}
		}
	}

}
