/*
 * Describes one voucher whose fields Gson fills from the lowercase JSON keys named in
 * SerializedName, and is Parcelable so it can travel in Bundles or Intents.
 */
package com.selvifen.modules.rewards.activevouchers.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so a new field is carried
 * without hand-written code.
 */
@Parcelize
data class IMPoinActiveVoucherData(
	@SerializedName("landingurl")
	val landingUrl: String?=null,
	@SerializedName("productid")
	val productId: String,
	@SerializedName("productimageurl")
	val productImageUrl: String,
	@SerializedName("productname")
	val productName: String,
	@SerializedName("referenceid")
	val referenceId: String,
	@SerializedName("vouchercode")
	val voucherCode: String?=null,
	@SerializedName("voucherexpriydate")
	val voucherExpriyDate: String,
	@SerializedName("voucherissueddate")
	val voucherIssuedDate: String,
	@SerializedName("voucherstatus")
	val voucherStatus: String,
	@SerializedName("vouchertype")
	val voucherType: String,
	@SerializedName("voucherupdatedate")
	val voucherUpdateDate: String
) : Parcelable
