/*
 * Requests a single Android runtime permission and reports the outcome through a callback.
 * requestPermission either answers the handler at once or stores it in the static pendingHandler
 * and asks the system. The host activity must then forward its permission result to
 * onRequestPermissionsResult, which delivers it to that handler and clears it.
 */
package com.webank.ctcooperation.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public class CTPermissionGuard {

    public static CTLogger logger = new CTLogger("WBCPermissionGuard");

    /**
     * Holds one handler at a time; a second request before the result arrives replaces the first,
     * which is then never called.
     */
    public static WBCPermissionRequestHandler pendingHandler;

    public interface WBCPermissionRequestHandler {
        void onReceived(boolean isPermitted);
    }

    public static void requestPermission(Activity activity, String permission, WBCPermissionRequestHandler handler) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean shouldCheck = true;

            try {
                PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                int targetSdkVersion = info.applicationInfo.targetSdkVersion;
                if (targetSdkVersion >= Build.VERSION_CODES.M) {
                    shouldCheck = activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
                } else {
                    shouldCheck = PermissionChecker.checkSelfPermission(activity, permission) != PermissionChecker.PERMISSION_GRANTED;
                }
                if (shouldCheck) {
                    pendingHandler = handler;
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, 333);
                }
                else {
                    handler.onReceived(true);
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                handler.onReceived(false);
            }
        }
        else {
            // Below Android M permissions are granted at install time, so success is reported
            // immediately.
            handler.onReceived(true);
        }
    }

    public static void onRequestPermissionsResult(int[] grantResults) {
        // Only the first entry counts, so an empty array, as after a cancelled request, reports
        // false; the request code is not checked.
        boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (pendingHandler != null) {
            pendingHandler.onReceived(isGranted);
            pendingHandler = null;
        }
    }

}
