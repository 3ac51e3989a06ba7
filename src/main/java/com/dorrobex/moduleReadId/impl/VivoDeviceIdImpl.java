/*
 * Fails without querying unless a system property reads exactly "1". Otherwise it queries the
 * provider's OAID path with no selection arguments and answers from the value column. Provider
 * errors are reported as failures.
 */
package com.dorrobex.moduleReadId.impl;

import android.content.Context;

import com.dorrobex.moduleReadId.utils.IDeviceId;
import com.dorrobex.moduleReadId.utils.IGetter;
import com.dorrobex.moduleReadId.utils.Utils;

/**
 * vivo: 查询 IdProvider
 */
public class VivoDeviceIdImpl implements IDeviceId {
    private final Context context;

    public VivoDeviceIdImpl(Context context) {
        this.context = context;
    }

    @Override
    public void doGet(IGetter getter) {
        // getProperty returns an empty string when the read fails, so a failed read also counts as
        // unsupported.
        if (!"1".equals(Utils.getProperty("persist.sys.identifierid.supported"))) {
            Utils.fail(getter, "该 vivo 设备不支持 OAID");
            return;
        }
        try {
            Utils.answer(getter, Utils.queryValue(context, "content://com.vivo.vms.IdProvider/IdentifierId/OAID", null));
        } catch (Exception e) {
            Utils.fail(getter, "vivo OAID 读取失败: " + e);
        }
    }
}
