/*
 * Before binding, asks the vendor package to start its MsaKlService, passing the caller's package
 * name and a run-in-set flag. It then binds MsaIdService with the same package extra and reads
 * through code 3. An exception while starting is caught and passed to L.w. Binding still proceeds
 * through BindDeviceIdImpl.doGet either way.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;
import android.content.Intent;

import com.dorrobex.moduleReadId.utils.IGetter;
import com.dorrobex.moduleReadId.utils.L;

/**
 * 中兴, Freeme, SSUI: 先启动 MSA 服务, 再绑定 MsaIdService
 */
public class MsaDeviceIdImpl extends BindDeviceIdImpl {
    private static final String PKG = "com.mdid.msa";
    private static final String PARAM_PKG = "com.bun.msa.param.pkgname";

    public MsaDeviceIdImpl(Context context) {
        super(context, new Intent("com.bun.msa.action.bindto.service")
                        .setClassName(PKG, PKG + ".service.MsaIdService")
                        .putExtra(PARAM_PKG, context.getPackageName()),
                "com.bun.lib.MsaIdInterface", 3);
    }

    @Override
    public void doGet(IGetter getter) {
        try {
            context.startService(new Intent("com.bun.msa.action.start.service")
                    .setClassName(PKG, PKG + ".service.MsaKlService")
                    .putExtra(PARAM_PKG, context.getPackageName())
                    .putExtra("com.bun.msa.param.runinset", true));
        } catch (Exception e) {
            L.w("启动 MSA 服务失败: " + e);
        }
        super.doGet(getter);
    }
}
