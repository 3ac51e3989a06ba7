/*
 * Drives VideoRecorder end to end on Robolectric. The test registers a back-facing legacy camera
 * with a high-quality camcorder profile and a camera2 device with id "0", then opens that device.
 * In onOpened it sets the preview surface, quality, output file and listener, then starts, waits
 * and stops. The camera thread's looper is idled after start so work posted there runs before
 * isRecording is read. The main looper is idled last, which delivers the openCamera callback
 * because it was given a null handler.
 */
package com.dorrobex.engine.ui.widget.camera.camera2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;

/**
 * 相机视图的录制部分：打开后置摄像头，录制片刻后停止
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderExample {

    @Test
    public void record() throws Exception {
        // 模拟设备：一个后置摄像头和它的高质量录制配置
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // CamcorderProfile.get(quality), which ProfileHelper calls, looks up the first back-facing
        // camera, so this camera info and the profile below must both use index 0.
        ShadowCamera.addCameraInfo(0, info);
        // The 1280 and 720 in this profile are the same frame size passed to RecordParams later.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_HIGH, 2, 2, 2000000, 30,
                        1280, 720, 3, 96000, 44100, 1));
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Registering id "0" here is what lets the openCamera("0") call below find a device.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        manager.openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice camera) {
                System.out.println("camera " + camera.getId() + " opened");
                VideoRecorder recorder = new VideoRecorder(camera);
                recorder.setPreviewSurface(new Surface(new SurfaceTexture(0)));
                recorder.setQuality(CamcorderProfile.QUALITY_HIGH);
                recorder.setOutputFile(new File("target/video.mp4"));
                recorder.setListener(new Recorder.Listener() {
                    public void onRecordFinished(File file) {
                        System.out.println("record finished: " + file);
                    }

                    public void onRecordFailed() {
                        System.out.println("record failed");
                    }
                });
                // RecordParams carries orientation 90 degrees and a 1280x720 frame.
                recorder.start(new RecordParams(90, 1280, 720));
                shadowOf(CameraThread.getInstance().getHandler().getLooper()).idle();
                System.out.println("recording: " + recorder.isRecording());
                // A real 500 ms sleep separates start from stop, and isRecording is printed again
                // after stop for comparison.
                SystemClock.sleep(500);
                recorder.stop();
                System.out.println("recording: " + recorder.isRecording());
            }

            public void onDisconnected(CameraDevice camera) { }

            public void onError(CameraDevice camera, int error) { }
        }, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
