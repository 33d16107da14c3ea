/*
 * Reload payload holding optional button text, optional integer denomination bounds, and two
 * nullable DenomsItem lists.
 */
package com.selvifen.modules.reloadbalance.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only recommendations is var, so that list can be replaced after parsing.
 */
data class ReloadData(
    @SerializedName("reloadbuttontext")
    val reloadButtonText: String? = null,
    @SerializedName("denomResponse")
    val denominationResponse: ArrayList<DenomsItem>?,
    @SerializedName("recommendations")
    var recommendations: ArrayList<DenomsItem>?,
    @SerializedName("maxdenom")
    val maxDenom: Int? = null,
    @SerializedName("mindenom")
    val minDenom: Int? = null
)
