/*
 * Describes a configuration payload read through Gson, where SerializedName ties snake_case keys
 * to splashData, inAppUpAdate, disableFeatures and zipUpdatedDate, and every other field matches a
 * key by its own name.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

/**
 * Only splashData lacks a default, so Kotlin callers must pass it; the length limits are Double,
 * and zipUpdatedDate is a non-null Long that defaults to 0.
 */
data class Info(
    val MSISDN_MAX_LENGTH: Double? = 0.0,
    val MSISDN_MIN_LENGTH: Double? = 0.0,
    val MSISDN_PREFIX: String? = null,
    val indira_chat_enable_api: Boolean? = false,
    val indira_chat_enable_low: Boolean? = false,
    val lifestyle_tab_banner: String? = null,
    val lowquota_alert: Boolean? = false,
    @SerializedName("splash")
    val splashData: SplashObject?,
    @SerializedName("inapp_update")
    val inAppUpAdate: InappUpdate? = null,
    @SerializedName("disable_features")
    val disableFeatures: String? = null,
    val lifestyle: Any? = null,
    val floating: Floating? = null,
    @SerializedName("zip_updateddate")
    val zipUpdatedDate: Long = 0L
)
