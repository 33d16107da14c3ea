/*
 * Runs a short-lived screen that asks for storage read permission, opens the system image picker
 * and reports the outcome through the static capturedImageHandler before finishing. The handler
 * must be assigned before launch, because the failure and result paths call it directly. onDestroy
 * clears it. The picked Uri is decoded by the controller created in onCreate.
 */
package com.melrelor.wbcooperation.album;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.melrelor.wbcooperation.R;
import com.melrelor.wbcooperation.utils.WBCPermissionGuard;

public class WBCAlbumActivity extends AppCompatActivity {

    /**
     * Static so callers can assign it before starting the activity.
     */
    public static WBCAlbumController.WBCAlbumCapturedImageHandler capturedImageHandler;
    public WBCAlbumController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);

        controller = new WBCAlbumController(WBCAlbumActivity.this);
        // Only the denied case acts here: it reports the no-permission failure and finishes. A
        // true result needs nothing more, because the picker has already been launched.
        WBCAlbumController.WBCAlbumControllerCallback pickAlbumPermissionHandler = new WBCAlbumController.WBCAlbumControllerCallback() {
            @Override
            public void onPermissionResult(Boolean isAllowed) {

                if (!isAllowed) {
                    WBCAlbumActivity.capturedImageHandler.onCaptureFailed("87661203", "fail_reason_no_ablum_permission");
                    WBCAlbumActivity.this.finish();
                }

            }
        };

        // On grant, the picker is started with request code 1000, which onActivityResult matches.
        // The callback is told the outcome only after startActivityForResult returns.
        WBCPermissionGuard.requestPermission(controller.activityRef.get(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                new WBCPermissionGuard.WBCPermissionRequestHandler() {
                    @Override
                    public void onReceived(boolean isAllowed) {
                if (isAllowed) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    controller.activityRef.get().startActivityForResult(intent, 1000);
                    pickAlbumPermissionHandler.onPermissionResult(true);
                } else {
                    pickAlbumPermissionHandler.onPermissionResult(false);
                }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capturedImageHandler = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 333 are passed on to WBCPermissionGuard.
        if (requestCode == 333) {
            WBCPermissionGuard.handleRequestResult(grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The activity finishes after any result, whatever the codes. A RESULT_OK with no data Uri
        // finishes without calling the handler.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    // A null bitmap means the Uri could not be opened or decoded.
                    Bitmap bitmap = controller.getMediaData(data.getData());
                    if (bitmap == null) {
                        capturedImageHandler.onCaptureFailed("87661204", "fail_reason_ablum_cannot_read");
                    } else {
                        capturedImageHandler.onImageCaptured(bitmap);
                    }
                }

            }

            if (resultCode == Activity.RESULT_CANCELED) {
                capturedImageHandler.onCaptureFailed("87661201", "ablum_cancel");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back presses return false without reaching the superclass, so its default back handling
        // is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
