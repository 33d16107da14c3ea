/*
 * Submission payload pairing an AuthorizePINCred with device info and a Date start time; every
 * property is nullable with a default.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CredentialSubmissionPayload(
    @SerializedName("startDateTime")
    val startDateTime: Date? = null,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @SerializedName("authorizePINCred")
    val authorizePINCred: AuthorizePINCred? = AuthorizePINCred(),
)
