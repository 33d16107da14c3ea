/*
 * Parcelable option with required icon, id and val; range, sort and mapping strings are nullable.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(
    val icon: String,
    val id: String,
    val max_value: String?,
    val min_value: String?,
    val sort_type: String?,
    val mapping_field: String?,
    val mapping_value: String?,
    val `val`: String
) : Parcelable
