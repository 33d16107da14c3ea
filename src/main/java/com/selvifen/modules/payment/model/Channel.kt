/*
 * Holds one payment channel's settings as read from JSON and passes them between Android
 * components as a Parcelable. The SerializedName annotations map the lowercase or snake_case JSON
 * keys onto these property names. Every parameter has a default, so Kotlin also generates a
 * no-argument constructor, and a key missing from the JSON keeps its default (for example,
 * paymentRetryCount stays "5"). Retry counts and intervals are held as strings, so callers must
 * parse them before use.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every constructor property in order, so the nested Promo and
 * LowBalanceObject types must themselves be parcelable.
 */
@Parcelize
data class Channel(
    @SerializedName("channelid")
    val channelId: String? = "",
    @SerializedName("groupid")
    val groupId: String? = "",
    @SerializedName("groupname")
    val groupName: String? = "",
    val icon: String? = "",
    @SerializedName("infomessage")
    val infoMessage: String? = "",
    @SerializedName("recomended")
    val recommended: Boolean? = false,
    var name: String? = "",
    val order: String? = "",
    var isundermantainence: Boolean = false,
    @SerializedName("paymentgw")
    val paymentGW: String? = "",
    val promo: Promo? = null,
    val reco: String? = "",
    @SerializedName("callbackurl")
    val callbackURL: String? = "",
    @SerializedName("webviewurl")
    val webViewURL: String? = "",
    var userBalance: String? = "",
    var isActivateNow: String? = "",
    var awareness: String? = "",
    @SerializedName("payment_retryinterval")
    var paymentRetryInterval: String? = "",
    @SerializedName("payment_retrycount")
    var paymentRetryCount: String? = "5",
    @SerializedName("chkeligibility_retrycount")
    var checkEligibilityRetryCount: String? = "",
    @SerializedName("chkeligibility_retryinterval")
    var checkEligibilityRetryInterval: String? = "",
    @SerializedName("walletmsisdn")
    var walletMSISDN: Boolean? = false,
    @SerializedName("appurl")
    var appUrl: String? = null,
    var lowBalanceAlert: LowBalanceObject? = null,
    @SerializedName("group_order")
    var groupOrder: Int? = 0,
    var connected: Boolean? = null,
    var tokenizationMsisdn: String? = "",
    val position: Int? = 0,
    @SerializedName("default_channel")
    var defaultChannel: Boolean? = false
) : Parcelable
