/*
 * Fallback that ignores the context and fails every request at once with an unsupported-device
 * message.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;

import com.dorrobex.moduleReadId.utils.IDeviceId;
import com.dorrobex.moduleReadId.utils.IGetter;
import com.dorrobex.moduleReadId.utils.Utils;

/**
 * 其他厂商: 不支持
 */
public class DefaultDeviceIdImpl implements IDeviceId {

    public DefaultDeviceIdImpl(Context context) {
    }

    @Override
    public void doGet(IGetter getter) {
        Utils.fail(getter, "该设备不支持 OAID");
    }
}
