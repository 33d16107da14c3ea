/*
 * Holds one package record parsed by Gson, where each @SerializedName gives the JSON key and
 * expMsg falls back to its own field name. Every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor and keys missing from the JSON keep these defaults. isLocalQuota
 * scans the nested quotas to flag packages that include a local quota.
 */
package com.selvifen.datamodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackagesList(
    @SerializedName("ServiceType")
    val serviceType: String = "",
    @SerializedName("ServiceName")
    val serviceName: String = "",
    @SerializedName("ServiceDescription")
    val serviceDescription: String = "",
    val expMsg: String = "",
    @SerializedName("PackageCode")
    val packageCode: String = "",
    @SerializedName("PackageName")
    val packageName: String = "",
    @SerializedName("StartDate")
    val startDate: String = "",
    @SerializedName("EndDate")
    val endDate: String = "",
    @SerializedName("EndTime")
    val endTime: String? = "00:00",
    @SerializedName("PackagePeriod")
    val packagePeriod: String = "",
    @SerializedName("PeriodUnit")
    val periodUnit: String = "",
    @SerializedName("BuyExtra")
    val buyExtra: String = "",
    @SerializedName("Unreg")
    val unReg: String = "",
    @SerializedName("UnregKeyword")
    val unRegKeyword: String = "",
    @SerializedName("UnregShortcode")
    val unRegShortcode: Long = 0,
    @SerializedName("Quotas") val quotas: List<Quota> = mutableListOf(),
    @SerializedName("buyextracatagory")
    val buyExtraCategory: String = "",
    @SerializedName("total_data")
    val totalData: Long = 0,
    @SerializedName("total_voice")
    val totalVoice: Long = 0,
    @SerializedName("total_sms")
    val totalSms: Long = 0,
    @SerializedName("total_rupia")
    val totalRupiah: Long = 0,
    @SerializedName("renew")
    val renew: Boolean = false
) {
    /**
     * Returns true at the first quota whose name contains the marker, ignoring case; an empty
     * quota list gives false.
     */
    fun isLocalQuota(): Boolean {
        quotas.forEach { quota ->
            if (quota.name.contains("Kuota Lokal", ignoreCase = true)) return true
        }
        return false
    }
}
