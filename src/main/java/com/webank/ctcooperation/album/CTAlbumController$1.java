package com.webank.ctcooperation.album;

import android.content.Intent;
import android.provider.MediaStore;

import com.webank.ctcooperation.utils.CTPermissionGuard;

/**
 * Opens the system image picker once the permission is granted, then reports the outcome to the
 * controller callback.
 */
public class CTAlbumController$1 implements CTPermissionGuard.WBCPermissionRequestHandler {
    public final CTAlbumController controller;
    public final CTAlbumController.WBCAlbumControllerCallback callback;

    public CTAlbumController$1(CTAlbumController controller, CTAlbumController.WBCAlbumControllerCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onReceived(boolean isGranted) {
        if (isGranted) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            controller.activityRef.get().startActivityForResult(intent, 1000);

            // onResult(true) fires right after the picker starts, before any image is chosen.
            this.callback.onResult(true);
        } else {
            this.callback.onResult(false);
        }
    }
}
