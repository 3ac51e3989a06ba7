/*
 * Module whose only script method passes its call context to the shared device-id getter built
 * from the application context, which produces the OAID reply.
 */
package com.dorrobex.moduleReadId;

import com.dorrobex.moduleReadId.utils.GetDeviceIdInstance;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * APICloud 模块 moduleReadId
 */
public class ReadIdModule extends UZModule {

    public ReadIdModule(UZWebView webView) {
        super(webView);
    }

    /**
     * 获取 OAID: {"status":true,"data":oaid} 或 {"status":false,"msg":…}
     */
    public void jsmethod_getOAID(UZModuleContext moduleContext) {
        GetDeviceIdInstance.getInstance(mContext.getApplicationContext()).getOAID(moduleContext);
    }
}
