/*
 * Binds the identify service through code 1, and writeArgs sends three strings after the interface
 * token: the app's package name, the lowercase hex SHA-1 of its first signing certificate, and
 * "OUID".
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * OPPO, 一加: 绑定 heytap 的 IdentifyService, 调用 getSerID(包名, 签名 sha1, "OUID")
 */
public class OppoDeviceIdImpl extends BindDeviceIdImpl {

    public OppoDeviceIdImpl(Context context) {
        super(context, new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                        .setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService"),
                "com.heytap.openid.IOpenID", 1);
    }

    @Override
    protected void writeArgs(Parcel data) throws Exception {
        String pkg = context.getPackageName();
        byte[] sign = context.getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
        data.writeString(pkg);
        // Signum 1 makes BigInteger read the digest as positive, and %040x pads to 40 hex digits
        // so leading zero bytes survive, e.g. a digest starting 00 1f prints as 001f….
        data.writeString(String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA1").digest(sign))));
        data.writeString("OUID");
    }
}
