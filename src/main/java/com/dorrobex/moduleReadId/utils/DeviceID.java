/*
 * Chooses which device-ID reader to build for the running phone. It tries the Utils manufacturer
 * checks one after another and returns a new implementation bound to the given context.
 */
package com.dorrobex.moduleReadId.utils;

import android.content.Context;

import com.dorrobex.moduleReadId.impl.AsusDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.DefaultDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.HuaweiDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.LenovoDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.MeizuDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.MsaDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.NubiaDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.OppoDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.SamsungDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.VivoDeviceIdImpl;
import com.dorrobex.moduleReadId.impl.XiaomiDeviceIdImpl;

/**
 * 主入口, 来获取 deviceId 的主入口程序
 * {@link #with(Context)}
 */
public class DeviceID {

    /**
     * Private so the class is only used through the static with method.
     */
    private DeviceID() {
    }

    /**
     * 来获取 相应的 deviceId 程序
     *
     * @param context 上下文环境
     * @return 返回的是一个 deviceId 实现类
     */
    public static IDeviceId with(Context context) {
        // The checks run in this order and the first match wins, so a device that matches two
        // checks gets the earlier reader; Lenovo and Motolora share one reader.
        if (Utils.isLenovo() || Utils.isMotolora()) {
            return new LenovoDeviceIdImpl(context);
        } else if (Utils.isMeizu()) {
            return new MeizuDeviceIdImpl(context);
        } else if (Utils.isNubia()) {
            return new NubiaDeviceIdImpl(context);
        } else if (Utils.isXiaomi() || Utils.isBlackShark()) {
            return new XiaomiDeviceIdImpl(context);
        } else if (Utils.isSamsung()) {
            return new SamsungDeviceIdImpl(context);
        } else if (Utils.isVivo()) {
            return new VivoDeviceIdImpl(context);
        } else if (Utils.isASUS()) {
            return new AsusDeviceIdImpl(context);
        } else if (Utils.isHuawei()) {
            return new HuaweiDeviceIdImpl(context);
        } else if (Utils.isOppo() || Utils.isOnePlus()) {
            return new OppoDeviceIdImpl(context);
        } else if (Utils.isZTE() || Utils.isFreeme() || Utils.isSSUI()) {
            // ZTE, Freeme and SSUI devices all use the Msa reader.
            return new MsaDeviceIdImpl(context);
        }
        // A device that matches none of the checks gets the default reader.
        return new DefaultDeviceIdImpl(context);
    }
}
