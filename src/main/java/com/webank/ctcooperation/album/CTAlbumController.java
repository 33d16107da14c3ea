package com.webank.ctcooperation.album;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public class CTAlbumController {
    /**
     * Weak so the controller does not keep the activity alive. Callers call get() directly, so the
     * activity must still exist when they run.
     */
    public WeakReference<Activity> activityRef;

    /**
     * @param activity Controller需要权限申请回调，传入activity
     */
    public CTAlbumController(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 相册图片回调
     */
    public interface WBCAlbumCapturedImageHandler {
        void onImageCaptured(Bitmap bitmap);

        void onCaptureError(String domain, String errorMsg);
    }

    /**
     * 权限回调，目前只有这一个权限回调
     */
    public interface WBCAlbumControllerCallback {
        void onResult(Boolean result);
    }

}
