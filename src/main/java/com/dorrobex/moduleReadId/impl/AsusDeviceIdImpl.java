/*
 * Binds an explicit service component with its action, then reads the ID through
 * BindDeviceIdImpl's transaction using code 3, that interface descriptor and no extra arguments.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;
import android.content.Intent;

/**
 * 华硕: 绑定 SupplementaryDIDService
 */
public class AsusDeviceIdImpl extends BindDeviceIdImpl {

    public AsusDeviceIdImpl(Context context) {
        super(context, new Intent("com.asus.msa.action.ACCESS_DID").setClassName("com.asus.msa.SupplementaryDID",
                        "com.asus.msa.SupplementaryDID.SupplementaryDIDService"),
                "com.asus.msa.SupplementaryDID.IDidAidlInterface", 3);
    }
}
