/*
 * Gson model holding an icon and text read from the desc_android key.
 */
package com.selvifen.modules.authentication.model

import com.google.gson.annotations.SerializedName

data class Hint (
    @SerializedName("desc_android")
    val desc: String,
    val icon: String
)
