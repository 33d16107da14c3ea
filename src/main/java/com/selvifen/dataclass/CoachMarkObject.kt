/*
 * Parcelable wrapper around one integer id that defaults to -1.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachMarkObject (
    val id: Int = -1,
) : Parcelable
