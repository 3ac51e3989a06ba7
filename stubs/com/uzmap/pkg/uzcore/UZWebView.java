/*
 * Stand-in for the APICloud engine's UZWebView (not served by any registry):
 * the host makes it with its Activity and the widget's config.xml.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;

import java.io.File;

public class UZWebView {
	final Activity activity;
	final File config;

	public UZWebView(Activity activity, File config) {
		this.activity = activity;
		this.config = config;
	}

	public Activity getActivity() {
		return activity;
	}

	public File getConfig() {
		return config;
	}
}
