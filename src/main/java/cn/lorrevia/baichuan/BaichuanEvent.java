/*
 * Wraps the Alibaba Baichuan trade SDK in static calls that report back through McallBack as JSON.
 * init starts the SDK asynchronously and sets BcEntry only when it succeeds. Each public open,
 * login and logout method checks that flag first and returns a code -1 error without touching the
 * SDK if it is unset. Page openers go through _openPage or _openUrl, which build show and taoke
 * parameters from the static fields on every call and pass the outcome to OrderCallBack. Changes
 * to debug, pid, backUrl, taokeyAppkey or failModeType therefore affect later calls; debug must be
 * set before init.
 */
package cn.lorrevia.baichuan;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import cn.lorrevia.utils.Core;
import cn.lorrevia.utils.McallBack;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaichuanEvent {
	/**
	 * Becomes true only in init's onSuccess, and nothing here sets it back to false, so it stays
	 * true once the SDK is up.
	 */
	public static boolean BcEntry = false;
	public static boolean debug = false;
	/**
	 * Default pid that getTaoKeParams uses when a caller passes a null or empty pid, as open_cart,
	 * open_shop, add2car and open_orders always do.
	 */
	public static String pid = "mm_YOUR_PID";
	public static String backUrl = "";
	public static String taokeyAppkey = "";
	/**
	 * getShowParams reads values 0 to 3; any other value leaves the native failure mode unset on
	 * the show params.
	 */
	public static int failModeType = 0;
	//百川初始化
	public static void init(Context context,final McallBack callback){
		// Must run before asyncInit so the setting is in place while the SDK starts.
		if(debug) AlibcTradeSDK.setShouldUseAlipay(true);
		// The context must really be an Activity, or this cast throws ClassCastException; the SDK
		// is given its Application.
		Activity activity = (Activity)context;
		AlibcTradeSDK.asyncInit(activity.getApplication(), new AlibcTradeInitCallback(){
			@Override
			public void onSuccess() {
				BcEntry = true;
				callback.success(Core.cretateJson(0,"百川初始化成功"));
			}

			@Override
			public void onFailure(int code, String msg) {
				Core.msg("百川初始化失败" + code + msg);
				callback.error(Core.cretateJson(-1,msg));
			}
		});
	}
	
	
	//公共加载函数
	public static void _openUrl(Context context,String url,String pageName,String pid,final McallBack back){
		Activity a = (Activity)context;
		AlibcShowParams showParams = getShowParams();
		AlibcTaokeParams taokeParams = getTaoKeParams(pid);
		// The degrade URL is the same address, so a failed native open falls back to the requested
		// url.
		showParams.setDegradeUrl(url);
		Map<String, String> trackParam = new HashMap<>();
		// Trade results and failures reach the caller's back through a new OrderCallBack.
		AlibcTrade.openByUrl(a,"",url,null,new WebViewClient(), new WebChromeClient(), showParams, taokeParams, trackParam, new OrderCallBack(back));
	}
	
	
	//公共加载函数2
	public static void _openPage(Context context,AlibcBasePage page,String bizCode,String pid,final McallBack back){
		Activity a = (Activity)context;
		AlibcShowParams showParams = getShowParams();
		AlibcTaokeParams taokeParams = getTaoKeParams(pid);
		Map<String, String> trackParams = new HashMap<>();
		// bizCode names the page kind for the SDK, matching the page object, e.g. "detail" with
		// AlibcDetailPage.
		AlibcTrade.openByBizCode(a,page, null, new WebViewClient(), new WebChromeClient(), 
				bizCode, showParams, taokeParams, trackParams, new OrderCallBack(back));
	}
	
	
	//打开商品，pid如果传递那么用当前的，否则用默认的
	public static void open_goods(Context context,String goodsId,String pid,final McallBack back){
		if(BcEntry==false){
			back.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		Core.msg("商品id为"+goodsId);
		_openPage(context,new AlibcDetailPage(goodsId),"detail",pid,back);
	}
	//打开url
	public static void open_url(Context context,String pageName,String url,String pid,final McallBack back){
		if(BcEntry==false){
			back.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		
		Core.msg("url为"+url);
		_openUrl(context,url,pageName,pid,back);
	}
	
	//打开购物车
	public static void open_cart(Context context,final McallBack back){
		if(BcEntry==false){
			back.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		// An empty pid makes getTaoKeParams fall back to the static default pid.
		_openPage(context,new AlibcMyCartsPage(),"cart","",back);
	}
	//打开商铺
	public static void open_shop(Context context,String shopId,final McallBack back){
		if(BcEntry==false){
			back.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		_openPage(context,new AlibcShopPage(shopId),"shop","",back);
	}
	//加购物车,只需要一个商品ID
	public static void add2car(Context context,String goodsId,final McallBack back){
		if(BcEntry==false){
			back.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		_openPage(context,new AlibcAddCartPage(goodsId),"addCart","",back);
	}
	//打开订单
	public static void open_orders(Context context,int type,boolean user_orders,final McallBack back){
		if(BcEntry==false){
			back.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		// type and user_orders are passed unchanged to AlibcMyOrdersPage.
		_openPage(context,new AlibcMyOrdersPage(type,user_orders),"olist","",back);
	}

	//登录
	public static void login(final McallBack callback){
		if(BcEntry==false){
			callback.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		AlibcLogin alibcLogin = AlibcLogin.getInstance();
		alibcLogin.showLogin(new AlibcLoginCallback() {
			@Override
			public void onSuccess(int loginResult, String s, String s1) {
				Core.msg("登录成功状态     " + loginResult);
				// Passing true only picks the login message; if no session is available the JSON
				// still carries code -1 while success is called.
				JSONObject json = getUserInfo(true);
				callback.success(json);
			}
			@Override
			public void onFailure(int code, String msg) {
				callback.error(Core.cretateJson(code, msg));
			}
		});
		
	}
	
	
	//退出
	public static void logout(final McallBack callback){
		if(BcEntry==false){
			callback.error(Core.cretateJson(-1,"百川未初始化"));
			return;
		}
		AlibcLogin alibcLogin = AlibcLogin.getInstance();
		alibcLogin.logout(new AlibcLoginCallback() {	
			@Override
			public void onSuccess(int loginResult, String s, String s1) {
				callback.success(Core.cretateJson(0,"退出成功"));
			}
			@Override
			public void onFailure(int code, String msg) {
				callback.error(Core.cretateJson(code,"退出失败"));
			}
		});
	}
	
	
	
	
	
	//获取用户信息,返回JSONOBJ
	public static JSONObject getUserInfo(boolean action) {
		JSONObject json = new JSONObject();
		if(BcEntry==false){
			try {
				json.put("code", -1);
				json.put("msg", "百川未初始化");
			} catch (JSONException e) {
				Core.msg("getUserInfo ----" + e.getMessage());
				e.printStackTrace();
			}
			return json;
		}
		AlibcLogin alibcLogin = AlibcLogin.getInstance();
		Session session = alibcLogin.getSession();
		// Both checks are needed: a session without a logged-in state, or the reverse, falls to
		// the not-logged-in branch.
		if (alibcLogin.isLogin() && null != session) {
			try {
				json.put("nick", session.nick);
				json.put("avatarUrl", session.avatarUrl);
				json.put("openid", session.openId);
				json.put("topAccessToken", session.topAccessToken);
				json.put("topAuthCode", session.topAuthCode);
				json.put("topExpireTime", session.topExpireTime);
				json.put("userid", session.userid);
				json.put("openSid", session.openSid);
				json.put("code",0);
				json.put("msg",action?"登录成功":"获取用户资料成功");
			} catch (JSONException e) {
				Core.msg("getUserInfo ----" + e.getMessage());
				e.printStackTrace();
			}
		} else {
			try {
				json.put("code",-1);
				json.put("msg","未登录");
			} catch (JSONException e) {
				Core.msg("getUserInfo ----" + e.getMessage());
				e.printStackTrace();
			}
		}
		// Logs the nick whenever a session object exists, even when the not-logged-in branch was
		// taken.
		if (session != null) Core.msg(session.nick);
		Core.msg(json.optString("msg"));
		
		return json;
	}
	
	
	public static AlibcShowParams getShowParams(){
		AlibcShowParams showParams = new AlibcShowParams();
		showParams.setOpenType(OpenType.Auto);
		showParams.setClientType("taobao");
		// Example: failModeType 2 selects the download failure mode, while 5 matches no case and
		// the SDK keeps its own default.
		switch (failModeType){
			case 0://h5
				showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
				break;
			case 1://None
				showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeNONE);
				break;
			case 2://download
				showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
				break;
			case 3:
				showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpBROWER);
				break;
		}
		showParams.setProxyWebview(true);
		// TextUtils.isEmpty is true for null and "", so an unset backUrl is never applied.
		if (!TextUtils.isEmpty(backUrl)) showParams.setBackUrl(backUrl);
		return showParams;
	}
	public static AlibcTaokeParams getTaoKeParams(String pid){
		// Created with empty values; only the pid and extra params are filled in below.
		AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
		// Example: pid "" or null gives the static BaichuanEvent.pid, while "mm_x" is used as
		// given.
		if (!TextUtils.isEmpty(pid))	taokeParams.setPid(pid);
		else taokeParams.setPid(BaichuanEvent.pid);

		Map<String ,String> extraParams = new HashMap<>();
		// The taokeAppkey entry is added only when configured, but extraParams is always assigned,
		// possibly as an empty map.
		if (!TextUtils.isEmpty(taokeyAppkey))	extraParams.put("taokeAppkey", taokeyAppkey);
		taokeParams.extraParams = extraParams;
		return taokeParams;
	}
}
