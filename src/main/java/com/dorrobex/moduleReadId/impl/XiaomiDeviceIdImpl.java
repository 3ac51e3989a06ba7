/*
 * Loads a system implementation class by reflection, builds it with its no-arg constructor and
 * calls its getOAID(Context). A missing class or method, or a throwing call, lands in the catch as
 * a failure. A null or empty result fails through Utils.answer.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;

import com.dorrobex.moduleReadId.utils.IDeviceId;
import com.dorrobex.moduleReadId.utils.IGetter;
import com.dorrobex.moduleReadId.utils.Utils;

/**
 * 小米, 黑鲨: 反射调用系统的 IdProviderImpl
 */
public class XiaomiDeviceIdImpl implements IDeviceId {
    private final Context context;

    public XiaomiDeviceIdImpl(Context context) {
        this.context = context;
    }

    @Override
    public void doGet(IGetter getter) {
        try {
            Class<?> c = Class.forName("com.android.id.impl.IdProviderImpl");
            Object provider = c.getDeclaredConstructor().newInstance();
            Utils.answer(getter, (String) c.getMethod("getOAID", Context.class).invoke(provider, context));
        } catch (Exception e) {
            Utils.fail(getter, "小米 OAID 读取失败: " + e);
        }
    }
}
