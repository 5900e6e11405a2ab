/*
 * Operation log row for actions on a process instance or a task; operType holds a BpmOperTypeEnum
 * key, and operTypeName holds its display name once the display fields are filled.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 操作记录
 */
@Getter
@Setter
public class BpmOperLogPo {
	private String id;
	private String procInstSubject;
	private String procInstId;
	private String procDefId;
	private String procDefKey;
	private String procDefName;
	private String operType;
	private String operTypeName;
	private String option;
	private String content;
	private String nodeId;
	private String taskId;
	/**
	 * Holds the text flag Y or N rather than a boolean, as the tests assert.
	 */
	private String interpose;
	private Date createTime;
	private String createBy;
	private String creator;
}
