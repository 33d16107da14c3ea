/*
 * Wraps ConversionData in a CommonObject subclass made Parcelable through Parcelize.
 */
package com.selvifen.modules.e2e.model

import android.os.Parcelable
import com.selvifen.dataclass.CommonObject
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConversionObject(
    val data: ConversionData
) : CommonObject(), Parcelable
