/*
 * Calls the provider method getOAID and inspects the returned Bundle. A code of 0 answers with the
 * id field. Any other code, or a missing code (read as -1), fails with the provider's message.
 * Exceptions from the call are reported as failures.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.dorrobex.moduleReadId.utils.IDeviceId;
import com.dorrobex.moduleReadId.utils.IGetter;
import com.dorrobex.moduleReadId.utils.Utils;

/**
 * 努比亚: 调用 identity 的 getOAID
 */
public class NubiaDeviceIdImpl implements IDeviceId {
    private final Context context;

    public NubiaDeviceIdImpl(Context context) {
        this.context = context;
    }

    @Override
    public void doGet(IGetter getter) {
        try {
            Bundle b = context.getContentResolver().call(Uri.parse("content://cn.nubia.identity/identity"), "getOAID", null, null);
            if (b.getInt("code", -1) == 0) {
                Utils.answer(getter, b.getString("id"));
            } else {
                Utils.fail(getter, "努比亚 OAID 服务拒绝: " + b.getString("message"));
            }
        } catch (Exception e) {
            Utils.fail(getter, "努比亚 OAID 读取失败: " + e);
        }
    }
}
