/*
 * Wraps android.util.Log so its four methods write under the "readOaId" tag only while the debug
 * flag is on.
 */
package com.dorrobex.moduleReadId.utils;

import android.util.Log;

/**
 * 简单的 log 日志
 */
public final class L {

    private L() {}

    /**
     * Starts true, so logging stays on until setDebug(false) is called.
     */
    private static boolean isDebug = true;
    private static final String TAG = "readOaId";

    public static void d(String message) {
        if (isDebug) Log.d(TAG, message);
    }

    public static void e(String message) {
        if (isDebug) Log.e(TAG, message);
    }

    public static void i(String message) {
        if (isDebug) Log.i(TAG, message);
    }

    public static void w(String message) {
        if (isDebug) Log.w(TAG, message);
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }
}
