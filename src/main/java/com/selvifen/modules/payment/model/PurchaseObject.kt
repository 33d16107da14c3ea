package com.selvifen.modules.payment.model

import android.os.Parcelable
import com.selvifen.dataclass.Bonus
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.KeyValueData
import com.selvifen.modules.reloadbalance.model.AdditionalInfo
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Parcelize builds the parcel code from the primary constructor only, so any new field must be
 * added there, and every type in it, including AdditionalInfo, CommercialPackage, Bonus and
 * KeyValueData, must be one Parcelize can write. Strings default to empty, and the other optional
 * fields default to null. keyword, shortcode, bonus and cvmType are nullable but default to empty,
 * so readers must handle both. Equality and hashCode cover the mutable fields too, so changing one
 * after storing the object in a hash set or map breaks lookup.
 */
@Parcelize
data class PurchaseObject(
    var offerType: String = "",            // Offer type
    var transType: String = "",            // Transaction type
    val packCode: String = "",             // Package code
    var transId: String = "",              // Transaction Id
    val keyword: String? = "",             // Keyword
    val shortcode: String? = "",           // Shortcode
    val packageName: String = "",          // Package name
    var originalTariff: Double = 0.0,      // Original Tariff price of selected package
    val tariff: Double = 0.0,              // Tariff price of selected package
    val discountPrice: String = "",        // Discount Price
    val discountPercentage: String = "",   // Discount Percentage
    val additionalInfo: AdditionalInfo? = null, // Additional Info of the reload
    var displayMSISDN: String = "",        // Display MSISDN
    var displayName: String = "",          // Display Name
    var aMSISDN: String = "",               // A-MSISDN
    var toMSISDN: String = "",             // B-MSISDN
    var walletMSISDN: String = "",         // Wallet MSISDN which is used to make the Payment
    val contractEnd: String = "",          // Contract End Date
    val currentPackage: String = "",       // Current Package
    var supportedPaymentChannels: String = "", // Supported Payment Channel of that package
    var channelId: String = "",            // Payment Channel ID
    var channelName: String = "",          // Payment Channel Name
    var paymentGW: String = "",            // Payment Gateway
    var paymentMethod: String = "",        // Payment Method
    var bonus: String? = "",               // Bonus
    var mSelectedPack: CommercialPackage? = null, // Commercial package object containing details of selected Package
    var billReference: String? = null,     // Bill reference
    var byopQuota: String? = null,         // BYOP quota
    var byopValidity: String? = null,      // BYOP validity
    var due: Double? = null,               // Due Amount
    var balanceReceive: Double? = null,    // Balance received
    val dueDate: String? = null,           // Due Date
    val bonusList: ArrayList<Bonus>? = null, // List of Bonuses
    var packageType: String? = null,       // Package Type
    var activePeriod: String? = null,      // Active period
    var cvmType: String? = "",             // CVM Type
    var channelIcon: String? = null,       // Payment Channel Icon Name
    var mKeyValueList: ArrayList<KeyValueData>? = null, // Key-value items of the purchase details
    var recommended: Boolean = false,      // Whether the offer is recommended
    var tokenizationMsisdn: String = "",   // MSISDN used for tokenization
    var actionType: String = "",           // Operation type of a resumed transaction
    var name: String = "",                 // Name
    var nameDetails: String = "",          // Name details
    var expiryTime: String = ""            // Expiry time

) : Parcelable
