/*
 * Generates ids as random version 4 UUID strings of 36 characters, hyphens included.
 */
package com.lc.ibps.base.db.id;

import java.util.UUID;

public class UniqueIdUtil {

	public static String getId() {
		return UUID.randomUUID().toString();
	}
}
