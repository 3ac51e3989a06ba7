/*
 * Looks up a CamcorderProfile by quality; CamcorderProfile.get uses the first back-facing camera.
 */
package com.dorrobex.engine.ui.widget.camera.camera2;

import android.media.CamcorderProfile;

public class ProfileHelper {

    /**
     * 获取指定质量的录制配置（后置摄像头）
     */
    public static CamcorderProfile getProfile(int quality) {
        return CamcorderProfile.get(quality);
    }
}
