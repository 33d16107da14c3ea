/*
 * Parcelable channels and message strings, nullable yet defaulting to empty.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnderMaintenance(
    val channels: String? = "",
    val message: String? = ""
) : Parcelable
