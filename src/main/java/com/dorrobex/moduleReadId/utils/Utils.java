/*
 * Vendor checks compare a name case-insensitively with Build.MANUFACTURER and Build.BRAND, or test
 * for a non-empty system property. getProperty reads hidden system properties by reflection, and
 * queryValue reads one value column from a provider. answer and fail are the exits through which
 * the vendor readers pass a result or an Exception to the IGetter after handing it to L.
 */
package com.dorrobex.moduleReadId.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * 厂商判断, 系统属性读取与结果回调
 */
public final class Utils {

    private Utils() {}

    private static boolean is(String maker) {
        // A match on either field is enough, e.g. MANUFACTURER "Xiaomi" or BRAND "xiaomi" both
        // match "XIAOMI".
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isLenovo() { return is("LENOVO"); }

    public static boolean isMotolora() { return is("MOTOROLA"); }

    public static boolean isMeizu() { return is("MEIZU"); }

    public static boolean isNubia() { return is("NUBIA"); }

    public static boolean isXiaomi() { return is("XIAOMI"); }

    public static boolean isBlackShark() { return is("BLACKSHARK"); }

    public static boolean isSamsung() { return is("SAMSUNG"); }

    public static boolean isVivo() { return is("VIVO"); }

    public static boolean isASUS() { return is("ASUS"); }

    public static boolean isHuawei() { return is("HUAWEI") || is("HONOR"); }

    public static boolean isOppo() { return is("OPPO"); }

    public static boolean isOnePlus() { return is("ONEPLUS"); }

    public static boolean isZTE() { return is("ZTE"); }

    public static boolean isFreeme() { return !TextUtils.isEmpty(getProperty("ro.build.freeme.label")); }

    public static boolean isSSUI() { return !TextUtils.isEmpty(getProperty("ro.ssui.product")); }

    /**
     * 读取系统属性, android.os.SystemProperties 是隐藏类, 只能反射调用
     */
    public static String getProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            // Passing "" as the default means an absent property and a failed read both return an
            // empty string.
            return (String) c.getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception e) {
            L.e("读取系统属性失败: " + e);
            return "";
        }
    }

    /**
     * 查询内容提供者, 返回 value 列
     */
    public static String queryValue(Context context, String uri, String[] selectionArgs) {
        try (Cursor c = context.getContentResolver().query(Uri.parse(uri), null, null, selectionArgs, null)) {
            if (c == null) throw new IllegalStateException("没有 OAID 服务");
            // An empty cursor returns null, which answer turns into a failure, and a missing value
            // column makes getColumnIndexOrThrow throw. The cursor is closed on every path.
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow("value")) : null;
        }
    }

    /**
     * 回调 OAID, 为空时回调错误
     */
    public static void answer(IGetter getter, String oaid) {
        // Null and "" are both treated as no result.
        if (TextUtils.isEmpty(oaid)) {
            fail(getter, "OAID 为空");
        } else {
            L.d("OAID: " + oaid);
            getter.onDeviceIdGetComplete(oaid);
        }
    }

    /**
     * 记录并回调错误
     */
    public static void fail(IGetter getter, String message) {
        L.e(message);
        getter.onDeviceIdGetError(new Exception(message));
    }
}
