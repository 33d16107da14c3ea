/*
 * Wraps the default page menu read from "defaultpagemenu", which stays null when absent.
 */
package com.selvifen.modules.profile.model

import com.selvifen.datamodels.CommonMenuListObject
import com.google.gson.annotations.SerializedName

data class DefaultPageObject(
    @SerializedName("defaultpagemenu")
    val defaultPageMenu: CommonMenuListObject? = null
)
