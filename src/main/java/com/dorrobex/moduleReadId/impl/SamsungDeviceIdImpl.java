/*
 * Binds an explicit service class with no action and reads the ID through transaction code 1 with
 * no arguments.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;
import android.content.Intent;

/**
 * 三星: 绑定 DeviceIdService
 */
public class SamsungDeviceIdImpl extends BindDeviceIdImpl {

    public SamsungDeviceIdImpl(Context context) {
        super(context, new Intent().setClassName("com.samsung.android.deviceidservice",
                        "com.samsung.android.deviceidservice.DeviceIdService"),
                "com.samsung.android.deviceidservice.IDeviceIdService", 1);
    }
}
