/*
 * Caller-filled data for finishing a task: the action key, the interpose flag, the opinion and the
 * current user.
 */
package com.lc.ibps.bpmn.api.cmd;

import lombok.Getter;
import lombok.Setter;

/**
 * 任务完成命令，由调用方填写
 */
@Getter
@Setter
public class TaskFinishCmd {
	private String actionName;
	private boolean interpose;
	private String approvalOpinion;
	private String curUser;
}
