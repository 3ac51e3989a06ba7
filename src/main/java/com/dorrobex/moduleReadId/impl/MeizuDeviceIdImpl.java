/*
 * Reads the ID synchronously from a content provider, passing "oaid" as the only selection
 * argument and taking the value column of the first row. A missing provider, an empty cursor or an
 * empty value each end in a failure on the getter.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;

import com.dorrobex.moduleReadId.utils.IDeviceId;
import com.dorrobex.moduleReadId.utils.IGetter;
import com.dorrobex.moduleReadId.utils.Utils;

/**
 * 魅族: 查询 openidsdk
 */
public class MeizuDeviceIdImpl implements IDeviceId {
    private final Context context;

    public MeizuDeviceIdImpl(Context context) {
        this.context = context;
    }

    @Override
    public void doGet(IGetter getter) {
        try {
            Utils.answer(getter, Utils.queryValue(context, "content://com.meizu.flyme.openidsdk/", new String[]{"oaid"}));
        } catch (Exception e) {
            Utils.fail(getter, "魅族 OAID 读取失败: " + e);
        }
    }
}
