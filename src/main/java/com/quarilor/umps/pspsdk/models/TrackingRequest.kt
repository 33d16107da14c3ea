/*
 * Body of the access-token call: custPSPId, a mobile user token and the acquiring source, all
 * optional.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class TrackingRequest(
    @SerializedName("custPSPId") val custPsp: String? = null,
    @SerializedName("mobileUserToken") val mobileUserToken: String? = null,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource? = null
)
