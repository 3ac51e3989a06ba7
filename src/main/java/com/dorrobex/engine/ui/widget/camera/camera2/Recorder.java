/*
 * Base for camera recorders that holds the camera object, preview surface, quality, output file,
 * listener and a recording flag. Subclasses implement start and stop. They report state through
 * setRecording and outcomes through onRecordFinished or onRecordFailed. Those two forward to the
 * listener, passing the current output file on success, and do nothing when no listener is set.
 * The example calls every setter before start.
 */
package com.dorrobex.engine.ui.widget.camera.camera2;

import android.view.Surface;

import java.io.File;

public abstract class Recorder {

    /**
     * 录制结果回调
     */
    public interface Listener {
        void onRecordFinished(File file);

        void onRecordFailed();
    }

    /**
     * 相机设备
     */
    protected final Object camera;

    /**
     * 预览Surface
     */
    protected Surface previewSurface;

    /**
     * 录制质量（CamcorderProfile 的 quality）
     */
    protected int quality;

    private File outputFile;

    private Listener listener;

    private boolean recording;

    public Recorder(Object camera) {
        this.camera = camera;
    }

    public abstract void start(RecordParams recordParam);

    public abstract void stop();

    public void setPreviewSurface(Surface previewSurface) {
        this.previewSurface = previewSurface;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    protected void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * 录制完成，文件可用
     */
    protected void onRecordFinished() {
        // The file passed is whatever setOutputFile last stored, so changing it during a recording
        // changes what the listener receives.
        if (listener != null) {
            listener.onRecordFinished(outputFile);
        }
    }

    /**
     * 录制失败
     */
    protected void onRecordFailed() {
        if (listener != null) {
            listener.onRecordFailed();
        }
    }
}
