/*
 * Bridges JavaScript calls from a UZWebView-hosted app to the BaichuanEvent helper and the Alibc
 * trade SDK. Each jsmethod_ reads its options from the UZModuleContext and forwards them to a
 * BaichuanEvent call. It reports both the success and the error callback through
 * moduleContext.success with false as the second argument, so script receives failures as ordinary
 * results whose content decides the outcome. jsmethod_init writes pid, taokeyAppkey, backUrl and
 * failModeType into static fields of BaichuanEvent, so those values outlive the call and are
 * shared by everything using that class. jsmethod_getCookies and jsmethod_is_instll_sync work
 * without BaichuanEvent, and only the latter replies synchronously.
 */
package cn.lorrevia.baichuan;

import android.text.TextUtils;

import cn.lorrevia.utils.Core;
import cn.lorrevia.utils.McallBack;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.uzmap.pkg.uzcore.UZCoreUtil;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Server extends UZModule {

    public Server(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_init(final UZModuleContext moduleContext) {

        // The SDK channel, ISV version and taoke sync flag are set only on the success path,
        // before the script options are copied; the error path hands the result back untouched.
        BaichuanEvent.init(mContext, new McallBack() {

            @Override
            public void success(final JSONObject jsonObject) {
                AlibcTradeSDK.setChannel("android", "app");
                AlibcTradeSDK.setISVVersion(UZUtility.getAppVersionName());
                AlibcTradeSDK.setSyncForTaoke(false);

                // An absent or empty option leaves the earlier static value in place, so calling
                // init again without "pid" keeps the pid from the previous call.
                if (!TextUtils.isEmpty(moduleContext.optString("pid"))) {
                    BaichuanEvent.pid = moduleContext.optString("pid");
                }
                if (!TextUtils.isEmpty(moduleContext.optString("taokeyAppkey"))) {
                    BaichuanEvent.taokeyAppkey = moduleContext.optString("taokeyAppkey");
                }
                if (!TextUtils.isEmpty(moduleContext.optString("backUrl"))) {
                    BaichuanEvent.backUrl = moduleContext.optString("backUrl");
                } else {
                    // fall back to the urlScheme configured for the "baichuan" feature
                    String urlScheme = getFeatureValue("baichuan", "urlScheme");
                    // If both backUrl and the feature's urlScheme are empty, BaichuanEvent.backUrl
                    // keeps whatever value it already had.
                    if (!TextUtils.isEmpty(urlScheme)) {
                        BaichuanEvent.backUrl = urlScheme;
                    }
                }
                // Unlike the string options, failModeType is overwritten on every successful init,
                // so a repeat call without "failMode" resets it to 0.
                BaichuanEvent.failModeType = moduleContext.optInt("failMode", 0);
                // Only the success reply is posted to the UI thread; the error reply below is sent
                // on whatever thread BaichuanEvent invokes error from.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        moduleContext.success(jsonObject, false);
                    }
                });
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });
    }

    public void jsmethod_showLogin(final UZModuleContext moduleContext) {
        BaichuanEvent.login(new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });
    }

    public void jsmethod_getUserInfo(final UZModuleContext moduleContext) {
        // The user info is fetched synchronously and returned in the same call, with no callback
        // object involved.
        JSONObject jsonObject = BaichuanEvent.getUserInfo(false);
        moduleContext.success(jsonObject, false);
    }

    public void jsmethod_logout(final UZModuleContext moduleContext) {
        BaichuanEvent.logout(new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });
    }

    public void jsmethod_showItemDetailPage(final UZModuleContext moduleContext) {
        final String item_id = moduleContext.optString("itemid");
        final String pid = moduleContext.optString("pid");
        // The pid comes from this call's options, not from the value init stored, and is passed on
        // even when the script left it empty.
        BaichuanEvent.open_goods(moduleContext.getContext(), item_id, pid, new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });


    }

    public void jsmethod_showUrlPage(final UZModuleContext moduleContext) {
        final String url = moduleContext.optString("url");
        final String pid = moduleContext.optString("pid");
        // Only code gets an explicit "" default; url and pid rely on the single-argument
        // optString.
        final String code = moduleContext.optString("code", "");
        BaichuanEvent.open_url(moduleContext.getContext(), code, url, pid, new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });
    }

    public void jsmethod_showMyOrders(final UZModuleContext moduleContext) {

        final int type = moduleContext.optInt("type");
        final boolean all = moduleContext.optBoolean("all");
        // type and all are forwarded exactly as read, with no range check on type.
        BaichuanEvent.open_orders(moduleContext.getContext(), type, all, new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });


    }

    public void jsmethod_showShopPage(final UZModuleContext moduleContext) {

        String shop_id = moduleContext.optString("shopid");
        BaichuanEvent.open_shop(moduleContext.getContext(), shop_id, new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });
    }

    public void jsmethod_showMyCar(final UZModuleContext moduleContext) {

        BaichuanEvent.open_cart(moduleContext.getContext(), new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });
    }

    public void jsmethod_add2car(final UZModuleContext moduleContext) {

        final String item_id = moduleContext.optString("itemid");
        BaichuanEvent.add2car(moduleContext.getContext(), item_id, new McallBack() {

            @Override
            public void success(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }

            @Override
            public void error(JSONObject jsonObject) {
                moduleContext.success(jsonObject, false);
            }
        });
    }

    public ModuleResult jsmethod_is_instll_sync(final UZModuleContext moduleContext) {
        boolean result = Core.isInstll(moduleContext.getContext(), "taobao://");
        return new ModuleResult(result);
    }

    public void jsmethod_getCookies(final UZModuleContext moduleContext) {
        String url = moduleContext.optString("url", "");
        JSONArray arr = new JSONArray();
        // An empty or missing url ends the call with an error object and never reads cookies.
        if (url.equals("")) {
            moduleContext.success(Core.cretateJsonError("url为空"), false);
            return;
        }
        String cookie = UZCoreUtil.getCookie(url);
        // When no cookie is stored, the reply is still a success with code 0 and an empty array.
        if (TextUtils.isEmpty(cookie)) {
            moduleContext.success(Core.cretateJson(0, "获取cookies成功", arr), false);
            return;
        }
        // Splitting "a=1; b=x=y" gives "a=1" and " b=x=y"; the limit of 2 keeps "x=y" whole as b's
        // value, the name is trimmed but the value is not, and a segment with no "=" gets an empty
        // value.
        String[] cookies = cookie.split(";");
        for (int i = 0; i < cookies.length; i++) {
            String[] pair = cookies[i].split("=", 2);
            JSONObject o = new JSONObject();
            try {
                o.put("name", pair[0].trim());
                o.put("value", pair.length > 1 ? pair[1] : "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            arr.put(o);
        }
        moduleContext.success(Core.cretateJson(0, "获取cookies成功", arr), false);
    }
}
