/*
 * Holds the image and description that Gson reads from the "image" and "description" keys.
 */
package com.selvifen.modules.managedevice.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can leave these non-null Strings null.
 */
data class NoDevice(
    @SerializedName("image") var imageUrl: String,
    @SerializedName("description") var description: String
)
