/*
 * Historical process instance; createBy holds the creator's party id, and the tests show creator
 * is filled with that party's display name.
 */
package com.lc.ibps.bpmn.persistence.entity;

import com.lc.ibps.bpmn.api.model.inst.IBpmProcInst;

import lombok.Getter;
import lombok.Setter;

/**
 * 历史流程实例
 */
@Getter
@Setter
public class BpmInstHisPo implements IBpmProcInst {
	private String id;
	private String subject;
	private String procDefId;
	private String procDefKey;
	private String createBy;
	private String creator;
}
