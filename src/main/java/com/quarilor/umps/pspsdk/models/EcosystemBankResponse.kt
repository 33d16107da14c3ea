/*
 * Gson-mapped bank entry extending CommonResponse with identity, active flag, logo and
 * DataEcoSystem items.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * isRefUrl alone has no default, so Kotlin callers must pass it.
 */
data class EcosystemBankResponse(
    @SerializedName("bic")
    var bic: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("data")
    var data: ArrayList<DataEcoSystem> = ArrayList(),
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("isRefUrl")
    var isRefUrl: Boolean
) : CommonResponse() {}
