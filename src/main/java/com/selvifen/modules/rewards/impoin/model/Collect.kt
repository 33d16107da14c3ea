/*
 * Parcelable collect option with the same two fields as Buy.
 */
package com.selvifen.modules.rewards.impoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Collect(
    val buytitle: String,
    val icon: String
) : Parcelable
