/*
 * Pairs SplashData for the en and id keys with an update-date string mapped from
 * splash_updateddate.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

data class SplashObject(
    val en: SplashData? = null,
    val id: SplashData? = null,
    @SerializedName("splash_updateddate")
    val splashUpdatedDate: String? = null
)
