/*
 * Binds the service action limited to one package and reads the ID through transaction code 1 with
 * no arguments.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;
import android.content.Intent;

/**
 * 华为, 荣耀: 绑定 hwid 的 OpenDeviceIdentifierService
 */
public class HuaweiDeviceIdImpl extends BindDeviceIdImpl {

    public HuaweiDeviceIdImpl(Context context) {
        super(context, new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid"),
                "com.uodis.opendevice.aidl.OpenDeviceIdentifierService", 1);
    }
}
