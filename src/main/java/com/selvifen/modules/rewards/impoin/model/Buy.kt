/*
 * Parcelable buy option with a title and an icon, passable through Bundles.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Buy(
    val buytitle: String,
    val icon: String,
) : Parcelable
