/*
 * Gson maps the "klikfilmexpiredquota" JSON key to a nullable KlikFilmPopupData.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class KlikFilmExpiredQuotaObject(
        @SerializedName("klikfilmexpiredquota")
        val klikFilmExpiredQuota: KlikFilmPopupData?
)
