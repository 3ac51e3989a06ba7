// Stand-in for the Baichuan SDK's Taobao sign-in: showLogin signs in the account handed in beforehand, else the sign-in is given up.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
	private static final AlibcLogin instance = new AlibcLogin();
	//the account that the sign-in page would give
	public Session account;
	private Session session;

	public static AlibcLogin getInstance() {
		return instance;
	}

	public void showLogin(AlibcLoginCallback callback) {
		if (account == null) {
			callback.onFailure(-2, "login cancelled");
			return;
		}
		session = account;
		callback.onSuccess(0, session.openId, session.nick);
	}

	public void logout(AlibcLoginCallback callback) {
		session = null;
		callback.onSuccess(0, null, null);
	}

	public boolean isLogin() {
		return session != null;
	}

	public Session getSession() {
		return session;
	}
}
