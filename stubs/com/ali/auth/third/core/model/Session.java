// Stand-in for the Baichuan SDK's signed-in Taobao account.
package com.ali.auth.third.core.model;

public class Session {
	public String nick, avatarUrl, openId, openSid, userid, topAccessToken, topAuthCode;
	public long topExpireTime;
}
