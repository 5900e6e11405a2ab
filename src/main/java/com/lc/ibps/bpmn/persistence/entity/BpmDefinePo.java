/*
 * Process definition row; BpmDefineServiceImpl maps the id and name columns into defId and name.
 */
package com.lc.ibps.bpmn.persistence.entity;

import com.lc.ibps.bpmn.api.model.define.IBpmDefine;

import lombok.Getter;
import lombok.Setter;

/**
 * 流程定义
 */
@Getter
@Setter
public class BpmDefinePo implements IBpmDefine {
	private String defId;
	private String name;
}
