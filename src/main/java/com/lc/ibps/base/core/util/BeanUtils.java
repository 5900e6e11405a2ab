/*
 * Emptiness checks that count null, the empty string and any empty Collection as empty.
 */
package com.lc.ibps.base.core.util;

import java.util.Collection;

public class BeanUtils {

	/**
	 * null、空字符串或空集合
	 */
	public static boolean isEmpty(Object o) {
		// Other types, such as an empty map or array, count as non-empty because they are not
		// Collections.
		return o == null || "".equals(o) || (o instanceof Collection && ((Collection<?>) o).isEmpty());
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
