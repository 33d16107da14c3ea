/*
 * Parcelable model holding a channels string and an optional message, both defaulting to empty.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnderMaintenance(
    val channels: String = "",
    val message: String? = ""
) : Parcelable
