/*
 * Sends the caller to the capture activity with the builder's settings. detect checks camera
 * permission first, then stores the callback in the activity's static field and registers a
 * one-time local receiver for the number broadcast. Only after that does it start the activity, so
 * a result cannot come back before anything is listening for it. The builder gathers the settings,
 * and its build call wraps the builder itself.
 */
package com.galbevel.card.detectors;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbevel.card.activities.OcrNumberCaptureActivity;
import com.galbevel.card.interfeaces.OCRCallback;
import com.galbevel.card.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the number scanner with the builder's settings. Barcodes come back through the
 * activity's callback, read numbers through its "dataobj" broadcast as {"number": ...}.
 */
public class OCRNumberDetectorManager {
    private final OCRBuilder mBuilder;

    private OCRNumberDetectorManager(OCRBuilder builder) {
        mBuilder = builder;
    }

    public void detect(final OCRCallback callback) {
        Activity activity = mBuilder.mActivity;
        // Without permission only onOCRPermissionNotGranted is called; nothing is registered or
        // launched.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.onOCRPermissionNotGranted();
            return;
        }
        // A static field holds one callback, so a later detect replaces the earlier one.
        OcrNumberCaptureActivity.mCallBack = callback;
        final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(activity);
        lbm.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver removes itself on the first broadcast, so each detect delivers at
                // most one result.
                lbm.unregisterReceiver(this);
                try {
                    // A payload that fails to parse, with a JSONException or NullPointerException,
                    // goes to onError with the exception's message.
                    callback.onSuccess(new JSONObject(intent.getStringExtra(Constants.DATA_OBJ)));
                } catch (JSONException | NullPointerException e) {
                    callback.onError(e.getMessage());
                }
            }
        }, new IntentFilter(Constants.NUMBER_TAG));
        // Unset options go out as their defaults: minimum length 1, maximum length 0 and every
        // flag false.
        Intent intent = new Intent(activity, OcrNumberCaptureActivity.class)
                .putExtra(Constants.AUTO_FOCUS, mBuilder.mAutoFocus)
                .putExtra(Constants.USE_FLASH, mBuilder.mUseFlash)
                .putExtra(Constants.IS_ONLY_NUMBER, mBuilder.mOnlyNumber)
                .putExtra(Constants.MINIMUM_LENGTH, mBuilder.mMinimumLength)
                .putExtra(Constants.MAXIMUM_LENGTH, mBuilder.mMaximumLength);
        activity.startActivity(intent);
    }

    /**
     * Each setter returns the builder for chaining; because the manager keeps a reference to this
     * builder, setter calls made after build still change what detect sends.
     */
    public static class OCRBuilder {
        private final Activity mActivity;
        private int mMinimumLength = 1;
        private int mMaximumLength;
        private boolean mIsFace;
        private boolean mOnlyNumber;
        private boolean mUseFlash;
        private boolean mAutoFocus;

        public OCRBuilder(Activity activity) {
            mActivity = activity;
        }

        public OCRBuilder setminimumLength(int length) {
            mMinimumLength = length;
            return this;
        }

        public OCRBuilder setmaximumLength(int length) {
            mMaximumLength = length;
            return this;
        }

        public OCRBuilder setIsFace(boolean isFace) {
            mIsFace = isFace;
            return this;
        }

        public OCRBuilder setOnlyNumber(boolean onlyNumber) {
            mOnlyNumber = onlyNumber;
            return this;
        }

        public OCRBuilder setuseFlash(boolean useFlash) {
            mUseFlash = useFlash;
            return this;
        }

        public OCRBuilder setautofocus(boolean autoFocus) {
            mAutoFocus = autoFocus;
            return this;
        }

        public OCRNumberDetectorManager build() {
            return new OCRNumberDetectorManager(this);
        }
    }
}
