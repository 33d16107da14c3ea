/*
 * Opens the camera that has the requested facing and sets its preview size, frame rate, focus,
 * flash and rotation as near to the builder's requests as the device supports. It then runs a
 * background thread that wraps each preview frame in a Frame for the detector. The camera callback
 * and that thread share mPendingFrame under mFrameLock: a newer frame replaces an unprocessed
 * older one, whose buffer goes straight back to the camera, so frames are dropped rather than
 * queued. stop ends and joins the thread before it releases the camera, and release also releases
 * the detector.
 */
package com.galbevel.card.camerasource;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/** Runs the camera preview and feeds its frames, one at a time, to a detector. */
@SuppressWarnings("deprecation")
public class CameraSource {
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private final Context mContext;
    private final Detector<?> mDetector;
    private int mFacing = CAMERA_FACING_BACK;
    private int mRequestedWidth = 1024;
    private int mRequestedHeight = 768;
    private float mRequestedFps = 30.0f;
    private String mFlashMode;
    private String mFocusMode;

    /**
     * mCameraLock guards mCamera and the start and stop steps; mFrameLock guards mActive and
     * mPendingFrame, and the processing thread waits on it.
     */
    private final Object mCameraLock = new Object();
    private Camera mCamera;
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Frame rotation in quarter turns (0 to 3), set in start from the sensor and display angles.
     */
    private int mRotation;
    private Thread mProcessingThread;
    private final Object mFrameLock = new Object();
    private boolean mActive;
    /**
     * Newest frame not yet taken by the processing thread, or null once taken.
     */
    private byte[] mPendingFrame;
    private int mFrameId;

    /**
     * The builder writes straight into the one CameraSource it created, so build returns that same
     * instance and any later setter call still changes it.
     */
    public static class Builder {
        private final CameraSource mSource;

        public Builder(Context context, Detector<?> detector) {
            mSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            mSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            mSource.mRequestedWidth = width;
            mSource.mRequestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            mSource.mRequestedFps = fps;
            return this;
        }

        public Builder setFlashMode(String mode) {
            mSource.mFlashMode = mode;
            return this;
        }

        public Builder setFocusMode(String mode) {
            mSource.mFocusMode = mode;
            return this;
        }

        public CameraSource build() {
            return mSource;
        }
    }

    private CameraSource(Context context, Detector<?> detector) {
        mContext = context;
        mDetector = detector;
    }

