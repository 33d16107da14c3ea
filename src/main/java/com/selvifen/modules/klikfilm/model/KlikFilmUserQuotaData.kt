/*
 * Gson model of two flags read from lowquota and outofquota keys, both defaulting false.
 */
package com.selvifen.modules.klikfilm.model

import com.google.gson.annotations.SerializedName

data class KlikFilmUserQuotaData(
    @SerializedName("lowquota")
    val lowQuota: Boolean = false,
    @SerializedName("outofquota")
    val outOfQuota: Boolean = false
)
