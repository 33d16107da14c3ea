/*
 * Immutable Parcelable record of four strings, with its Parcelable implementation generated by
 * @Parcelize.
 */
package com.selvifen.modules.siminformation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportContact(
    val icon: String,
    val title: String,
    val type: String,
    val url: String
) : Parcelable
