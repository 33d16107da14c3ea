/*
 * Decodes an image picked from the media store into a Bitmap, and declares the callbacks the album
 * activity uses to report permission and capture outcomes. The activity is held weakly so the
 * controller does not keep it alive, and getMediaData needs it to still be reachable.
 */
package com.melrelor.wbcooperation.album;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class WBCAlbumController {

    public WeakReference<Activity> activityRef;
    // MARK: - Lifecycle -
    public WBCAlbumController(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public interface WBCAlbumControllerCallback {
        void onPermissionResult(Boolean permissionResult);
    }

    public interface WBCAlbumCapturedImageHandler {

        void onImageCaptured(Bitmap image);
        void onCaptureFailed(String errorCode, String errorMessage);
    }

    /**
     * Below Android 10 (Q) it uses MediaStore.Images.Media.getBitmap. From Q on it opens the Uri
     * through the ContentResolver and decodes the stream, which try-with-resources closes. Returns
     * null when an IOException is caught or the data cannot be decoded.
     */
    public Bitmap getMediaData(Uri uri) {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                        activityRef.get().getContentResolver(),
                        uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                ContentResolver resolver = activityRef.get().getContentResolver();
                try (InputStream inputStream = resolver.openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return bitmap;
    }

}
