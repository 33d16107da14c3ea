/*
 * Gson model pairing consent_api and consent_key strings with a nested KlikFilmTerms; all
 * nullable.
 */
package com.selvifen.modules.klikfilm.model

import com.google.gson.annotations.SerializedName

data class KlikFilmTermsAndConditionData(
    @SerializedName("consent_api")
    val consentApi: String? = null,
    val terms: KlikFilmTerms? = null,
    @SerializedName("consent_key")
    val consentKey: String? = null
)
