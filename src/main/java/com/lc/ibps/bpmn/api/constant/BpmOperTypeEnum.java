/*
 * Operation types that pair a stored key, which also serves as the task action name, with a
 * display name; fromKey maps a stored key back to its constant.
 */
package com.lc.ibps.bpmn.api.constant;

import com.lc.ibps.base.core.exception.BaseException;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 操作类型：key为存放的类型（也是任务动作名），value为显示名
 */
@Getter
@AllArgsConstructor
public enum BpmOperTypeEnum {
	START("start", "启动"),
	END("end", "终止"),
	AGREE("agree", "同意"),
	OPPOSE("oppose", "反对"),
	REJECT("reject", "驳回"),
	DELEGATE("delegate", "转办");

	private final String key;
	private final String value;

	/**
	 * Scans the six constants in order; a null key, an unknown key or a display name passed by
	 * mistake all throw BaseException instead of returning null.
	 */
	public static BpmOperTypeEnum fromKey(String key) {
		for (BpmOperTypeEnum type : values()) {
			if (type.key.equals(key)) {
				return type;
			}
		}
		throw new BaseException("操作类型【" + key + "】不存在");
	}
}
