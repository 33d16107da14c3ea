/*
 * Declares the camera abstraction callers use: position constants, a byte-array image callback and
 * lifecycle, capture and record operations, with a factory that always returns the Camera1-based
 * implementation.
 */
package com.melrelor.wbcooperation.camera;

import android.app.Activity;
import android.view.View;

/**
 * CamDevice builds a WBCCamera1 for the given position.
 */
abstract public class WBCCamera {

    // MARK: - Enumuration -
    public static final int WBCCameraPosition_Back = 0;
    /**
     * Plain int constants: WBCCamera1 treats any value other than WBCCameraPosition_Front as the
     * back camera.
     */
    public static final int WBCCameraPosition_Front = 1;
    public enum WBCCameraFunctionType {
        capture,
        close
    }

    // MARK: - Interface -
    public interface WBCCameraCapturedImageHandler {
        void onReceived(byte[] data);
    }

    // MARK: - Public Methods -

    public static WBCCamera CamDevice(Activity activity, int position) {
        return new WBCCamera1(activity, position);
    }

    public abstract void start();

    public abstract void capture(WBCCameraCapturedImageHandler handler);

    public abstract void record();

    public abstract void stop();

    public abstract void setPreviewSurface(View view);

}
