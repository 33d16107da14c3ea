/*
 * Suspends until loadAppTokenRequestDataSync yields its string, then returns it.
 */
package com.quarilor.umps.pspsdk.baseActivity

internal suspend fun SdkBaseActivity.fetchAccessTokenResult(): String {

    return loadAppTokenRequestDataSync()
}
