package com.evdavex.core.util;

import java.io.File;

public class PathResolver {

	private static String rootPath;

	/** The folder that relative paths are resolved against. */
	public static void setRootPath(String path) {
		rootPath = path;
	}

	public static String resolvePath(String path) {
		return new File(rootPath, path).getPath();
	}
}
