/*
 * Body of registration/initiate; unlike most requests it has no custPSPId, only token, source,
 * locale and user name.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class RegistrationInitiateRequest(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource?,
    @SerializedName("requestedLocale") val locale: String?,
    @SerializedName("userName") val userName: String?
)
