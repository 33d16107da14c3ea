/*
 * Parcelable value pairing a buy title with an icon string.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Redeem(
    val buytitle: String,
    val icon: String
) : Parcelable
