/*
 * Tests whether a path string is absolute by java.io.File's rules for the running platform.
 */
package com.evdavex.core.util;

import java.io.File;

public class PathUtils {

	public static boolean isResolvedPath(String path) {
		return new File(path).isAbsolute();
	}
}
