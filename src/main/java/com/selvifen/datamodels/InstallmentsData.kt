/*
 * Holds an installment plan that Gson reads from the annotated JSON keys. All fields default to
 * null, and both month counts are mutable.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class InstallmentsData(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("startdate")
    val startdate: String? = null,

    @SerializedName("enddate")
    val enddate: String? = null,

    @SerializedName("totalmonth")
    var totalmonth: Int? = null,

    @SerializedName("billedmonth")
    var billedmonth: Int? = null
)
