/*
 * Static helpers that build {code,msg,data} JSON replies, log under the tag "baichuan", join
 * strings and check whether any installed app can open a URL.
 */
package cn.lorrevia.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Core {
	//返回 {"code":…,"msg":…}
	public static JSONObject cretateJson(int code, String msg) {
		return cretateJson(code, msg, null);
	}
	//data 为 JSONObject 或 JSONArray
	public static JSONObject cretateJson(int code, String msg, Object data) {
		JSONObject json = new JSONObject();
		try {
			json.put("code", code);
			json.put("msg", msg);
			json.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	public static JSONObject cretateJsonError(String msg) {
		// Errors always carry code -1 and no data.
		return cretateJson(-1, msg);
	}
	//日志
	public static void msg(Object o) {
		Log.d("baichuan", String.valueOf(o));
	}
	public static String listToString(List<String> list, char separator) {
		return String.join(String.valueOf(separator), list);
	}
	//是否有已安装的应用能打开该url
	public static boolean isInstll(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// resolveActivity returns null when no activity handles ACTION_VIEW on the parsed URI,
		// e.g. a scheme with no installed handler gives false.
		return intent.resolveActivity(context.getPackageManager()) != null;
	}
}
