/*
 * Binds an explicit service class with no action and reads the ID through transaction code 1 with
 * no arguments.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;
import android.content.Intent;

/**
 * 联想, 摩托罗拉: 绑定 zui 的 DeviceidService
 */
public class LenovoDeviceIdImpl extends BindDeviceIdImpl {

    public LenovoDeviceIdImpl(Context context) {
        super(context, new Intent().setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"),
                "com.zui.deviceidservice.IDeviceidInterface", 1);
    }
}
