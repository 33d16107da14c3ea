/*
 * Holds two nullable image strings; Gson fills the second from the JSON key image_foldable.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

data class SplashData(
    val image: String? = null,
    @SerializedName("image_foldable")
    val imageFoldAble: String? = null
)