    public int getCameraFacing() {
        return mFacing;
    }

    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    public int getPreviewHeight() {
        return mPreviewHeight;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (mCameraLock) {
            // A second start while the camera is open does nothing.
            if (mCamera != null) return this;
            // Camera 0 stays the choice when no camera matches the requested facing.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == mFacing) {
                    id = i;
                    break;
                }
            }
            // Rereads the info for the chosen id, since the loop leaves it holding the last camera
            // it checked.
            Camera.getCameraInfo(id, info);
            mCamera = Camera.open(id);
            try {
            Camera.Parameters params = mCamera.getParameters();
            Camera.Size size = closestSize(params.getSupportedPreviewSizes());
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            params.setPreviewSize(size.width, size.height);
            // processFrames labels every frame NV21, so this format and that label must match.
            params.setPreviewFormat(ImageFormat.NV21);
            int[] range = closestFps(params.getSupportedPreviewFpsRange());
            if (range != null) params.setPreviewFpsRange(range[0], range[1]);
            if (mFocusMode != null && params.getSupportedFocusModes().contains(mFocusMode)) params.setFocusMode(mFocusMode);
            List<String> flash = params.getSupportedFlashModes();
            // getSupportedFlashModes returns null on a camera without flash, hence the null check.
            if (mFlashMode != null && flash != null && flash.contains(mFlashMode)) params.setFlashMode(mFlashMode);
            int degrees = displayDegrees();
            boolean front = info.facing == CAMERA_FACING_FRONT;
            // Example: a back camera with sensor orientation 90 on a display turned 90 gives (90 -
            // 90 + 360) % 360 = 0; a front camera at 270 on an unturned display gives 270, so
            // mRotation is 3.
            int angle = front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
            mRotation = angle / 90;
            // The front preview is mirrored, so its display angle is inverted: an angle of 270
            // becomes 90.
            mCamera.setDisplayOrientation(front ? (360 - angle) % 360 : angle);
            params.setRotation(angle);
            mCamera.setParameters(params);
            // NV21 uses 12 bits per pixel, so a 1024x768 preview gives 1024 * 768 * 12 / 8 + 1 =
            // 1179649 bytes.
            int bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
            // A frame still pending here was never taken, so its buffer goes back to the camera
            // and the newer frame takes its place; notifyAll wakes the processing thread.
            mCamera.setPreviewCallbackWithBuffer((data, camera) -> {
                synchronized (mFrameLock) {
                    if (mPendingFrame != null) camera.addCallbackBuffer(mPendingFrame);
                    mPendingFrame = data;
                    mFrameLock.notifyAll();
                }
            });
            // With two buffers, the camera can fill one while the detector works on the other.
            mCamera.addCallbackBuffer(new byte[bufferSize]);
            mCamera.addCallbackBuffer(new byte[bufferSize]);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            } catch (IOException | RuntimeException e) {
                // On a failed setup the camera is released and nulled, so a later start can retry;
                // the exception still reaches the caller.
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.release();
                mCamera = null;
                throw e;
            }
            // Set before the thread starts, so its wait loop does not exit at once.
            mActive = true;
            mProcessingThread = new Thread(this::processFrames);
            mProcessingThread.start();
        }
        return this;
    }

    /**
     * Safe to call when never started, since thread and camera are then null.
     */
    public void stop() {
        Thread thread;
        synchronized (mCameraLock) {
            synchronized (mFrameLock) {
                mActive = false;
                mFrameLock.notifyAll();
            }
            thread = mProcessingThread;
            mProcessingThread = null;
        }
        // The join happens outside mCameraLock because the thread's finally block takes that lock
        // to return its buffer; holding it here would deadlock.
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException ignored) {
            }
        }
        synchronized (mCameraLock) {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.release();
                mCamera = null;
            }
            // Cleared so that no buffer from the released camera is handed to a later start.
            mPendingFrame = null;
        }
    }

    public void release() {
        stop();
        mDetector.release();
    }

    /**
     * Each pass waits for a frame or for stop, takes ownership of the frame, runs the detector on
     * it, then returns the buffer to the camera.
     */
    private void processFrames() {
        while (true) {
            byte[] data;
            synchronized (mFrameLock) {
                while (mActive && mPendingFrame == null) {
                    try {
                        mFrameLock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread just as stop does.
                        return;
                    }
                }
                // Once inactive the thread exits even if a frame is still pending.
                if (!mActive) return;
                data = mPendingFrame;
                // Nulling the field marks the buffer as owned here, so the callback will not
                // requeue it.
                mPendingFrame = null;
            }
            try {
                mDetector.receiveFrame(new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), mPreviewWidth, mPreviewHeight, ImageFormat.NV21)
                        .setId(mFrameId++)
                        .setTimestampMillis(System.currentTimeMillis())
                        .setRotation(mRotation)
                        .build());
            } finally {
                // The buffer goes back even when the detector throws, but only while the camera is
                // still open.
                synchronized (mCameraLock) {
                    if (mCamera != null) mCamera.addCallbackBuffer(data);
                }
            }
        }
    }

    /**
     * Picks the size with the smallest sum of width and height differences, the first one winning
     * ties; with a 1024x768 request, 1280x720 scores 304 and beats 800x600 at 392. An empty list
     * throws from get(0).
     */
    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = sizes.get(0);
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size s : sizes) {
            int diff = Math.abs(s.width - mRequestedWidth) + Math.abs(s.height - mRequestedHeight);
            if (diff < bestDiff) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int[] closestFps(List<int[]> ranges) {
        // Camera fps ranges are scaled by 1000, so 30 fps becomes 30000; the range [30000, 30000]
        // scores 0 and beats [15000, 30000] at 15000. Returns null for an empty list.
        int fps = (int) (mRequestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (int[] r : ranges) {
            int diff = Math.abs(fps - r[0]) + Math.abs(fps - r[1]);
            if (diff < bestDiff) {
                best = r;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Maps the display's Surface rotation constant to degrees; any other value counts as 0.
     */
    private int displayDegrees() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }
}
