/*
 * Holds Record entries with totalSize and done; Record must be Parcelable, and JSON daycount fills
 * dayCount.
 */
package com.selvifen.modules.e2e.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CaseDetailData (

	@SerializedName("daycount") val dayCount : Int,
	val done : Boolean,
	val records : List<Record>,
	val totalSize : Int
) : Parcelable
