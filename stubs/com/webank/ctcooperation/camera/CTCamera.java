// Stand-in for the WeBank CT SDK's CTCamera (private SDK class missing from src): no camera is opened; capture hands back a blank JPEG the size of the preview view.
package com.webank.ctcooperation.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class CTCamera {
    /** The button functions; CTCameraActivity dispatches on this order (capture first). */
    public enum WBCCameraFunctionType {
        capture,
        close
    }

    public interface WBCCameraCapturedImageHandler {
        void onReceived(byte[] data);
    }

    private final Activity activity;
    private final int position;
    private View previewView;
    private boolean stopped;

    private CTCamera(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /** position 0 is the back camera, 1 the front one. */
    public static CTCamera CamDevice(Activity activity, int position) {
        return new CTCamera(activity, position);
    }

    public void setPreviewSurface(View view) {
        previewView = view;
        stopped = false;
    }

    public void capture(final WBCCameraCapturedImageHandler handler) {
        if (handler == null || stopped) return;
        int width = previewView != null && previewView.getWidth() > 0 ? previewView.getWidth() : 640;
        int height = previewView != null && previewView.getHeight() > 0 ? previewView.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        final byte[] jpeg = out.toByteArray();
        new Handler(Looper.getMainLooper()).post(() -> handler.onReceived(jpeg));
    }

    public void stop() {
        stopped = true;
    }
}
