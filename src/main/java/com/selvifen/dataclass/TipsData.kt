/*
 * Gson model for one tip record, where SerializedName maps keys such as bgcolor and link_title
 * onto camelCase properties.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties must match their JSON key exactly. Gson fills fields reflectively, so a
 * missing key can leave null in a non-null type.
 */
data class TipsData(
    @SerializedName("bgcolor") val bgColor: String,
    @SerializedName("bgimage") val bgImage: String,
    val category: String,
    val desc: String,
    @SerializedName("feedid") val feedId: Int,
    val icon: String,
    val image: String,
    val lang: String,
    @SerializedName("link_color") val linkColor: String,
    @SerializedName("link_title") val linkTitle: String,
    @SerializedName("mediatypeid") val mediaTypeId: Int,
    @SerializedName("pageurl") val pageURL: String,
    val partner: String,
    @SerializedName("partner_code") val partnerCode: Int,
    @SerializedName("projectid") val projectId: Int,
    @SerializedName("pubdate") val pubDate: String,
    val slot: String,
    val tid: Int,
    val title: String,
    val url: String
)
