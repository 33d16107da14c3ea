/*
 * Holds four benefit values as strings. Parcelize generates the Parcelable code, so instances can
 * be passed in an Intent or Bundle.
 */
package com.selvifen.modules.advancepayment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Benfits(
	val mainquota: String,
	val callmyim3: String,
	val callother: String,
	val sms: String
) : Parcelable
