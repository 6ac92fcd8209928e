/*
 * Runs a camera preview in a full-size SurfaceView it owns and looks for a code one frame at a
 * time. The camera and the surface can come up in either order: whichever of startCamera and
 * surfaceCreated comes second starts the preview. startSpot asks for a single frame, and
 * onPreviewFrame decodes it in an AsyncTask through the subclass's processData. onPostExecute then
 * either reports the text and stops spotting or asks for one more frame, so only one decode runs
 * at a time. mSpotAble is checked on each step, so after stopSpot or stopCamera a result still in
 * flight is dropped.
 */
package com.garnotra.ehomeharbin.support.widget.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;

/**
 * A camera preview that looks for a QR code in its frames. startCamera opens the back camera (the
 * delegate hears if it cannot); startSpot reads frames one at a time until one holds a code, whose
 * text goes to the delegate; spotting then pauses until startSpot is called again. Subclasses read
 * the frames.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    protected Camera mCamera;
    protected Delegate mDelegate;
    private final SurfaceView mPreview;
    private boolean mSurfaceReady;
    private boolean mSpotAble;
    private AsyncTask<Void, Void, String> mProcessTask;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            // Falls back to camera 0 when no camera faces back; otherwise the first back-facing
            // camera found is used.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            mCamera = Camera.open(cameraId);
            if (mCamera == null) {
                throw new RuntimeException("no camera");
            }
            if (mSurfaceReady) {
                startPreview();
            }
        } catch (Exception e) {
            // A failure from open or from the null check leaves mCamera null, so a later
            // startCamera tries again from scratch.
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        // Spotting is stopped before release so that no frame is requested from, or decoded for, a
        // camera that is gone.
        stopSpot();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
        if (mCamera != null) {
            // A one-shot callback delivers a single frame; onPostExecute requests the next one, so
            // frames never arrive faster than they are decoded.
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mProcessTask != null) {
            // Cancelling keeps this task's onPostExecute from running, so its result cannot reach
            // the delegate after spotting stops.
            mProcessTask.cancel(true);
            mProcessTask = null;
        }
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** The text of the code in a preview frame (NV21), or null. */
    public abstract String processData(byte[] data, int width, int height, boolean isRetry);

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mSpotAble || data == null) {
            return;
        }
        // The frame buffer carries no dimensions, so width and height come from the camera's
        // preview size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        mProcessTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return processData(data, width, height, false);
            }

            @Override
            protected void onPostExecute(String result) {
                mProcessTask = null;
                if (!mSpotAble) {
                    return;
                }
                // An empty string counts as no code, and the next frame is requested just as for
                // null.
                if (result != null && result.length() > 0) {
                    mSpotAble = false;
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeSuccess(result);
                    }
                } else if (mCamera != null) {
                    mCamera.setOneShotPreviewCallback(QRCodeView.this);
                }
            }
        }.execute();
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            // Rotates only what appears on the surface, for portrait display; the bytes passed to
            // processData keep the camera's own orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open, and surfaceCreated restarts the preview when a new surface
        // arrives.
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
