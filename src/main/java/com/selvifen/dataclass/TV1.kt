/*
 * Has the same shape as TV: a nullable NCItem list made Parcelable through Parcelize.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TV1(
    val tv: List<NCItem>?
) : Parcelable
