/*
 * Holds dashboard values, all as Strings. Every parameter defaults to an empty string, so Kotlin
 * emits a no-arg constructor and Gson leaves absent keys empty. The JSON keys impoin, expdays,
 * contractstatus and pageid map onto differently named properties.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

data class DashboardResObject(
    var balance: String = "",
    var quota: String = "",
    @SerializedName("impoin")
    var iMPoint: String = "",
    var usage: String = "",
    @SerializedName("expdays")
    var expDays: String = "",
    var bill: String = "",
    @SerializedName("contractstatus")
    var contractStatus: String = "",
    @SerializedName("pageid")
    var pageId: String = "",
    var page: String = "",
    var prepaidQuota: String = "",
    var quotaCount: String = "",
    var validity: String = "",
    var visibleBalance: String = "",
    var tbwoVisible: String = ""
)
