/*
 * Connects a UZModuleContext call to the device-ID readers. getOAID stores the module context,
 * asks DeviceID for a reader and passes itself as the IGetter callback. The callbacks then reply
 * to that stored context with JSON holding status and either data or msg.
 */
package com.dorrobex.moduleReadId.utils;

import android.content.Context;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDeviceIdInstance implements IGetter {
    private Context context;
    private static GetDeviceIdInstance mInstance;
    private UZModuleContext uzModuleContext;
    public GetDeviceIdInstance(Context context) {
        this.context = context;
    }

    /**
     * Built lazily; the context from the first call is kept and later arguments are ignored.
     */
    public static GetDeviceIdInstance getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetDeviceIdInstance(context);
        }
        return mInstance;
    }

    public void getOAID(UZModuleContext uzModuleContext) {
        // Must be stored before doGet, because both callbacks reply through this field.
        this.uzModuleContext = uzModuleContext;
        DeviceID.with(context).doGet(this);
    }

    @Override
    public void onDeviceIdGetComplete(String oaid) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", true);
            jsonObject.put("data", oaid);
            uzModuleContext.success(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeviceIdGetError(Exception error) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", false);
            jsonObject.put("msg", error.getMessage());
            // Failures also go through success, with status false, so the caller must tell them
            // apart by that flag.
            uzModuleContext.success(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
