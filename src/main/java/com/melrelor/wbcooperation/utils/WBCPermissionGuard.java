/*
 * Requests one runtime permission and reports the outcome through a callback. On API 23 and above
 * it checks the permission and calls the handler at once when it is granted; otherwise it stores
 * the handler in a static field and asks the system. The activity must pass its permission result
 * to handleRequestResult, which invokes the stored handler and clears it. Only one pending request
 * is tracked, so a second request before the result arrives replaces the first handler.
 */
package com.melrelor.wbcooperation.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public class WBCPermissionGuard {
    public static WBCLogger logger = new WBCLogger("WBCPermissionGuard");
    public static WBCPermissionRequestHandler pendingHandler;

    public interface WBCPermissionRequestHandler {
        void onReceived(boolean hasGranted);
    }

    public static void requestPermission(final Activity activity, final String permission, final WBCPermissionRequestHandler handler) {
        // Below API 23, permissions are granted at install time, so the else branch reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                ApplicationInfo appInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).applicationInfo;
                boolean hasCheckPermission = false;
                // For apps targeting below 23, the context check reports install-time grants, so
                // PermissionChecker is used to also take the user's app-op setting into account.
                if (appInfo.targetSdkVersion < 23)
                    hasCheckPermission = PermissionChecker.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
                else
                    hasCheckPermission = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

                if (hasCheckPermission) {
                    handler.onReceived(true);
                    return;
                } else {
                    pendingHandler = handler;
                    // handleRequestResult does not compare this request code.
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, 333);
                }
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                ex.getMessage();
                handler.onReceived(false);
            }
        } else {
            handler.onReceived(true);
        }
    }

    public static void handleRequestResult(int[] grantResults) {
        // Only the first result is read; an empty array, as from a cancelled dialog, gives false.
        boolean isAllGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if(pendingHandler != null) {
            pendingHandler.onReceived(isAllGranted);
            pendingHandler = null;//防止内存泄漏。因为pendingHandler为静态变量
        }
    }
}
