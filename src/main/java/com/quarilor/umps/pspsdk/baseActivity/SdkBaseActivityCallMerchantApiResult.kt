/*
 * Suspending extension on SdkBaseActivity that returns loadMerchantTokenRequestData's result for
 * merchantId, which may be null.
 */
package com.quarilor.umps.pspsdk.baseActivity

internal suspend fun SdkBaseActivity.callMerchantApiResult(merchantId: String): String?
{
     return loadMerchantTokenRequestData(merchantId)
}
