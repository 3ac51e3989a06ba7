// Stand-in for the Baichuan SDK's trade callback: a cart or a payment, or a failure.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
	void onTradeSuccess(AlibcTradeResult result);
	void onFailure(int code, String msg);
}
