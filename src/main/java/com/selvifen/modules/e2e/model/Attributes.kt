/*
 * Type and URL pair nested in Account; @Parcelize generates its Parcel code.
 */
package com.selvifen.modules.e2e.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Attributes (

	val type : String,
	val url : String
) : Parcelable
