/*
 * Holds one payment channel's details as parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Annotated fields read lowercase or underscored keys, while
 * unannotated ones such as channelbalance, icon, order and reco must match the key spelling
 * exactly. The var fields (balance, name, connection, default flag, retry settings, low-balance
 * alert) can be changed after parsing.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable
import com.selvifen.modules.payment.model.LowBalanceObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property, so the nested Promo and
 * LowBalanceObject types must also be parcelable.
 */
@Parcelize
data class Channel(

    @SerializedName("channelid")
    val channelId: String = "",

    @SerializedName("channeluid")
    val channelUId: String = "",

    var channelbalance: String = "",

    @SerializedName("groupid")
    val groupId: String = "",

    @SerializedName("groupname")
    val groupName: String = "",

    val icon: String = "",

    @SerializedName("infomessage")
    val infoMessage: String? = "",

    @SerializedName("recomended")
    val recommended: Boolean = false,

    var name: String = "",

    val order: String = "",

    @SerializedName("paymentgw")
    val paymentGW: String = "",

    val promo: Promo? = null,

    val reco: String = "",

    @SerializedName("callbackurl")
    val callbackURL: String = "",

    @SerializedName("webviewurl")
    val webViewURL: String = "",

    @SerializedName("cardid")
    val cardid: String = "",

    @SerializedName("isconnected")
    var isconnected: Boolean = false,

    @SerializedName("isDefault")
    var isDefault: Boolean = false,

    @SerializedName("isundermantainence")
    val isundermantainence: Boolean = false,

    var userBalance: String? = "",

    var isActivateNow: String? = "",

    @SerializedName("payment_retryinterval")
    var paymentRetryInterval: String? = "",

    @SerializedName("chkeligibility_retrycount")
    var checkEligibilityRetryCount: String? = "",

    @SerializedName("chkeligibility_retryinterval")
    var checkEligibilityRetryInterval: String? = "",

    @SerializedName("walletmsisdn")
    var walletMSISDN: Boolean = false,

    var lowBalanceAlert: LowBalanceObject? = null

) : Parcelable
