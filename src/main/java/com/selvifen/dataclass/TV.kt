/*
 * Wraps a nullable list of NCItem as a Parcelable, and a null list stays null.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TV(
    val tv: List<NCItem>?
) : Parcelable
