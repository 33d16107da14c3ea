/*
 * Holds account and package details read from JSON by Gson, with each annotated property bound to
 * the lowercase key in @SerializedName; subsType, installments and paymentDueDate are the only
 * nullable properties.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class PackData(
    @SerializedName("serviceclass") val serviceClass: Long,
    @SerializedName("expireddate") val expiredDate: String,
    val status: String,
    @SerializedName("packageslist") val packagesList: List<PackagesList>,
    @SerializedName("substype")   val subsType: String? = null,
    @SerializedName("cardtype")  val cardType: String,
    @SerializedName("alfamartflag")  val alarmFlag: String,
    val offers: List<String>,
    @SerializedName("lastbalance") val lastBalance: Long,
    val installments: List<InstallmentsData>? = null,
    val tid: String,
    val msisdn: String,
    @SerializedName("profilebilldate")  val profileBillDate: String,
    @SerializedName("creditlimit")  val creditLimit: Long,
    @SerializedName("remainingbalance")  val remainingBalance: Int,
    @SerializedName("samuflag") val samuFlag: String,
    @SerializedName("tagihanasset") val tagihanasset: Int,
    @SerializedName("invoicedate") val inVoiceDate: String,
    @SerializedName("paymentduedate") val paymentDueDate: String?,
    @SerializedName("pulsa") val pulsa: Int,
    @SerializedName("totaltagihan") val totaltagihan: Int,
    @SerializedName("tagihanskr") val tagihanskr: Double,
    @SerializedName("credits") val credits: Double
)
