/*
 * Stand-in for Xiaomi's system OAID service (com.android.id.impl.IdProviderImpl, only on the phone):
 * an id made once per app install, a random UUID kept in the app's SharedPreferences.
 */
package com.android.id.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdProviderImpl {
	public String getOAID(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
		String id = prefs.getString("oaid", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("oaid", id).apply();
		}
		return id;
	}
}
