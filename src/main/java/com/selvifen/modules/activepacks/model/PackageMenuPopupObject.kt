/*
 * Wraps a nullable CommonMenuListObject read from the JSON "packageplanlist" key.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.datamodels.CommonMenuListObject
import com.google.gson.annotations.SerializedName

data class PackageMenuPopupObject(
    @SerializedName("packageplanlist")
    val packageMenuObject: CommonMenuListObject?
)
