/*
 * Carries the info object nested in Data: a view delay kept as a string and an Unavailable object,
 * both Parcelable.
 */
package com.selvifen.modules.ucanallobank

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Info(
    @Expose
    @SerializedName("view_delay_sec")
    val view_delay_sec: String,
    @Expose
    @SerializedName("unavailable")
    val unavailable: Unavailable
    ) : Parcelable
