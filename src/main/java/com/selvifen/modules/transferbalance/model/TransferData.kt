/*
 * Holds the transfer limits, fees, fee ranges, denominations and messages that Gson maps from the
 * JSON keys named in each annotation.
 */
package com.selvifen.modules.transferbalance.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only userRemaining, senderMax and leftOverBalance have defaults, and Gson may build objects
 * without calling this constructor, so a missing key can still leave a field null.
 */
data class TransferData(
    @SerializedName("user_remaining")
    val userRemaining: Int = 0,
    @SerializedName("sendermax")
    val senderMax: String = "",
    @SerializedName("minbalance")
    val minBalance: String,
    @SerializedName("transfer_fee")
    val transferFee: String,
    @SerializedName("leftoverbalance")
    val leftOverBalance: String = "",
    @SerializedName("receivermax")
    val receiverMax: String,
    @SerializedName("daystoeligible")
    val daysToEligible: String,
    @SerializedName("fee_message")
    val feeMessage: String,
    @SerializedName("user_current")
    val userCurrent: String,
    val ranges: ArrayList<RangeData>,
    val denoms: ArrayList<DenomsItem>,
    val messages: MessageData
)
