/*
 * Same delegation as fetchAccessTokenResult: returns loadAppTokenRequestDataSync's string
 * directly.
 */
package com.quarilor.umps.pspsdk.baseActivity

internal suspend fun SdkBaseActivity.fetchAppTokenResult(): String {
    return loadAppTokenRequestDataSync()
}
