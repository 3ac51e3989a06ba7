/*
 * Drives the Baichuan module's JavaScript methods on a Robolectric activity and checks what each
 * one answers or opens. Each call gets a fresh UZModuleContext from ctx, and its callback stores
 * the latest answer in result. answer then runs the main looper so that posted answers arrive.
 * Pages are checked through the static fields AlibcTrade fills on every open. Trade outcomes are
 * played by calling the callback it kept. Most tests call init first, since page methods answer an
 * error before it.
 */
package cn.lorrevia.baichuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
	private Activity activity;
	private Server server;
	private JSONObject result;

	@Before
	public void setUp() {
		// BaichuanEvent's fields are static and outlive a test. Resetting them keeps one test's
		// init from leaking into the next, and pid starts at the default the page tests expect.
		BaichuanEvent.BcEntry = false;
		BaichuanEvent.pid = "mm_YOUR_PID";
		BaichuanEvent.backUrl = BaichuanEvent.taokeyAppkey = "";
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The config path is relative, so the tests must run with the project folder as the
		// working directory.
		server = new Server(new UZWebView(activity, new File("examples/config.xml")));
	}

	private UZModuleContext ctx(String args) throws Exception {
		// Clearing first means a read after the call sees only this call's answer, or null when it
		// gave none.
		result = null;
		return new UZModuleContext(activity, new JSONObject(args), r -> result = r);
	}

	private String answer() {
		// Answers may be posted to the main looper, so it is idled before reading; null means the
		// call answered nothing.
		shadowOf(Looper.getMainLooper()).idle();
		return result == null ? null : result.toString();
	}

	private void assertOpened(String page, String bizCode, String pid) {
		// Pages opened by bizCode fill AlibcTrade.page and those opened by URL fill
		// AlibcTrade.url, so whichever is set is compared. String.valueOf turns a missing one into
		// "null".
		assertEquals(page, String.valueOf(AlibcTrade.page != null ? AlibcTrade.page : AlibcTrade.url));
		assertEquals(bizCode, AlibcTrade.bizCode);
		assertEquals(pid, AlibcTrade.taokeParams.pid);
	}

	@Test
	public void initKeepsSettingsAndPagesWaitForIt() throws Exception {
		// Before init, a page call is refused with code -1 and the not-initialized message.
		server.jsmethod_showItemDetailPage(ctx("{\"itemid\":\"42\"}"));
		assertEquals("{\"code\":-1,\"msg\":\"百川未初始化\"}", answer());

		server.jsmethod_init(ctx("{\"pid\":\"mm_1\",\"taokeyAppkey\":\"k1\",\"failMode\":2}"));
		assertEquals("{\"code\":0,\"msg\":\"百川初始化成功\"}", answer());
		server.jsmethod_showItemDetailPage(ctx("{\"itemid\":\"42\"}"));
		assertOpened("AlibcDetailPage[42]", "detail", "mm_1");
		assertEquals("k1", AlibcTrade.taokeParams.extraParams.get("taokeAppkey"));
		assertEquals(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD, AlibcTrade.showParams.nativeOpenFailedMode);
		assertEquals("lorrevia://", AlibcTrade.showParams.backUrl);

		// A second init replaces backUrl and the fail mode (3 gives the browser mode) without a
		// pid. A pid passed to the page call wins over the kept one.
		server.jsmethod_init(ctx("{\"backUrl\":\"back://\",\"failMode\":3}"));
		server.jsmethod_showItemDetailPage(ctx("{\"itemid\":\"43\",\"pid\":\"mm_2\"}"));
		assertOpened("AlibcDetailPage[43]", "detail", "mm_2");
		assertEquals(AlibcFailModeType.AlibcNativeFailModeJumpBROWER, AlibcTrade.showParams.nativeOpenFailedMode);
		assertEquals("back://", AlibcTrade.showParams.backUrl);
	}

	@Test
	public void pagesOpenWithDefaultPid() throws Exception {
		// An empty init leaves pid at the default and the fail mode at H5.
		server.jsmethod_init(ctx("{}"));
		server.jsmethod_showUrlPage(ctx("{\"url\":\"https://m.tb.cn/x\"}"));
		// URL pages carry no bizCode and pass the same URL as the degrade URL.
		assertOpened("https://m.tb.cn/x", null, "mm_YOUR_PID");
		assertEquals("https://m.tb.cn/x", AlibcTrade.showParams.degradeUrl);
		assertEquals(AlibcFailModeType.AlibcNativeFailModeJumpH5, AlibcTrade.showParams.nativeOpenFailedMode);
		// Worked case: type 1 with all true reaches the orders page as [1, true] under bizCode
		// olist.
		server.jsmethod_showMyOrders(ctx("{\"type\":1,\"all\":true}"));
		assertOpened("AlibcMyOrdersPage[1, true]", "olist", "mm_YOUR_PID");
		server.jsmethod_showShopPage(ctx("{\"shopid\":\"7\"}"));
		assertOpened("AlibcShopPage[7]", "shop", "mm_YOUR_PID");
		server.jsmethod_showMyCar(ctx("{}"));
		assertOpened("AlibcMyCartsPage[]", "cart", "mm_YOUR_PID");
		server.jsmethod_add2car(ctx("{\"itemid\":\"9\"}"));
		assertOpened("AlibcAddCartPage[9]", "addCart", "mm_YOUR_PID");
		// Opening pages answers nothing by itself; answers come only from the trade callback.
		assertEquals(null, answer());
	}

	@Test
	public void orderCallBackReportsCartPaymentAndFailure() throws Exception {
		server.jsmethod_init(ctx("{}"));
		server.jsmethod_add2car(ctx("{\"itemid\":\"9\"}"));
		// AlibcTrade only keeps the callback, so the test calls it by hand to play a cart result,
		// a payment and a failure on the same context.
		AlibcTradeResult trade = new AlibcTradeResult();
		trade.resultType = AlibcResultType.TYPECART;
		AlibcTrade.callback.onTradeSuccess(trade);
		assertEquals("{\"code\":0,\"msg\":\"成功\",\"data\":{\"type\":\"add2car\",\"code\":0,\"msg\":\"加入购物车成功\"}}", answer());
		trade.resultType = AlibcResultType.TYPEPAY;
		trade.payResult = new AlibcTradeResult.PayResult();
		trade.payResult.paySuccessOrders = Arrays.asList("101", "102");
		// The payment answer is read without idling the looper, so it must arrive straight from
		// the callback. The paid order ids are joined with commas.
		AlibcTrade.callback.onTradeSuccess(trade);
		assertEquals("101,102", result.getJSONObject("data").getString("orders"));
		assertEquals("pay_success", result.getJSONObject("data").getString("type"));
		// A failure passes its code and message through unchanged.
		AlibcTrade.callback.onFailure(7, "failed");
		assertEquals("{\"code\":7,\"msg\":\"failed\"}", answer());
	}

	@Test
	public void loginUserInfoLogout() throws Exception {
		server.jsmethod_init(ctx("{}"));
		server.jsmethod_showLogin(ctx("{}"));
		// With no account on AlibcLogin, login answers code -2.
		assertEquals(-2, result.getInt("code"));
		Session account = new Session();
		account.nick = "tom";
		account.openId = "o1";
		account.topAccessToken = "token-1";
		// The account sits on the AlibcLogin singleton, so it is cleared at the end to keep it out
		// of later tests.
		AlibcLogin.getInstance().account = account;
		server.jsmethod_showLogin(ctx("{}"));
		assertEquals("登录成功", result.getString("msg"));
		assertEquals("o1", result.getString("openid"));
		server.jsmethod_getUserInfo(ctx("{}"));
		assertEquals("tom", result.getString("nick"));
		assertEquals("获取用户资料成功", result.getString("msg"));
		server.jsmethod_logout(ctx("{}"));
		assertEquals("{\"code\":0,\"msg\":\"退出成功\"}", answer());
		server.jsmethod_getUserInfo(ctx("{}"));
		assertEquals("{\"code\":-1,\"msg\":\"未登录\"}", answer());
		AlibcLogin.getInstance().account = null;
		// No log line may contain the access token, including the lines AlibcTrade writes.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains("token-1"));
		}
	}

	@Test
	public void isInstllWhenAnAppOpensTaobao() throws Exception {
		assertEquals("false", server.jsmethod_is_instll_sync(ctx("{}")).toString());
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.taobao.taobao";
		info.activityInfo.name = "com.taobao.Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("taobao://")), info);
		assertEquals("true", server.jsmethod_is_instll_sync(ctx("{}")).toString());
	}

	@Test
	public void getCookiesTrimsNames() throws Exception {
		server.jsmethod_getCookies(ctx("{}"));
		// A missing url is answered with code -1.
		assertEquals("{\"code\":-1,\"msg\":\"url为空\"}", answer());
		String url = "https://m.taobao.com/";
		server.jsmethod_getCookies(ctx("{\"url\":\"" + url + "\"}"));
		assertEquals("[]", result.getJSONArray("data").toString());
		CookieManager.getInstance().setCookie(url, "a=1");
		// Only the first '=' splits a cookie, so b keeps the value x=2.
		CookieManager.getInstance().setCookie(url, "b=x=2");
		server.jsmethod_getCookies(ctx("{\"url\":\"" + url + "\"}"));
		assertEquals("[{\"name\":\"a\",\"value\":\"1\"},{\"name\":\"b\",\"value\":\"x=2\"}]", result.getJSONArray("data").toString());
	}
}
