/*
 * Stand-in for the APICloud engine's UZCoreUtil (not served by any registry):
 * the cookies come from Android's CookieManager.
 */
package com.uzmap.pkg.uzcore;

import android.webkit.CookieManager;

public class UZCoreUtil {
	public static String getCookie(String url) {
		return CookieManager.getInstance().getCookie(url);
	}
}
