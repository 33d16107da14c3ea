/*
 * Drives a device camera through the legacy android.hardware.Camera API. The constructor opens the
 * front or default camera and applies flash, focus, format and size settings. Preview begins only
 * once the TextureView given to setPreviewSurface reports its surface. capture hands picture bytes
 * to a handler, record toggles a MediaRecorder writing an mp4 under the public Pictures directory,
 * and closeCamera runs when the surface is destroyed. The chosen preview width and height are
 * shared by size selection, the view's aspect ratio and the recording buffer.
 */
package com.melrelor.wbcooperation.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.melrelor.wbcooperation.utils.WBCLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WBCCamera1 extends WBCCamera {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    public WBCLogger mLogger = new WBCLogger("WBCCameraOld");
    public Camera mCam;
    public Parameters mParameters;
    public int mCamId = 0;
    public CameraInfo mCameraInfo = new CameraInfo();
    public MediaRecorder mMediaRecoder;
    public WBCCameraTextureView mTextureView;

    /**
     * Start as a 1440x1080 target for size selection, then are overwritten with the preview size
     * initConfig picks.
     */
    public int mPreviewWidth = 1440;
    public int mPreviewHeight = 1080;
    /**
     * Computed once as 1080 / 1440 = 0.75 and never recomputed, so every size search looks for a
     * 4:3 ratio.
     */
    public float mPreviewScale = (float) mPreviewHeight * 1.0f / (float) mPreviewWidth;
    public Boolean isRecording = false;

    public WBCCamera1(Activity activity, int position) {

        Camera.getNumberOfCameras();

        try {
                if (position == WBCCameraPosition_Front) {
                    // Camera.open takes a camera id, so the id of the front-facing camera is
                    // looked up first.
                    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                        Camera.getCameraInfo(i, mCameraInfo);
                        if (mCameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                            // With no front-facing camera, mCamId stays 0.
                            mCamId = i;
                            break;
                        }
                    }
                    mCam = Camera.open(mCamId);
                } else {
                    mCam = Camera.open();
                    mCamId = 0;
                }

                // Refreshes mCameraInfo for the opened id. Any exception while opening or
                // configuring is swallowed, so mCam can be left null.
                Camera.getCameraInfo(mCamId, mCameraInfo);
                initConfig();
        } catch (Exception e) {

        }
    }

    /** Create a file Uri for saving an image or video */
    private Uri getOutputMediaFileUri(int type){
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /** Create a File for saving an image or video */
    private File getOutputMediaFile(int type){
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyCameraApp");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            // Returns null when the directory cannot be created, and for a type that is neither
            // image nor video.
            if (! mediaStorageDir.mkdirs()){
                mLogger.logDebug();
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        // The timestamp has one-second resolution, so two calls in the same second give the same
        // path.
        if (type == MEDIA_TYPE_IMAGE){
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_"+ timeStamp + ".jpg");
        } else if(type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_"+ timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }


    /**
     * Picks a size whose height equals width × mPreviewScale exactly, returning at once on width
     * mPreviewWidth, else the smallest width gap, keeping the earlier size on ties. With 0.75 and
     * 1440, [1920x1080, 1280x960, 1600x1200] skips 1920x1080 (1440 ≠ 1080). It finds both others
     * 160 away and returns 1280x960. With no ratio match, index stays 0 and the first entry is
     * returned.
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
     * getParameters gives a copy, so nothing takes effect until setParameters at the end. An
     * exception before it leaves the camera's settings unchanged.
     */
    private void initConfig() {
        try {
            mParameters = mCam.getParameters();

            // Set Flash Mode
            List<String> flashModelList = mParameters.getSupportedFlashModes();

            if (flashModelList != null && flashModelList.contains(mParameters.FLASH_MODE_OFF)) {
                mParameters.setFlashMode(mParameters.FLASH_MODE_OFF);
            }

            List<String> focusModes = mParameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains((Camera.Parameters.FOCUS_MODE_AUTO))) {
                mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            mParameters.setPreviewFormat(ImageFormat.NV21);
            mParameters.setPictureFormat(ImageFormat.JPEG);
            mParameters.setExposureCompensation(0);

            // Setting Preview Size
            Size suitableSize = getSuitableSize(mParameters.getSupportedPreviewSizes());
            // The chosen preview width also becomes the target for the picture size search below,
            // still at the 0.75 ratio.
            mPreviewWidth = suitableSize.width;
            mPreviewHeight = suitableSize.height;
            mParameters.setPreviewSize(mPreviewWidth, mPreviewHeight);

            // Setting Picture Size
            suitableSize = getSuitableSize(mParameters.getSupportedPictureSizes());
            mParameters.setPictureSize(suitableSize.width, suitableSize.height);

            mCam.setParameters(mParameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: preview starts from the surface listener, and the camera is released in closeCamera.
     */
    public void start() {
    }

    /**
     * Shutter and raw callbacks are null, so only the compressed callback fires, carrying JPEG as
     * set in initConfig. The legacy API stops preview after takePicture, and nothing here restarts
     * it.
     */
    public void capture(WBCCameraCapturedImageHandler handler) {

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
     * Clears the preview callback before stopping and releasing, then nulls mCam so a second call
     * does nothing.
     */
    public void closeCamera() {
        if (mCam != null) {
            mCam.setPreviewCallback(null);
            mCam.stopPreview();
            mCam.release();
            mCam = null;
        }
    }

    public void record() {

        // Each call flips state: one call starts recording, the next stops and releases the
        // recorder.
        if (!isRecording) {
            // Create a MediaRecorder and configure it to record from the camera.
            mMediaRecoder = new MediaRecorder();

            // Step 1: Unlock and set camera to MediaRecorder
            mCam.unlock();
            mMediaRecoder.setCamera(mCam);

            // Step 2: Set sources
            mMediaRecoder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            // Step 3: Apply the video settings of a CamcorderProfile
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
            mMediaRecoder.setOutputFormat(profile.fileFormat);
            mMediaRecoder.setVideoFrameRate(profile.videoFrameRate);
            mMediaRecoder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
            mMediaRecoder.setVideoEncodingBitRate(profile.videoBitRate);
            mMediaRecoder.setVideoEncoder(profile.videoCodec);

            // Step 4: Set the output file
            mMediaRecoder.setOutputFile(getOutputMediaFile(MEDIA_TYPE_VIDEO).getPath());

            // The recorder's preview surface wraps the TextureView's SurfaceTexture at the chosen
            // preview size. It is null until the texture exists.
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            Surface surface = null;
            if (texture != null) {
                texture.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);
                surface = new Surface(texture);
            }

            // Without a surface the recorder is released and the camera re-locked, and isRecording
            // stays false.
            if (null == surface) {
                mMediaRecoder.release();
                mMediaRecoder = null;
                mCam.lock();
                return;
            }

            // Step 5: Set the preview output
            mMediaRecoder.setPreviewDisplay(surface);

            // Step 6: Prepare configured MediaRecorder
            try {
                mMediaRecoder.prepare();
            } catch (Exception e) {
                mLogger.logInfo();
                mMediaRecoder.release();
                mMediaRecoder = null;
                return;
            }

            // The flag is set only after start succeeds, so the next call takes the stop branch.
            mMediaRecoder.start();
            isRecording = true;
        } else {
            mMediaRecoder.stop();
            mMediaRecoder.release();
            mMediaRecoder = null;
            isRecording = false;
        }
    }

    /**
     * The view must be a WBCCameraTextureView, or the cast throws ClassCastException. Registering
     * the listener is what later starts preview.
     */
    public void setPreviewSurface(View view) {

        mTextureView = (WBCCameraTextureView)view;

        mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);

    }

    public TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

            // A landscape view gets width:height and a portrait one the swap. With a 1440x1080
            // preview and a 1080x1920 view, setAspectRatio(1080, 1440) is called.
            int previewsize_w = mPreviewWidth;
            int previewsize_h = mPreviewHeight;
            int screenwidth = width;
            int screenheight = height;

            if (screenwidth > screenheight) {
                mTextureView.setAspectRatio(previewsize_w, previewsize_h);
            } else {
                mTextureView.setAspectRatio(previewsize_h, previewsize_w);
            }

            // If mCam is null because opening failed, the exception is printed and no preview
            // runs.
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
            // mCam becomes null here, so preview cannot restart on this object. Returning true
            // lets the view release the SurfaceTexture.
            closeCamera();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
}
