/*
 * Wraps Android runtime permission checks: each checkPermission either reports an immediate grant
 * to PermissionAskListener or starts the system request. After a request, the outcome goes to the
 * activity's or fragment's onRequestPermissionsResult with the same requestCode; the listener is
 * not called for it.
 */
package com.selvifen.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionManager {

    fun shouldAskPermission(): Boolean {
        // Runtime permissions began with API 23; below that every declared permission is granted
        // at install, so nothing is asked.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    private fun shouldAskPermission(context: Context, permission: String): Boolean {
        if (shouldAskPermission()) {
            val permissionResult = ContextCompat.checkSelfPermission(context, permission)
            return permissionResult != PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    /**
     * Returns true as soon as any permission is missing; an empty array gives false.
     */
    private fun shouldAskPermission(context: Context, permissions: Array<String>): Boolean {
        if (shouldAskPermission()) {
            for (permission in permissions) {
                val permissionResult =
                    ContextCompat.checkSelfPermission(context, permission)
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
        }
        return false
    }

    fun checkPermission(
        appCompatActivity: AppCompatActivity,
        permission: String,
        permissionAskListener: PermissionAskListener,
        requestCode: Int
    ) {
        if (shouldAskPermission(appCompatActivity, permission)) {
            ActivityCompat.requestPermissions(
                appCompatActivity,
                arrayOf(permission),
                requestCode
            )
        } else {
            permissionAskListener.onPermissionGranted(requestCode)
        }
    }

    fun checkPermission(
        appCompatActivity: AppCompatActivity,
        permission: Array<String>,
        permissionAskListener: PermissionAskListener,
        requestCode: Int
    ) {
        if (shouldAskPermission(appCompatActivity, permission)) {
            // The full array is requested, already granted entries included, and the system
            // prompts only for the missing ones.
            ActivityCompat.requestPermissions(appCompatActivity, permission, requestCode)
        } else {
            permissionAskListener.onPermissionGranted(requestCode)
        }
    }

    fun checkPermission(fragment: Fragment, permission: Array<String?>?, requestCode: Int) {
        // No grant check happens here: the request is always sent, and the array must not be null.
        fragment.requestPermissions(permission!!, requestCode)
    }

    interface PermissionAskListener {
        fun onPermissionGranted(requestCode: Int)
    }
}
