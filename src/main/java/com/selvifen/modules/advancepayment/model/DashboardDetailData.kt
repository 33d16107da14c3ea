/*
 * Gson maps the snake_case JSON keys onto this Parcelable record, which nests the optional
 * Benfits, Contract and Credit objects.
 */
package com.selvifen.modules.advancepayment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * max and current are required Ints, and benfits, contract and credit are var, so they can be
 * replaced after creation.
 */
@Parcelize
data class DashboardDetailData(
    @SerializedName("packagename")
    val packageName:String,
    var benfits:Benfits? = null,
    var max:Int,
    var current:Int,
    val price:String? = null,
    val unit:String? = null,
    @SerializedName("red_limit")
    val redLimit:String,
    @SerializedName("inactive_msg")
    val inactiveMsg:String,
    @SerializedName("prepaid_msg")
    val prepaidMsg:String,
    var contract: Contract?=null,
    var credit: Credit?=null
): Parcelable
