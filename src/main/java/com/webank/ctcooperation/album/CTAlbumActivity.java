/*
 * Hosts a single image pick from the device gallery and reports the outcome through the static
 * capturedImageHandler. onCreate builds a CTAlbumController and asks CTPermissionGuard for storage
 * read access. On a grant, PickerPermissionHandler opens the picker with request code 1000; on a
 * denial, the activity reports an error and finishes. The picker result arrives in
 * onActivityResult, which decodes the chosen image into a Bitmap, passes it or an error code to
 * the handler, and then finishes. Permission results reach CTPermissionGuard through
 * onRequestPermissionsResult.
 */
package com.webank.ctcooperation.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.webank.ctcooperation.R;
import com.webank.ctcooperation.utils.CTPermissionGuard;

import java.io.IOException;
import java.io.InputStream;

public class CTAlbumActivity extends AppCompatActivity {

    /**
     * Static, so the caller assigns it before starting this activity; it is read without a null
     * check when results arrive, and onDestroy clears it.
     */
    public static CTAlbumController.WBCAlbumCapturedImageHandler capturedImageHandler;
    /**
     * Created in onCreate; its weak activity reference supplies the ContentResolver used to read
     * the picked image.
     */
    public CTAlbumController controller;

    /**
     * 接收相册回调数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 has to match the request code CTAlbumController.PickerPermissionHandler passes to startActivityForResult.
        if (requestCode == 1000) {
            // A RESULT_OK that carries no data Uri sends nothing to the handler, but the activity
            // still finishes below.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    Bitmap bmp;
                    // 按系统版本选择读取方式
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        try {
                            bmp = MediaStore.Images.Media.getBitmap(
                                    controller.activityRef.get().getContentResolver(), uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                            bmp = null;
                        }
                    } else {
                        try (InputStream stream = controller.activityRef.get().getContentResolver().openInputStream(uri)) {
                            // decodeStream returns null for content it cannot decode, which lands
                            // in the same error branch as an IO failure.
                            bmp = BitmapFactory.decodeStream(stream);
                        } catch (IOException e) {
                            e.printStackTrace();
                            bmp = null;
                        }
                    }
                    if (bmp != null) {
                        capturedImageHandler.onImageCaptured(bmp);
                    } else {
                        capturedImageHandler.onCaptureError("87661204", "fail_reason_ablum_cannot_read");
                    }
                }
            }
            // Cancellation is checked apart from RESULT_OK; any other result code notifies
            // nothing.
            if (resultCode == Activity.RESULT_CANCELED) {
                capturedImageHandler.onCaptureError("87661201", "ablum_cancel");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // finish runs unconditionally in this method, so the activity lives for one picker round
        // trip.
        finish();
    }

    /**
     * 申请相册权限，授权后打开相册
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_album);
        controller = new CTAlbumController(this);
        CTAlbumController.WBCAlbumControllerCallback callback = new CTAlbumController.WBCAlbumControllerCallback() {
            @Override
            public void onResult(Boolean result) {
                // Only a denial needs handling here; a grant has already launched the picker, and
                // that path finishes in onActivityResult.
                if (!result) {
                    capturedImageHandler.onCaptureError("87661203", "fail_reason_no_ablum_permission");
                    finish();
                }
            }
        };
        // The permission is requested through the controller's weak reference, which still points
        // at this activity during onCreate.
        CTPermissionGuard.requestPermission(controller.activityRef.get(), "android.permission.READ_EXTERNAL_STORAGE",
                new CTAlbumController.PickerPermissionHandler(controller, callback));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capturedImageHandler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Returning false without calling super skips the superclass's back-key handling in
            // this callback.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 333 is forwarded; grant results for other codes reach just the
        // superclass.
        if (requestCode == 333) {
            CTPermissionGuard.onRequestPermissionsResult(grantResults);
        }
    }
}
