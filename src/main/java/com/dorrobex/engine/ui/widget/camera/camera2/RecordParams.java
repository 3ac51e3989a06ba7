/*
 * Immutable orientation in degrees, plus frame width and height, handed to Recorder.start.
 */
package com.dorrobex.engine.ui.widget.camera.camera2;

/**
 * 录制参数
 */
public class RecordParams {

    /**
     * 视频方向（角度）
     */
    public final int orientation;

    public final int width;

    public final int height;

    public RecordParams(int orientation, int width, int height) {
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }
}
