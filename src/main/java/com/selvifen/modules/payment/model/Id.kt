/*
 * Parcelable description block with a nullable header and a nullable list of lines, both read from
 * snake-case JSON keys.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Id(
    @SerializedName("longdesc")
    val longDesc: List<String>?,
    @SerializedName("longdesc_header")
    val longDescHeader: String?
) : Parcelable
