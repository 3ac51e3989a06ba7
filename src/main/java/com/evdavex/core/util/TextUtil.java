/*
 * Treats a character sequence as empty when it is null or has zero length.
 */
package com.evdavex.core.util;

public class TextUtil {

	public static boolean isEmpty(CharSequence s) {
		// The null test runs first, so length() is never called on null.
		return s == null || s.length() == 0;
	}
}
