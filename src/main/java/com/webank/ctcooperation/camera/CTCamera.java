package com.webank.ctcooperation.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.view.TextureView;
import android.view.View;

import java.util.List;

/**
 * Built on the legacy android.hardware.Camera API, as WBCCamera1. stop does nothing: preview begins
 * when the texture becomes available, and the camera is released when the texture is destroyed.
 */
public class CTCamera {

    public static final int WBCCameraPosition_Back = 0;
    /**
     * Back is 0 and front is 1. Any value other than front is treated as back.
     */
    public static final int WBCCameraPosition_Front = 1;

    /** The button functions; CTCameraActivity dispatches on this order (capture first). */
    public enum WBCCameraFunctionType {
        capture,
        close
    }

    public interface WBCCameraCapturedImageHandler {
        void onReceived(byte[] data);
    }

    public Camera mCam;
    public Parameters mParameters;
    public int mCamId = 0;
    public CameraInfo mCameraInfo = new CameraInfo();
    public CTCameraTextureView mTextureView;

    public int mPreviewWidth = 1440;
    public int mPreviewHeight = 1080;
    /** Height-to-width target for size matching, 1080 / 1440 = 0.75 (4:3). */
    public float mPreviewScale = (float) mPreviewHeight * 1.0f / (float) mPreviewWidth;

    public static CTCamera CamDevice(Activity activity, int position) {
        return new CTCamera(activity, position);
    }

    /**
     * Errors while opening are caught, so mCam stays null if no camera could be opened.
     */
    public CTCamera(Activity activity, int position) {
        try {
            if (position == WBCCameraPosition_Front) {
                // Camera.open takes a camera id, so the id of the front-facing camera is looked up
                // first.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, mCameraInfo);
                    if (mCameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                        mCamId = i;
                        break;
                    }
                }
                mCam = Camera.open(mCamId);
            } else {
                mCam = Camera.open();
                mCamId = 0;
            }
            // Must follow open, because initConfig reads parameters from mCam.
            Camera.getCameraInfo(mCamId, mCameraInfo);
            initConfig();
        } catch (Exception e) {

        }
    }

    /**
     * Keeps sizes whose height is exactly width * mPreviewScale and picks the one with width nearest
     * mPreviewWidth. If no size matches the ratio, the first entry in the list is returned.
     */
    private Size getSuitableSize(List<Size> sizeList) {
        int minDelta = Integer.MAX_VALUE;
        int index = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            Size size = sizeList.get(i);
            if (size.width * mPreviewScale == size.height) {
                int delta = Math.abs(mPreviewWidth - size.width);
                if (delta == 0) {
                    return size;
                }
                if (minDelta > delta) {
                    minDelta = delta;
                    index = i;
                }
            }
        }
        return sizeList.get(index);
    }

    /**
     * If anything throws before setParameters, none of these settings are applied.
     */
    private void initConfig() {
        try {
            mParameters = mCam.getParameters();

            List<String> flashModelList = mParameters.getSupportedFlashModes();
            if (flashModelList != null && flashModelList.contains(Parameters.FLASH_MODE_OFF)) {
                mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
            }

            List<String> focusModes = mParameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Parameters.FOCUS_MODE_AUTO)) {
                mParameters.setFocusMode(Parameters.FOCUS_MODE_AUTO);
            }

            mParameters.setPreviewFormat(ImageFormat.NV21);
            mParameters.setPictureFormat(ImageFormat.JPEG);
            mParameters.setExposureCompensation(0);

            Size suitableSize = getSuitableSize(mParameters.getSupportedPreviewSizes());
            mPreviewWidth = suitableSize.width;
            mPreviewHeight = suitableSize.height;
            mParameters.setPreviewSize(mPreviewWidth, mPreviewHeight);

            suitableSize = getSuitableSize(mParameters.getSupportedPictureSizes());
            mParameters.setPictureSize(suitableSize.width, suitableSize.height);

            mCam.setParameters(mParameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the JPEG callback is supplied, so handler receives the encoded JPEG bytes.
     */
    public void capture(final WBCCameraCapturedImageHandler handler) {
        mCam.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                handler.onReceived(data);
            }
        });
    }

    public void stop() {
    }

    /**
     * Clears the callback and stops preview before release. Setting mCam to null makes repeated
     * calls do nothing.
     */
    public void closeCamera() {
        if (mCam != null) {
            mCam.setPreviewCallback(null);
            mCam.stopPreview();
            mCam.release();
            mCam = null;
        }
    }

    public void setPreviewSurface(View view) {
        // The view must be a CTCameraTextureView, or the cast throws ClassCastException.
        mTextureView = (CTCameraTextureView) view;
        mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
    }

    public TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Chosen sizes are always wider than tall, so a portrait texture gets the ratio swapped.
            if (width > height) {
                mTextureView.setAspectRatio(mPreviewWidth, mPreviewHeight);
            } else {
                mTextureView.setAspectRatio(mPreviewHeight, mPreviewWidth);
            }
            try {
                mCam.setPreviewTexture(surface);
                mCam.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the view release the SurfaceTexture.
            closeCamera();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
}
