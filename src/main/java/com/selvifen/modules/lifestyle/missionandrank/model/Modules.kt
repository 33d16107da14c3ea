/*
 * Parcelize writes the raw value untyped, so its runtime type must be parcelable.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Modules (
    val any: @RawValue Any = "",
): Parcelable
