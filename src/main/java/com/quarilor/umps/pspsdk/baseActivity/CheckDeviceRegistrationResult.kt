/*
 * Suspending shortcut for the device-registration lookup. It hands the mobile number, the SDK's
 * fixed APP_NAME, the context and the activity to loadDeviceData and returns its Result unchanged.
 */
package com.quarilor.umps.pspsdk.baseActivity

import android.app.Activity
import android.content.Context

import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.utils.Result

internal suspend fun SdkBaseActivity.checkDeviceRegistrationResult(
    mobile: String,
    context: Context,
    activity: Activity
): Result<EncryptionKeyRetrievalResponse> {
    return loadDeviceData(mobile, SDKImplementation.APP_NAME, context, activity)
}
