// Stand-in for the Baichuan SDK's entry (Alibaba, not served by any registry): init answers at once, the settings are kept.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
	static boolean useAlipay, syncForTaoke;
	static String channelType, channelName, isvVersion;

	/**
	 * Ignores the application and never calls onFailure.
	 */
	public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
		callback.onSuccess();
	}

	public static void setShouldUseAlipay(boolean use) {
		useAlipay = use;
	}

	public static void setChannel(String type, String name) {
		channelType = type;
		channelName = name;
	}

	public static void setISVVersion(String version) {
		isvVersion = version;
	}

	public static void setSyncForTaoke(boolean sync) {
		syncForTaoke = sync;
	}
}
