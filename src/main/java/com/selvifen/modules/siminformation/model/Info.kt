/*
 * Wraps one response in three nullable branches, generic error, success or system unavailable, so
 * callers check which ones Gson filled.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("genericerror") val genericError: GenericError?,
    val success: Success?,
    @SerializedName("systemnotavailable") val systemNotAvailable: SystemNotAvailable?,
)
