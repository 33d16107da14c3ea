/*
 * Immutable record of three strings plus an option list; @Parcelize generates its Parcelable write
 * and read code.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    val icon: String,
    val options: List<Option>,
    val title: String,
    val type: String
): Parcelable
