/*
 * Suspending action that sends a device registration request through the given MainActivity's
 * presenter.
 */
package com.ixranix.bimatri.presentation.activity

import com.ixranix.bimatri.data.remote.entity.RegisterDeviceRequest

class SendFirebaseTokenAction(
    private val activity: MainActivity,
    private val request: RegisterDeviceRequest
) {
    suspend operator fun invoke() {
        activity.presenter.sendFirebaseToken(request)
    }
}
