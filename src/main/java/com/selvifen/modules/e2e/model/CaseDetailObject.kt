/*
 * CommonObject subclass wrapping CaseDetailData, made Parcelable through @Parcelize so it can
 * travel in a Parcel.
 */
package com.selvifen.modules.e2e.model

import android.os.Parcelable
import com.selvifen.dataclass.CommonObject
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CaseDetailObject (
	val data : CaseDetailData
) : CommonObject(), Parcelable
