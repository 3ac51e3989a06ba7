// Stand-in for the Baichuan SDK's show params: how a page is shown, kept as given.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
	public OpenType openType;
	public String clientType, backUrl, degradeUrl;
	public AlibcFailModeType nativeOpenFailedMode;
	public boolean proxyWebview;

	public void setOpenType(OpenType openType) {
		this.openType = openType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setNativeOpenFailedMode(AlibcFailModeType mode) {
		this.nativeOpenFailedMode = mode;
	}

	public void setProxyWebview(boolean proxyWebview) {
		this.proxyWebview = proxyWebview;
	}

	public void setBackUrl(String backUrl) {
		this.backUrl = backUrl;
	}

	public void setDegradeUrl(String degradeUrl) {
		this.degradeUrl = degradeUrl;
	}
}
