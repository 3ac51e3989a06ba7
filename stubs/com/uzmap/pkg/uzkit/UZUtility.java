/*
 * Stand-in for the APICloud engine's UZUtility (not served by any registry):
 * the app's versionName from PackageManager.
 */
package com.uzmap.pkg.uzkit;

import android.app.ActivityThread;
import android.app.Application;

public class UZUtility {
	public static String getAppVersionName() {
		Application app = ActivityThread.currentApplication();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}
}
