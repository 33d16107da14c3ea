/*
 * Holds one banner entry as Gson parses it, with @SerializedName mapping the lowercase JSON keys
 * onto camel-case properties.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys keep theirs: bannerId stays -1, accessControl
 * stays 1, and webview and navigationType stay null.
 */
data class BannerInfo(
    @SerializedName("bannerid")
    var bannerId: Int = -1,

    var description: String = "",
    var external: Boolean = false,
    var language: String = "",
    var order: String = "",
    var src: String = "",
    var title: String = "",
    var url: String = "",
    var webview: Webview? = null,
    var partner: String = "",
    @SerializedName("ruleid")
    var ruleId: String? = "",
    var navigationType: String? =null,
    @SerializedName("appversion")
    var appVersion: String? = "",

    @SerializedName("accesscontrol")
    var accessControl: Int = 1,

    // Module name
    val module: String = "",

    // Page name
    val page: String = "",

    var bannerGroupId:String="",

    var id:String="",

    @SerializedName("pmid")
    val modulePmId: String? = null
)
