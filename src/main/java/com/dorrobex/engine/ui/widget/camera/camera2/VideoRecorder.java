/*
 * Records video from a Camera2 device into a MediaRecorder, with one capture session feeding both
 * the inherited preview surface and the recorder's input surface. start() first ends any running
 * recording, then configures and prepares the recorder. It then builds a TEMPLATE_RECORD request
 * that targets both surfaces and opens a session asynchronously on the CameraThread handler. When
 * that session is configured, the repeating request begins and the recorder starts. stop() and the
 * error listener's stopRecording() both clear the recording flag before touching the recorder, and
 * mediaRecorder and captureSession are shared between all these paths.
 */
package com.dorrobex.engine.ui.widget.camera.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Surface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoRecorder extends Recorder {

    /**
     * 媒体录制器
     */
    private MediaRecorder mediaRecorder;

    /**
     * 录制会话
     */
    private CameraCaptureSession captureSession;

    /**
     * Built in start() before the session exists, so that updatePreview() can later turn it into
     * the repeating request once onConfigured supplies a session.
     */
    private CaptureRequest.Builder requestBuilder;

    public VideoRecorder(Object cameraDevice) {
        super(cameraDevice);

    }


    @Override
    public final void start(RecordParams recordParam) {
        // stop() does nothing unless a recording is in progress, so calling it here only ends a
        // running recording before the recorder is reconfigured.
        stop();
        // On failure prepareRecorder has already reset the recorder and reported onRecordFailed,
        // so nothing is left to undo here.
        if (!prepareRecorder(recordParam)) {
            return;
        }
        try {
            CameraDevice cameraDevice = (CameraDevice) camera;
            //2.创建视频录制请求
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            // A session only accepts requests whose targets are in its output list, so each
            // surface is both added here and set as a request target.
            List<Surface> outputs = new ArrayList<>();
            //3.设置预览Surface
            outputs.add(previewSurface);
            requestBuilder.addTarget(previewSurface);
            //4.设置MediaRecorder
            Surface recorderSurface = mediaRecorder.getSurface();
            outputs.add(recorderSurface);
            requestBuilder.addTarget(recorderSurface);
            //5.创建录制会话
            cameraDevice.createCaptureSession(outputs, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // Stored before updatePreview(), which reads captureSession to send the
                    // repeating request.
                    captureSession = session;
                    //6.启动预览
                    updatePreview();
                    //7.启动录制
                    mediaRecorder.start();
                    // The flag is set only after the recorder has started, so stop() before this
                    // point finds nothing to stop.
                    setRecording(true);

                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {

                }

                @Override
                public void onClosed(CameraCaptureSession session) {
                    // Clears the field only if it still holds this session, so a late close of an
                    // older session cannot wipe out a newer one stored by a later start().
                    if (captureSession != null && captureSession.equals(session)) {
                        captureSession = null;
                    }
                }
            }, CameraThread.getInstance().getHandler());
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录制
     */
    @Override
    public final void stop() {
        if (isRecording()) {
            if (mediaRecorder != null) {
                // Clearing the flag first makes any later stop() or stopRecording() call a no-op
                // for this recording.
                setRecording(false);
                try {
                    //1.停止录制
                    mediaRecorder.stop();
                    // reset() rather than release() keeps the MediaRecorder object, and
                    // prepareRecorder reuses it because it only constructs one when the field is
                    // null.
                    mediaRecorder.reset();
                    //2.关闭会话
                    closeSession();
                    onRecordFinished();
                } catch (Exception e) {
                    // MediaRecorder.stop() throws a RuntimeException, for example when no valid
                    // data was recorded, so this path still resets and closes the session but
                    // reports failure instead of finish.
                    e.printStackTrace();
                    mediaRecorder.reset();
                    closeSession();
                    onRecordFailed();
                }

            }
        }
    }

    /**
     * 关闭当前录制会话
     */
    public void closeSession() {
        // The null check makes repeated calls harmless.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
    }


    /**
     * Reached from the MediaRecorder error listener; the recorder is released and the field
     * nulled, so the next prepareRecorder builds a fresh instance.
     */
    private final void stopRecording(int what, int extra) {
        if (isRecording()) {
            if (mediaRecorder != null) {
                setRecording(false);
                try {
                    mediaRecorder.stop();
                    mediaRecorder.release();
                    mediaRecorder = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onRecordFailed();
            }
        }
    }


    /**
     * MediaRecorder requires this order: sources before output format, format before encoders,
     * size and file, and everything before prepare(). Returns false after reporting failure if any
     * step throws.
     */
    private boolean prepareRecorder(RecordParams param) {
        try {
            //1.构造 MediaRecorder录制
            if (mediaRecorder == null) {
                mediaRecorder = new MediaRecorder();
            }
            //2.设置视频方向
            mediaRecorder.setOrientationHint(param.orientation);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER); //录音
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            // The profile comes from the inherited quality setting, while the video size comes
            // from the caller's parameters.
            CamcorderProfile profile = ProfileHelper.getProfile(quality);
            mediaRecorder.setOutputFormat(profile.fileFormat);
            mediaRecorder.setVideoEncoder(profile.videoCodec);
            File output = this.getOutputFile();
            if (output != null) {
                mediaRecorder.setOutputFile(output);
            }
            mediaRecorder.setVideoSize(param.width, param.height);
            mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
            mediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
            mediaRecorder.setAudioEncodingBitRate(profile.audioBitRate);
            mediaRecorder.setAudioChannels(profile.audioChannels);
            mediaRecorder.setAudioSamplingRate(profile.audioSampleRate);
            mediaRecorder.setAudioEncoder(profile.audioCodec);
            if (previewSurface != null) {
                mediaRecorder.setPreviewDisplay(previewSurface);
            }

            // Errors that MediaRecorder reports while recording arrive here and end the recording
            // through stopRecording.
            mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    stopRecording(what, extra);
                }
            });
            mediaRecorder.prepare();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // reset() returns the recorder to its initial state so that a later start() can
            // configure it again.
            mediaRecorder.reset();
            onRecordFailed();
            return false;
        }
    }

    /**
     * 更新预览
     */
    private void updatePreview() {
        try {
            // 自动控制模式
            requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            // 在录制会话上持续发送请求
            captureSession.setRepeatingRequest(requestBuilder.build(), null, CameraThread.getInstance().getHandler());
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


}
