// Stand-in for the Baichuan SDK's sign-in callback.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
	void onSuccess(int code, String openId, String nick);
	void onFailure(int code, String msg);
}
