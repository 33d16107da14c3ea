/*
 * Holds one transaction-history record that Gson fills from JSON and that Android passes between
 * screens as a Parcelable. Properties marked with @SerializedName read the key given there. The
 * rest read a key spelled exactly like the property, such as status or fee. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor. A key missing from the
 * JSON therefore keeps its default: expiryTime stays 0 and tId stays empty.
 */
package com.selvifen.modules.transactionhistory.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionItem(
    @SerializedName("tid") var tId: String = "",
    @SerializedName("productname") var productName: String? = null,
    @SerializedName("paymentmethod") val paymentMethod: String? = null,
    @SerializedName("discountprice") var discountPrice: String? = "",
    var status: String = "",
    @SerializedName("operationtype") val operationType: String? = null,
    @SerializedName("transactiontype") var transactionType: String? = null,
    val icon: String? = null,
    @SerializedName("pcicon") val pcIcon: String? = null,
    @SerializedName("productid") val productId: String? = null,
    @SerializedName("transdate") var transDate: String? = null,
    @SerializedName("datetime") var transDateTime: String? = null,
    @SerializedName("expirytime") val expiryTime: Int = 0,
    @SerializedName("aj_reference_id") val ajReferenceId: String? = null,
    val fee: String? = null,
    val title: String? = null,
    @SerializedName("diplay_price") var displayPrice: String? = null,
    @SerializedName("protip") val proTip: String? = null,
    var name: String? = null,
    var tomsisdn: String? = "",
    val msisdn: String? = null,
    var earningamount: String? = null,
    @SerializedName("transfer_amount") val transferAmount: String? = null,
    @SerializedName("price") var price: String? = "",
    var actionButton: ActionButton? = null,
    val due: String? = null,
    val balancereceive: String? = null,
    @SerializedName("salmo_discount_percentage") val salmoDiscountPercentage: String? = null,
    val contract: String? = null,
    val walletmsisdn: String? = null,
    var voucher: String? = null,
    @SerializedName("auto_renew") var autoRenew: Int? = null,
    @SerializedName("groupid") var groupId: String? = "",
    @SerializedName("channelid") var channelId: String? = "",
    var validity: String? = null,
    var tokenizationMsisdn :String = "",
    var isConnected:Boolean = false,
    // The kios history rows (KiosMainFragment, KiosHistoryListFragment) hand these to the detail page.
    var id: String? = null,
    var productPrice: String? = null,
    var productType: String? = null,
    var date: String? = null,
    var kiosPriceKPL_: String? = null,
    var creditPrice: String? = null,
    var tipeTrans: String? = null,
    var discountedPrice: String? = null,
    var bundlingType: String? = null,
    var transType: String? = null,
    var topupAmount: String? = null,
    var topupType: String? = null,
    var topupToNumber: String? = null,
    var transEarn: String? = null

) : Parcelable
