/*
 * Wraps the popup data read from the klikfilmquotausage JSON key, which may be null.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class KlikFilmQuotaUsageObject(
    @SerializedName("klikfilmquotausage")
    val klikFilmQuotaUsage: KlikFilmPopupData?
)
