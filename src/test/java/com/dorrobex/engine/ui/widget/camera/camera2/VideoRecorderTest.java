/*
 * Checks VideoRecorder's start, stop and error paths on a camera2 device faked by Robolectric.
 * setUp opens camera 0 and gives the recorder a preview surface, quality, file and listener, then
 * starts recording. Start does its work on CameraThread's handler, so that looper is idled before
 * the private MediaRecorder is fetched by reflection. Each test then reads the MediaRecorder
 * shadow state, the private captureSession field and which listener method fired.
 */
package com.dorrobex.engine.ui.widget.camera.camera2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.Surface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoRecorderTest {

    private final File file = new File("target/test.mp4");
    private VideoRecorder recorder;
    private File finished;
    private boolean failed;
    private MediaRecorder media;

    @Before
    public void setUp() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A camera and a QUALITY_HIGH profile are registered only for id 0, so
        // setQuality(QUALITY_HIGH) finds a profile and other qualities do not.
        ShadowCamera.addCameraInfo(0, info);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_HIGH, 2, 2, 2000000, 30,
                        1280, 720, 3, 96000, 44100, 1));
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The array lets the anonymous callback hand the opened device back out.
        CameraDevice[] device = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice camera) { device[0] = camera; }
            public void onDisconnected(CameraDevice camera) { }
            public void onError(CameraDevice camera, int error) { }
        }, null);
        // With a null handler, openCamera reports on the main looper, so that looper is idled
        // before device[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        recorder = new VideoRecorder(device[0]);
        recorder.setPreviewSurface(new Surface(new SurfaceTexture(0)));
        recorder.setQuality(CamcorderProfile.QUALITY_HIGH);
        recorder.setOutputFile(file);
        recorder.setListener(new Recorder.Listener() {
            public void onRecordFinished(File f) { finished = f; }
            public void onRecordFailed() { failed = true; }
        });
        recorder.start(new RecordParams(90, 640, 480));
        // start posts its setup to CameraThread, so nothing is recording until that looper runs.
        shadowOf(CameraThread.getInstance().getHandler().getLooper()).idle();
        media = ReflectionHelpers.getField(recorder, "mediaRecorder");
    }

    @Test
    public void start() {
        assertTrue(recorder.isRecording());
        assertNotNull(ReflectionHelpers.getField(recorder, "captureSession"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(media).getState());
        // The size from RecordParams, 640 by 480, is expected rather than the profile's 1280 by
        // 720.
        assertEquals(640, shadowOf(media).getVideoWidth());
        assertEquals(480, shadowOf(media).getVideoHeight());
        assertEquals(file, ReflectionHelpers.getField(media, "mFile"));
    }

    @Test
    public void stop() {
        recorder.stop();
        assertFalse(recorder.isRecording());
        // A normal stop resets the MediaRecorder to its initial state instead of releasing it, and
        // hands the output file to the listener.
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, shadowOf(media).getState());
        assertNull(ReflectionHelpers.getField(recorder, "captureSession"));
        assertEquals(file, finished);
        assertFalse(failed);
    }

    @Test
    public void recorderError() {
        shadowOf(media).getErrorListener().onError(media, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 0);
        assertFalse(recorder.isRecording());
        // An error from MediaRecorder releases it and reports failure without a file.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(media).getState());
        assertTrue(failed);
        assertNull(finished);
    }

    @Test
    public void setupFailureIsReported() {
        recorder.stop();
        // Only QUALITY_HIGH was registered in setUp, so this second start is expected to fail and
        // report it.
        recorder.setQuality(CamcorderProfile.QUALITY_LOW);
        recorder.start(new RecordParams(90, 640, 480));
        shadowOf(CameraThread.getInstance().getHandler().getLooper()).idle();
        assertTrue(failed);
        assertFalse(recorder.isRecording());
    }

    @Test
    public void stopThatThrowsStillResetsAndClosesSession() {
        MediaRecorder throwing = new MediaRecorder() {
            @Override
            public void stop() {
                throw new RuntimeException("stop called too soon");
            }
        };
        // start moves the shadow into the recording state so that stop has something to stop.
        throwing.start();
        ReflectionHelpers.setField(recorder, "mediaRecorder", throwing);
        // Even when MediaRecorder.stop throws, the recorder must still reset it, close the session
        // and report failure rather than a finished file.
        recorder.stop();
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, shadowOf(throwing).getState());
        assertNull(ReflectionHelpers.getField(recorder, "captureSession"));
        assertTrue(failed);
        assertNull(finished);
    }
}
