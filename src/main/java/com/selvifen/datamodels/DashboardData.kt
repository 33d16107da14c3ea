/*
 * Gathers the dashboard payload (pack, prepaid, customer, alert and info sections), using Gson
 * names to map JSON keys to properties.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * smartAlerts is the only var, and it holds a mutable list, so alerts can change after parsing;
 * nullable types mark sections that may be absent.
 */
data class DashboardData(
    val bonstriDetails: BonstriDetails?,
    @SerializedName("bonstri_joined") val bonstriJoined: String,
    @SerializedName("packdata") val packData: PackData,
    @SerializedName("prepaidinfo") val prepaidInfo: PrepaidInfo,
    val summary: Summary? = null,
    @SerializedName("customerinfo") val customerInfo: CustomerInfo,
    var smartAlerts: MutableList<SmartAlert>?,
    val emergencyCredit: EmergencyCredit? = null,
    @SerializedName("isInvoicegenerated") val isInvoiceGenerated: Boolean,
    @SerializedName("sptravelonuse") val sptRavenous: Boolean,
    @SerializedName("striven_restricted") val strivenRestricted: String,
    val info: DashboardInfo,
    @SerializedName("badgeInfo") val badgeInfo: BadgeInfo? = null
)
