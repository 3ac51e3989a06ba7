/*
 * Lazily creates one background thread with a Handler on its looper. The thread starts in the
 * constructor, and nothing here quits it. getInstance is synchronized, so concurrent first calls
 * still create a single instance.
 */
package com.dorrobex.engine.ui.widget.camera.camera2;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 相机回调所用的后台线程
 */
public class CameraThread {

    private static CameraThread instance;

    private final Handler handler;

    private CameraThread() {
        HandlerThread thread = new HandlerThread("CameraThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized CameraThread getInstance() {
        if (instance == null) {
            instance = new CameraThread();
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
