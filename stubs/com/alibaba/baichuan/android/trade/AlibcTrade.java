// Stand-in for the Baichuan SDK's page opener: keeps and logs what it is asked to open; only a call on the kept callback reports a cart or a payment.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
	public static AlibcBasePage page;
	public static String url, bizCode;
	public static AlibcShowParams showParams;
	public static AlibcTaokeParams taokeParams;
	public static AlibcTradeCallback callback;

	/**
	 * Unlike the Baichuan SDK, which shows the requested page, both open methods here show
	 * nothing. They keep their last arguments in the static fields and log them, and never call
	 * the callback.
	 */
	public static void openByUrl(Activity activity, String pageName, String url, WebView webView, WebViewClient viewClient,
			WebChromeClient chromeClient, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
			Map<String, String> trackParams, AlibcTradeCallback callback) {
		keep(null, url, null, showParams, taokeParams, callback);
	}

	public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView, WebViewClient viewClient,
			WebChromeClient chromeClient, String bizCode, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
			Map<String, String> trackParams, AlibcTradeCallback callback) {
		keep(page, null, bizCode, showParams, taokeParams, callback);
	}

	private static void keep(AlibcBasePage page, String url, String bizCode, AlibcShowParams showParams,
			AlibcTaokeParams taokeParams, AlibcTradeCallback callback) {
		AlibcTrade.page = page;
		AlibcTrade.url = url;
		AlibcTrade.bizCode = bizCode;
		AlibcTrade.showParams = showParams;
		AlibcTrade.taokeParams = taokeParams;
		AlibcTrade.callback = callback;
		Log.i("AlibcTrade", "open " + (page != null ? page : url) + " bizCode=" + bizCode + " pid=" + taokeParams.pid
				+ " " + taokeParams.extraParams + " failMode=" + showParams.nativeOpenFailedMode + " backUrl=" + showParams.backUrl);
	}
}
