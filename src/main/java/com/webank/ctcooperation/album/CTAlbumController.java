/*
 * Holds a weak reference to the picker activity and defines the callbacks the album flow uses.
 * PickerPermissionHandler receives the permission outcome from CTPermissionGuard. On a grant it
 * starts the gallery picker on the referenced activity with request code 1000, whose result that
 * activity handles, and then reports true. On a denial it reports false.
 */
package com.webank.ctcooperation.album;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import android.content.Intent;
import android.provider.MediaStore;
import com.webank.ctcooperation.utils.CTPermissionGuard;

public class CTAlbumController {
    /**
     * Weak, so the controller does not keep the activity alive; users call get() and dereference
     * the result directly.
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

    public static class PickerPermissionHandler implements CTPermissionGuard.WBCPermissionRequestHandler {
        public final CTAlbumController controller;
        public final CTAlbumController.WBCAlbumControllerCallback callback;

        public PickerPermissionHandler(CTAlbumController controller, CTAlbumController.WBCAlbumControllerCallback callback) {
            this.controller = controller;
            this.callback = callback;
        }

        @Override
        public void onReceived(boolean isGranted) {
            if (isGranted) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.PICK");
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picker is launched before the callback runs, so a true result means the
                // picker was requested, not that an image was chosen.
                controller.activityRef.get().startActivityForResult(intent, 1000);

                this.callback.onResult(true);
            } else {
                this.callback.onResult(false);
            }
        }
    }
}
