/*
 * Carries an account record from JSON, with one key renamed via SerializedName; being Parcelable,
 * Attributes must be too.
 */
package com.selvifen.modules.e2e.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Account (

	@SerializedName("IDCC_MSISDN_No__c") val IdcCMsisdnNoC : String,
	val Name : String,
	val attributes : Attributes
) : Parcelable
