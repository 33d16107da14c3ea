/*
 * Holds one inbox transaction as a data class whose property names serve as the JSON keys when
 * Gson maps it, so renaming a property changes the key it reads unless @SerializedName fixes it,
 * as it does for actionButton.
 */
package com.selvifen.modules.inbox.model

import com.selvifen.modules.emergencyservice.model.Notice
import com.google.gson.annotations.SerializedName

/**
 * Amounts such as price, fee and totalPrice are strings, and transdate is the only property
 * without a default, so direct constructor calls must pass it; equals and hashCode compare every
 * property.
 */
data class Transaction(
    val additional_info: String? = null,
    val aj_reference_id: String = "",
    val channel: String = "",
    val contract: String = "",
    var discountprice: String? = null,
    val expirytime: String = "",
    val fee: String? = null,
    val icon: String = "",
    val pcicon: String? = null,
    var msisdn: String? = null,
    val name: String = "",
    val operationtype: String = "",
    val paymentchannel: String = "",
    val paymentmethod: String = "",
    val paymenttype: String = "",
    val price: String? = null,
    val productid: String = "",
    val productname: String = "",
    val protip: String = "",
    val salmo_discount_percentage: String? = "",
    val sender: String = "",
    val status: String = "",
    val tid: String = "",
    var timestamp: String? = null,
    var tomsisdn: String? = null,
    var transactiontype: String = "",
    val type: String = "",
    val voucher: String? = "",
    val voucherexpiry: String = "",
    var totalPrice: String? = "",
    var diplay_price: String? = "",
    val action_button: String = "",
    val action_url: String = "",
    val transfer_amount: String? = null,
    @SerializedName("actionButton") val actionButton: ActionButton? = null,
    val notice: Notice? = null,
    val due: String? = null,
    val balancereceive: String? = null,
    val validity: String = "",
    val emgtype: String? = null,
    val transdate: String?,
    val walletmsisdn: String? = null
)
