/*
 * Groups buy, collect and redeem details with two strings into one Parcelable value.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Moreinfo(
    val buy: Buy,
    val collect: Collect,
    val positivebuttontitle: String,
    val redeem: Redeem,
    val tnc: String
) : Parcelable
