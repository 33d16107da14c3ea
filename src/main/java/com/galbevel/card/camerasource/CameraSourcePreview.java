/*
 * Wraps a single SurfaceView that fills the view and starts the camera source only once start has
 * been requested and the surface exists. startIfReady checks both, and it is called from start,
 * from surfaceCreated and from each layout, so whichever comes last does the work. After starting,
 * it gives the overlay the preview size and facing and clears it. stop and release pass through to
 * the source.
 */
package com.galbevel.card.camerasource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/** Holds the surface the camera previews into and starts the source once the surface exists. */
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView mSurfaceView;
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;
    private GraphicOverlay mOverlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException | SecurityException e) {
                    // Errors from a start triggered by the surface are only printed, since this
                    // callback cannot throw them.
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Losing the surface does not stop the camera; it only blocks later starts until a
                // new surface arrives.
                mSurfaceAvailable = false;
            }
        });
        addView(mSurfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException, SecurityException {
        mOverlay = overlay;
        // Passing null stops the current source before dropping it.
        if (cameraSource == null) {
            stop();
        }
        mCameraSource = cameraSource;
        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * The request is cleared only after a start that did not throw, so a failed start is tried
     * again on the next surface or layout call.
     */
    private void startIfReady() throws IOException, SecurityException {
        if (mStartRequested && mSurfaceAvailable) {
            mCameraSource.start(mSurfaceView.getHolder());
            if (mOverlay != null) {
                int w = mCameraSource.getPreviewWidth();
                int h = mCameraSource.getPreviewHeight();
                // The shorter side is passed as width and the longer as height, so a 1280x720
                // preview reaches the overlay as 720 wide and 1280 high.
                mOverlay.setCameraInfo(Math.min(w, h), Math.max(w, h), mCameraSource.getCameraFacing());
                mOverlay.clear();
            }
            mStartRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
        try {
            startIfReady();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
    }
}
