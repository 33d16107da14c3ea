/*
 * All seven strings are nullable and default to null, so an empty instance can be built, and
 * @Parcelize generates the Parcelable code for passing it in Bundles or Intents.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KiosData(
    var amount: String? = null,
    @SerializedName("trans_range")
    var transRange: String? = null,
    var discount: String? = null,
    var currency: String? = null,
    var maxtrans: String? = null,
    var status: String? = null,
    var trans: String? = null
) : Parcelable
