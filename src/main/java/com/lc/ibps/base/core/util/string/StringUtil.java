/*
 * Non-empty means non-null with at least one character, so a string of spaces counts as non-empty.
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static boolean isNotEmpty(String str) {
		return str != null && !str.isEmpty();
	}
}
