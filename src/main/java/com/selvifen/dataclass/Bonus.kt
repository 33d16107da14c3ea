/*
 * Parcelable holder of three string bonus fields, passable through Android Bundles.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bonus(
    val identifier: String,
    val quota: String,
    val validity: String,
) : Parcelable
