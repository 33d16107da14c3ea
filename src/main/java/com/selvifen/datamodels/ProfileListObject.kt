/*
 * Gson wrapper for the profilemenu key, left null when the key is absent.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ProfileListObject(
    @SerializedName("profilemenu")
    val profileMenu: CommonMenuListObject?
)
