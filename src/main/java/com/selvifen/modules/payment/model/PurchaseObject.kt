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
    var expiryTime: String = "",           // Expiry time
    var fromStore: String = ""             // Kios purchases: "0" when the package is not bought from the store

) : Parcelable

/**
 * The advance-payment page's form: the module is the offer type, the purchase type ("buy"/"gift")
 * the transaction type, the PVR code the package code; the package number is the recipient, the
 * sender the A-number, the nick name and msisdn what is shown, the payment methods the channels
 * the package supports. The offer amount and admin fee it passes are always "0" (nothing to add).
 */
@Suppress("UNUSED_PARAMETER")
fun PurchaseObject(
    moduleName: String,
    purchaseType: String,
    pvrCode: String,
    transactionId: String,
    keyword: String?,
    shortcode: String?,
    packageName: String,
    originalTariff: Double,
    price: Double,
    maxOfferAmount: String,
    discountAmount: String?,
    packageMSISDN: String,
    nickName: String,
    senderMSISDN: String,
    msisdn: String,
    selectedPaymentOption: String,
    payMentMethods: String,
    adminFee: String
) = PurchaseObject(
    offerType = moduleName, transType = purchaseType, packCode = pvrCode, transId = transactionId,
    keyword = keyword, shortcode = shortcode, packageName = packageName, originalTariff = originalTariff,
    tariff = price, discountPrice = discountAmount ?: "", displayMSISDN = msisdn, displayName = nickName,
    aMSISDN = senderMSISDN, toMSISDN = packageMSISDN, supportedPaymentChannels = payMentMethods,
    paymentMethod = selectedPaymentOption
)

/**
 * The kios package's form: the primary constructor's fields up to the wallet MSISDN, then the package's payment
 * channels, the package itself and [fromStore].
 */
fun PurchaseObject(
    offerType: String, transType: String, packCode: String, transId: String, keyword: String?, shortcode: String?,
    packageName: String, originalTariff: Double, tariff: Double, discountPrice: String, discountPercentage: String,
    additionalInfo: AdditionalInfo?, displayMSISDN: String, displayName: String, aMSISDN: String, toMSISDN: String,
    walletMSISDN: String, paymentChannels: String, packDetails: CommercialPackage?, fromStore: String
) = PurchaseObject(
    offerType, transType, packCode, transId, keyword, shortcode, packageName, originalTariff, tariff, discountPrice,
    discountPercentage, additionalInfo, displayMSISDN, displayName, aMSISDN, toMSISDN, walletMSISDN,
    supportedPaymentChannels = paymentChannels, mSelectedPack = packDetails, fromStore = fromStore
)

/**
 * The package details page's form: product type, type (buy/gift), PVR code, base rate and rate, the saved amount and
 * promotion; the shown MSISDN and user name, the A-number and recipient with 62, the package's payment tenures (the
 * channels it supports), the package itself, its bonuses and category.
 */
fun PurchaseObject(
    aProductType: String, aType: String, aPVRCode: String, aTransID: String, aKeyword: String?, aShortCode: String?,
    aProductName: String, aBaseRate: Double, aRate: Double, aAmount: String, aPromotion: String,
    additionalInfo: AdditionalInfo?, aMSISDN: String, aUserName: String, aFromMsisdn62: String, aToMsisdn62: String,
    walletMSISDN: String, aPaymentTenures: String, mCommercialPackage: CommercialPackage?, bonus: ArrayList<Bonus>?,
    productCategory: String?, cvmType: String?
) = PurchaseObject(
    aProductType, aType, aPVRCode, aTransID, aKeyword, aShortCode, aProductName, aBaseRate, aRate, aAmount, aPromotion,
    additionalInfo, aMSISDN, aUserName, aFromMsisdn62, aToMsisdn62, walletMSISDN, supportedPaymentChannels = aPaymentTenures,
    mSelectedPack = mCommercialPackage, bonusList = bonus, packageType = productCategory, cvmType = cvmType
)

/**
 * The build-your-own package's form: the action is the transaction type, the discount the saved amount; the shown
 * MSISDN and name, the A-number (msisdn) and recipient (nobv); the payment method is the channels the package supports;
 * quota and validity the chosen size, the recommended pack the package itself.
 */
fun PurchaseObject(
    offerType: String, action: String, pvrCode: String, transId: String, keyword: String?, shortcode: String?,
    packageName: String, originalTariff: Double, tariff: Double, discount: String, packageDescription: String,
    additionalInfo: AdditionalInfo?, msisdnView: String, nameView: String, msisdn: String, nobv: String,
    walletMSISDN: String, paymentMethod: String, packageType: String?, quota: String?, validity: String?,
    cvmType: String?, recommendedPack: CommercialPackage?
) = PurchaseObject(
    offerType, action, pvrCode, transId, keyword, shortcode, packageName, originalTariff, tariff, discount,
    packageDescription, additionalInfo, msisdnView, nameView, msisdn, nobv, walletMSISDN, supportedPaymentChannels = paymentMethod,
    mSelectedPack = recommendedPack, byopQuota = quota, byopValidity = validity, packageType = packageType, cvmType = cvmType
)

/**
 * The build-your-own gift's form: the primary constructor's fields up to the wallet MSISDN, then the package's payment
 * channels, the package itself (pvrDisplayCode) and the chosen quota and validity.
 */
fun PurchaseObject(
    offerType: String, transType: String, packCode: String, transId: String, keyword: String?, shortcode: String?,
    packageName: String, originalTariff: Double, tariff: Double, discountPrice: String, discountPercentage: String,
    additionalInfo: AdditionalInfo?, displayMSISDN: String, displayName: String, aMSISDN: String, toMSISDN: String,
    walletMSISDN: String, paymentChannels: String, pvrDisplayCode: CommercialPackage?, byopQuota: String?,
    byopValidity: String?, cvmType: String?
) = PurchaseObject(
    offerType, transType, packCode, transId, keyword, shortcode, packageName, originalTariff, tariff, discountPrice,
    discountPercentage, additionalInfo, displayMSISDN, displayName, aMSISDN, toMSISDN, walletMSISDN,
    supportedPaymentChannels = paymentChannels, mSelectedPack = pvrDisplayCode, byopQuota = byopQuota,
    byopValidity = byopValidity, cvmType = cvmType
)
