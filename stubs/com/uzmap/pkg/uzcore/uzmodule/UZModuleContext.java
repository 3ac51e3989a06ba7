/*
 * Stand-in for the APICloud engine's UZModuleContext (not served by any registry):
 * one JS call, made by the host from the call's JSON arguments and a callback that receives each result.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import org.json.JSONObject;

public class UZModuleContext {
	public interface Callback {
		void onResult(JSONObject result);
	}

	private final Context context;
	private final JSONObject args;
	private final Callback callback;

	public UZModuleContext(Context context, JSONObject args, Callback callback) {
		this.context = context;
		this.args = args;
		this.callback = callback;
	}

	public Context getContext() {
		return context;
	}

	public String optString(String name) {
		return args.optString(name);
	}

	public String optString(String name, String fallback) {
		return args.optString(name, fallback);
	}

	public int optInt(String name) {
		return args.optInt(name);
	}

	public int optInt(String name, int fallback) {
		return args.optInt(name, fallback);
	}

	public boolean optBoolean(String name) {
		return args.optBoolean(name);
	}

	public void success(JSONObject result, boolean delete) {
		callback.onResult(result);
	}

	public void success(JSONObject result) {
		success(result, true);
	}
}
