/*
 * Callable object whose invocation logs one error entry reporting a null update manager at update
 * start.
 */
package com.selvifen.inappupdate

import com.selvifen.utils.TraceUtils

internal object AppUpdateManagerNullLog : () -> Unit {
    override fun invoke() {
        TraceUtils.logE(
            "InAppUpdateManager",
            "startInAppUpdate mAppUpdateManager  null----"
        )
    }
}
