/*
 * Gson-mapped credit figures: initial, remaning and used amounts are kept as strings, alongside
 * validity and due-amount messages, colour and an optional action button with its URL.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class EcDetails(
    @SerializedName("initial")
    val initial: String,
    @SerializedName("remaning")
    val remaning: String,
    @SerializedName("used")
    val used: String,
    @SerializedName("validitymsg")
    val validityMsg: String,
    @SerializedName("dueamount")
    val dueAmount: String? = null,
    @SerializedName("dueamountmsg")
    val dueAmountMsg: String,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("color")
    val color: String,
    val servicefee: String? = null,
    val title: String?,
    val desc: String?,
    val actionButton: String?,
    val actionUrl: String?,
    val unit: String? = null
)
