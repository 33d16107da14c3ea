/*
 * Gson maps the "klikfilmlowquota" JSON key to a nullable KlikFilmPopupData.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class KlikFilmLowQuotaObject(
        @SerializedName("klikfilmlowquota")
        val klikFilmLowQuota: KlikFilmPopupData?
)
