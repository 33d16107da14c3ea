/*
 * Bundles request and device values into one immutable Parcelable object; every field is nullable,
 * and language is the only numeric one.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrontLinerRequestModel(


	val requestType: String?,

	val msisdn: String?,

	val secretKey: String?,

	val subscriberType: String?,

	val callPlan: String?,

	val language: Int?,

	val imei: String?,

	val deviceModel: String?,

	val deviceOs: String?,

	val deviceManufactur: String?


):Parcelable
