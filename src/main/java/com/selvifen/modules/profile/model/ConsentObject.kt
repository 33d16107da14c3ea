/*
 * Holds one consent record, its key, time and status, mapped from short JSON keys.
 */
package com.selvifen.modules.profile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentObject(
    val key: String? = null,
    @SerializedName("cdt")
    val cDateTime: String? = null,
    @SerializedName("cnst")
    var consentStatus: String? = "false"
) : Parcelable
