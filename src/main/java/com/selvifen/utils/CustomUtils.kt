/*
 * Turns transaction records into localized text for detail screens: titles, headings, status
 * words, action labels paired with a DeeplinkObject route, total amounts, and ordered lists of
 * KeyValueData rows (label, value, icon). TransactionItem records feed the history methods and
 * Transaction records feed the inbox methods. Both kinds read strings through AppStrings with a
 * resource fallback and share only the Context held by the class. Several list builders replace or
 * remove rows by index after adding them, so the order of earlier add calls decides which row a
 * later set or removeAt hits.
 */
package com.selvifen.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.KeyValueData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.inbox.model.Transaction
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.storage.AppPreference
import com.ixranix.bimatri.R
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

/**
 * The Context passed in is the only state. It serves every string, drawable and preference lookup,
 * so the methods do not depend on being called in any particular order.
 */
open class CustomUtils(val mActivity: Context) {

    /**
     * Chooses a summary title from the offer type, matched case-sensitively against lowercase
     * values. Only "reload" also looks at the transaction type: "selltopup" gives the
     * transaction-details title, and every other type gives the purchase summary. "package" and
     * "cvm" share the purchase-summary title. An offer type outside these five leaves the empty
     * string set at the start.
     */
    fun getTitleText(mOfferType: String, mTransType: String, mStatus: String): String {
        var title = ""
        when (mOfferType) {
            "reload" -> {
                title = when (mTransType) {
                    "selltopup" -> {
                        AppStrings.getInstance().getString(
                            mActivity,
                            "transactiondetails",
                            R.string.transactiondetails
                        )
                    }
                    else -> {
                        AppStrings.getInstance().getString(
                            mActivity,
                            "purchasesummary",
                            R.string.purchasesummary
                        )
                    }
                }
            }
            "package" -> {
                title =
                    AppStrings.getInstance()
                        .getString(mActivity, "purchasesummary", R.string.purchasesummary)
            }
            "balance" -> {
                title = AppStrings.getInstance().getString(
                    mActivity,
                    "transactionsummary",
                    R.string.transactionsummary
                )
            }
            "billpay" -> {
                title =
                    AppStrings.getInstance().getString(
                        mActivity,
                        "billsummary",
                        R.string.billsummary
                    )
            }
            "cvm" -> {
                title =
                    AppStrings.getInstance()
                        .getString(mActivity, "purchasesummary", R.string.purchasesummary)
            }
        }
        return title
    }

    fun getStatusText(transactionStatus: String): String {
        // Locale.ROOT keeps the upper-casing independent of the device language, so "success",
        // "Success" and "SUCCESS" all reach the same branch. Any other status, including an empty
        // string, returns an empty string.
        return when (transactionStatus.uppercase(Locale.ROOT)) {
            "FAILED" -> {
                AppStrings.getInstance().getString(mActivity, "failed", R.string.failed)
            }
            "SUCCESS" -> {
                AppStrings.getInstance().getString(mActivity, "successful", R.string.success2)
            }
            "PENDING" -> {
                AppStrings.getInstance().getString(
                    mActivity,
                    "inprogress",
                    R.string.inprogress1
                )
            }
            else -> {
                ""
            }
        }
    }

    /**
     * An Int is treated as a drawable resource id, with -1 standing for the launcher icon. A
     * String goes to AppImageUtils for loading. Any other type leaves the view unchanged.
     */
    fun setPaymentImage(aImage: Any, aImageView: AppCompatImageView) {
        if (aImage is Int) {
            val resId: Int = if (aImage == -1) {
                R.mipmap.ic_launcher
            } else {
                aImage
            }
            aImageView.setImageResource(resId)
        } else if (aImage is String) {
            AppImageUtils().loadImageResource(mActivity, aImageView, aImage, null)
        }
    }

    /**
     * Picks the action label for a history row. The transaction type is upper-cased before
     * matching, but status is compared exactly, so a lowercase "failed" status yields no label. A
     * null or unknown type returns an empty string.
     */
    fun setButtonText(transactionItem: TransactionItem): String {
        var buttonText = ""
        when (transactionItem.transactionType?.uppercase(Locale.ROOT)) {
            "BALANCE" -> {
                buttonText = when (transactionItem.status) {
                    "SUCCESS" -> {
                        AppStrings.getInstance()
                            .getString(mActivity, "transferagain", R.string.transferagain)
                    }
                    "FAILED" -> {
                        AppStrings.getInstance()
                            .getString(mActivity, "retry", R.string.retry)
                    }
                    else -> {
                        ""
                    }
                }
            }
            "BILLPAY" -> {
                // Bill payments get a retry label only when failed; success or pending leave the
                // label empty.
                when (transactionItem.status) {
                    "FAILED" -> {
                        buttonText =
                            AppStrings.getInstance()
                                .getString(mActivity, "retry", R.string.retry)
                    }
                }
            }
            "RELOAD",
            "PACKAGE",
            "CVM",
            "ADVPAYMENT" -> {
                // Voucher operations get no label. Every other operation of these four types gets
                // one, whatever its status.
                buttonText = if (transactionItem.operationType != "VOUCHER") {
                    AppStrings.getInstance()
                        .getString(mActivity, "inprogress", R.string.repurchase)
                } else {
                    ""
                }
            }
            "CONTENT" -> {
                // Content purchases get the repurchase label on both failure and success, and none
                // while pending.
                when (transactionItem.status) {
                    "FAILED",
                    "SUCCESS" -> {
                        buttonText =
                            AppStrings.getInstance()
                                .getString(mActivity, "repurchase", R.string.repurchase)
                    }
                }
            }
        }
        return buttonText
    }

    /**
     * Builds the total shown for a history item. A null transaction type, a null display price, or
     * the literal text "null" in any case yields an empty string. Only BALANCE, and RELOAD with a
     * due, rewrite the price; every other type returns the display price unchanged.
     */
    fun setTotalPrice(transactionItem: TransactionItem): String {
        val transactionType = transactionItem.transactionType
        var due = ""
        if (transactionType != null) {
            var displayPrice = transactionItem.displayPrice
            if (displayPrice == null || displayPrice.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                return ""
            }
            // due is kept only when it is not null, not empty, and not the texts "0" or "null". A
            // due of "0.0" passes this test.
            if (transactionItem.due?.isNotEmpty() == true && transactionItem.due != "0" && transactionItem.due != "null") {
                due = transactionItem.due!!
            }

            if (transactionType == "BALANCE") {
                val price = displayPrice.replace("Rp", "").replace(".", "").toDouble()
                val fee = transactionItem.fee?.toDouble() ?: 0.0
                // Adds the fee to the integer part of the price: 10000 plus a fee of "2500" gives
                // 12500.0, and its text "12500.0" is handed to AppUtils.getAmountWithConversion. A
                // null fee counts as 0.0.
                displayPrice =
                    AppUtils.getAmountWithConversion((price.toInt() + fee).toString(), mActivity)
            } else if (transactionType == "RELOAD" && due.isNotEmpty()) {
                // Reload amount is taken from the product name, stripped of currency formatting
                val label = transactionItem.productName ?: "0"
                // A null product name falls back to "0", and "Rp25.000" becomes "25000" before
                // conversion. The due value itself only triggers this branch; the amount shown
                // comes from the product name.
                due = label.replace("Rp", "").replace(".", "")
                due = due.trim()
                displayPrice = AppUtils.getAmountWithConversion(due, mActivity)
            }
            return displayPrice.toString()
        }
        return ""
    }

    /**
     * Returns the action label and its navigation target for a summary screen. FAILED defers
     * entirely to getButtonTextFailedCase, keyed by offer type. PENDING and SUCCESS both route to
     * HOME, with the mission label only when mType is exactly "mission"; mType defaults to "", so
     * callers that omit it get the close label. Any other status, matched case-sensitively,
     * returns an empty label with a DeeplinkObject from its no-argument constructor.
     */
    fun getButtonText(
        mStatus: String,
        mOfferType: String,
        mType: String = ""
    ): Pair<String, DeeplinkObject> {
        var buttonTitle = ""
        var deeplinkObject = DeeplinkObject()
        when (mStatus) {
            "FAILED" -> {
                return getButtonTextFailedCase(mOfferType)
            }
            "PENDING",
            "SUCCESS" -> {
                if (mType == "mission") {
                    buttonTitle = AppStrings.getInstance()
                        .getString(mActivity, "viewmission", R.string.viewmission)
                    deeplinkObject = DeeplinkObject("HOME")
                } else {
                    buttonTitle =
                        AppStrings.getInstance().getString(mActivity, "close", R.string.close)
                    deeplinkObject = DeeplinkObject("HOME")
                }
            }
        }
        return Pair(buttonTitle, deeplinkObject)
    }

    /**
     * Maps a failed offer type to a retry or repurchase label and a route name. Kiosk offer types
     * are matched in upper case and the rest in lower case, exactly as written. An unmatched type
     * returns an empty label and a no-argument DeeplinkObject. Several types share a route:
     * contract_monthly, contract_renew and adv_renew all go to CONTRACTRENEWAL, while cvm and
     * content both go to BUY.
     */
    private fun getButtonTextFailedCase(mOfferType: String): Pair<String, DeeplinkObject> {
        var buttonTitle = ""
        var deeplinkObject = DeeplinkObject()
        when (mOfferType) {
            "KIOSPULSA" -> {
                buttonTitle =
                    AppStrings.getInstance().getString(mActivity, "repurchase", R.string.repurchase)
                deeplinkObject = DeeplinkObject("KIOS_MAIN")
            }
            "KIOSPACKAGES" -> {
                buttonTitle =
                    AppStrings.getInstance().getString(mActivity, "repurchase", R.string.repurchase)
                deeplinkObject = DeeplinkObject("KIOS_MAIN")
            }
            "KIOSTOPUP" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "tryagianPulsaTopup",
                    R.string.tryagianPulsaTopup
                )
                deeplinkObject = DeeplinkObject("KIOS_MAIN")
            }
            "reload" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "retry",
                    R.string.retry
                )
                deeplinkObject = DeeplinkObject("RELOADBALANCE")
            }
            "package" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "repurchasee",
                    R.string.repurchase
                )
                deeplinkObject = DeeplinkObject("PVR")
            }
            "balance" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "retry",
                    R.string.retry
                )
                deeplinkObject = DeeplinkObject("TRANSFERBALANCE")
            }
            "billpay" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "retry", R.string.retry
                )
                deeplinkObject = DeeplinkObject("BILLREADY")
            }
            "cvm" -> {
                buttonTitle =
                    AppStrings.getInstance().getString(mActivity, "repurchase", R.string.repurchase)
                deeplinkObject = DeeplinkObject("BUY")
            }
            "content" -> {
                buttonTitle =
                    AppStrings.getInstance().getString(mActivity, "repurchase", R.string.repurchase)
                deeplinkObject = DeeplinkObject("BUY")
            }
            "contract_monthly" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "retry",
                    R.string.retry
                )
                deeplinkObject = DeeplinkObject("CONTRACTRENEWAL")
            }
            "voucher_reload" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "reload_repurchase", R.string.reload_repurchase
                )
                deeplinkObject = DeeplinkObject("TOPUPVOUCHER")
            }
            "advpayment" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "repurchase",
                    R.string.repurchase
                )
                deeplinkObject = DeeplinkObject("ADVPAYMENT")
            }
            "contract_renew" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "retry",
                    R.string.retry
                )
                deeplinkObject = DeeplinkObject("CONTRACTRENEWAL")
            }
            "adv_renew" -> {
                buttonTitle = AppStrings.getInstance().getString(
                    mActivity,
                    "retry",
                    R.string.retry
                )
                deeplinkObject = DeeplinkObject("CONTRACTRENEWAL")
            }
        }
        return Pair(buttonTitle, deeplinkObject)
    }

    /**
     * Joins an offer-type heading and a status word with one space. Only "package" consults the
     * transaction type, where "gift" gives the send-package heading. Unknown values produce empty
     * parts, yet the space is always present. An unknown offer type with status "FAILED" gives a
     * string that starts with a space, and two unknown values give a single space.
     */
    fun getHeadingText(
        mOfferType: String,
        mTransType: String,
        mStatus: String,
        flag: Boolean
    ): String {
        var heading = ""
        var headingStatus = ""
        when (mOfferType) {
            "reload" -> {
                heading = AppStrings.getInstance().getString(
                    mActivity,
                    "reloadbalance",
                    R.string.reloadbalance
                )
            }
            "package" -> {
                heading = when (mTransType) {
                    "gift" -> {
                        AppStrings.getInstance()
                            .getString(mActivity, "sendpackage", R.string.sendpackage)
                    }
                    else -> {
                        AppStrings.getInstance()
                            .getString(mActivity, "packagepurchase", R.string.packagepurchase)
                    }
                }
            }
            "balance" -> {
                heading = AppStrings.getInstance().getString(
                    mActivity,
                    "balancetransfer",
                    R.string.balancetransfer
                )
            }
            "billpay" -> {
                heading = AppStrings.getInstance().getString(
                    mActivity,
                    "billpayment",
                    R.string.billpayment
                )
            }
            "cvm" -> {
                heading =
                    AppStrings.getInstance()
                        .getString(mActivity, "packagepurchase", R.string.packagepurchase)
            }
            "advpayment" -> {
                heading = AppStrings.getInstance().getString(
                    mActivity,
                    "adv_payment",
                    R.string.adv_payment
                )
            }
            "content" -> {
                heading = AppStrings.getInstance().getString(
                    mActivity,
                    "subscription",
                    R.string.subscription
                )
            }
        }
        // Status words come from Context.getString directly rather than from AppStrings, and the
        // status is matched case-sensitively.
        when (mStatus) {
            "FAILED" -> {
                headingStatus = mActivity.getString(R.string.fail)
            }
            "PENDING" -> {
                headingStatus = mActivity.getString(R.string.inprogress)
            }
            "SUCCESS" -> {
                headingStatus = mActivity.getString(R.string.successful)
            }
            else -> {
                headingStatus = ""
            }
        }
        return "$heading $headingStatus"
    }

    /**
     * Builds the detail rows for a history item, or returns null for a null item. Row 0 is always
     * the transaction id. The number row and the payment-method row are each optional, and they
     * are followed by an optional virtual-account row and then type-specific rows. The RELOAD and
     * BALANCE branches later overwrite rows by index, so they depend on how many of the optional
     * rows were added first.
     */
    fun getDisplayValue(transactionItem: TransactionItem?): ArrayList<KeyValueData>? {
        if (transactionItem == null) return null
        val keyValueList = java.util.ArrayList<KeyValueData>()
        keyValueList.add(
            KeyValueData(
                mActivity.getString(R.string.transactionid),
                transactionItem.tId, ""
            )
        )
        // Name (if any) followed by the recipient number
        var destinationNumber = ""
        // Kept separately from destinationNumber because the BALANCE branch passes this trimmed
        // number to isRecipientMsisdn.
        var msisdn: String = transactionItem.tomsisdn?.trim() ?: ""
        val useraName = transactionItem.name
        if (useraName != null && useraName.isNotBlank()) {
            // The name is followed by a space and a line break so the number prints on the next
            // line; a blank name adds nothing.
            destinationNumber = "${transactionItem.name} \n"
        }
        if (transactionItem.tomsisdn?.isNotEmpty() == true && transactionItem.tomsisdn != "null") {
            // The number is appended only when tomsisdn is non-empty and not the literal "null".
            // With no name, the value starts with a space, which the trim check below ignores.
            destinationNumber += " " + (Utils.getMsisdnWithZeroPrefix(msisdn) ?: "")
        }

        // Because of the trim, a value holding only spaces or the line break produces no row.
        if (destinationNumber.trim().isNotEmpty()) {
            keyValueList.add(
                KeyValueData(
                    mActivity.getString(R.string.im3number),
                    destinationNumber, ""
                )
            )
        }

        if (transactionItem.paymentMethod != null) {
            val walletmsisdn = transactionItem.walletmsisdn
            // With a wallet number, the method and the zero-prefixed number are shown on two
            // lines. In both cases the item's pcIcon is the row icon.
            if (walletmsisdn != null) {
                val mWalletNumber = Utils.getMsisdnWithZeroPrefix(walletmsisdn)
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.paymentmethod),
                        (transactionItem.paymentMethod + "\n" + mWalletNumber), transactionItem.pcIcon
                    )
                )
            } else {
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.paymentmethod),
                        transactionItem.paymentMethod, transactionItem.pcIcon
                    )
                )
            }
        }

        // Only pending payments whose method contains "Virtual" with this exact capitalization
        // show a virtual-account number. getAutoRenewDisplayValue instead matches the word in any
        // case and at any status.
        if (transactionItem.paymentMethod?.contains("Virtual") == true) {
            if (transactionItem.status.contains(ignoreCase = true, other = "pending")
            ) {
                var vnNumber: String?
                val vAReferenceId: String? = transactionItem.ajReferenceId
                // The virtual account number is the third or fourth '['-separated part of the reference id
                vnNumber =
                    if (vAReferenceId != null && vAReferenceId.isNotEmpty() && !vAReferenceId.contains(
                            "https"
                        )
                    ) {
                        // Splitting "a[b[c[d" gives four parts and picks "d", while "a[b[c" gives
                        // three and picks "c". Fewer parts, an empty id, or an id containing
                        // "https" give an empty string and no row.
                        val lis =
                            vAReferenceId.split(Regex("\\["))
                        when {
                            lis.size >= 4 -> {
                                lis[3]
                            }
                            lis.size >= 3 -> {
                                lis[2]
                            }
                            else -> {
                                ""
                            }
                        }
                    } else {
                        ""
                    }
                if (vnNumber.isNotEmpty()) {
                    // Cuts the value to the length of its trimmed form minus one, which drops the
                    // last character when there is no surrounding whitespace, so "12345]" becomes
                    // "12345". The copy label goes on a second line, and the row carries a
                    // drawable id as its icon.
                    vnNumber = vnNumber.substring(0, vnNumber.trim().length - 1)
                    vnNumber += "\n" + mActivity.getString(R.string.copy)
                    keyValueList.add(
                        KeyValueData(
                            mActivity.getString(R.string.van),
                            vnNumber,
                            R.drawable.ic_invite_friend
                        )
                    )
                }
            }
        }
        when (transactionItem.transactionType) {
            "PACKAGE", "CVM" -> {
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.packagename), AppUtils.removeRp(transactionItem.productName ?: ""), ""
                    )
                )
            }

            "RELOAD" -> {
                // Voucher reloads add no amount rows at all.
                if (transactionItem.operationType != "VOUCHER") {
                    keyValueList.add(
                        KeyValueData(
                            mActivity.getString(R.string.reloadamount),
                            transactionItem.displayPrice ?: "", ""
                        )
                    )
                    if ((transactionItem.status.uppercase(Locale.ROOT) == "SUCCESS" ||
                                transactionItem.status.uppercase(Locale.ROOT) == "PENDING")
                    ) {
                        // startsWith("0") excludes "0", "0.0" and any due written with a leading
                        // zero; "null" is excluded as text.
                        if (transactionItem.due?.isNotEmpty() == true && !transactionItem.due!!.startsWith(
                                "0"
                            ) && transactionItem.due != "null"
                        ) {
                            // Replaces the row at index 3 with the product name. Index 3 is the
                            // reload-amount row only when the number and payment-method rows were
                            // both added and no virtual-account row was. With other row sets a
                            // different row is replaced, and with fewer than four rows
                            // ArrayList.set throws IndexOutOfBoundsException.
                            keyValueList.set(
                                3,
                                KeyValueData(
                                    mActivity.getString(R.string.reloadamount),
                                    transactionItem.productName ?: "", ""
                                )
                            )
                            // The due is formatted with AppUtils.getAmountWithConversion, the
                            // currency text from R.string.rp is removed, and a minus sign is put
                            // in front, so the value reads as a deduction.
                            keyValueList.add(
                                KeyValueData(
                                    AppStrings.getInstance()
                                        .getString(mActivity, "espl", R.string.espl),
                                    "-" + AppUtils.getAmountWithConversion(
                                        transactionItem.due.toString(),
                                        mActivity
                                    ).replace(mActivity.resources.getString(R.string.rp), ""),
                                    ""
                                )
                            )

                            // Balance received gets a row only with a real value, using the same
                            // filter of empty, "0" and "null" and the same currency stripping.
                            if (transactionItem.balancereceive?.isNotEmpty() == true && transactionItem.balancereceive != "0" && transactionItem.balancereceive != "null") {
                                keyValueList.add(
                                    KeyValueData(
                                        AppStrings.getInstance()
                                            .getString(mActivity, "br", R.string.br),
                                        AppUtils.getAmountWithConversion(
                                            transactionItem.balancereceive,
                                            mActivity
                                        ).replace(mActivity.resources.getString(R.string.rp), ""),
                                        ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
            "EMGSERVICE" -> {
                // Same layout as RELOAD, but without the voucher check or the index-3 replacement.
                // Here due and balancereceive are shown as raw text, without amount conversion.
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.reloadamount),
                        transactionItem.displayPrice ?: "", ""
                    )
                )
                if ((transactionItem.status.uppercase(Locale.ROOT) == "SUCCESS" ||
                            transactionItem.status.uppercase(Locale.ROOT) == "PENDING")
                ) {
                    if (transactionItem.due?.isNotEmpty() == true && !transactionItem.due!!.startsWith(
                            "0"
                        ) && transactionItem.due != "null"
                    ) {
                        keyValueList.add(
                            KeyValueData(
                                AppStrings.getInstance()
                                    .getString(mActivity, "espl", R.string.espl),
                                "-" + transactionItem.due, ""
                            )
                        )

                        if (transactionItem.balancereceive?.isNotEmpty() == true && transactionItem.balancereceive != "0" && transactionItem.balancereceive != "null") {
                            keyValueList.add(
                                KeyValueData(
                                    AppStrings.getInstance()
                                        .getString(mActivity, "br", R.string.br),
                                    transactionItem.balancereceive.toString(), ""
                                )
                            )
                        }
                    }
                }
            }
            "BALANCE" -> {
                // When the stored user number equals the recipient, the list is rebuilt from
                // scratch to show only the sender and the amount. msisdn must be non-null here, or
                // the !! throws NullPointerException.
                if (isRecipientMsisdn(msisdn)) {
                    keyValueList.clear()
                    keyValueList.add(
                        KeyValueData(
                            mActivity.getString(R.string.sender),
                            transactionItem.msisdn!!, ""
                        )
                    )
                    var displayPrice = transactionItem.price ?: ""
                    keyValueList.add(
                        KeyValueData(
                            mActivity.getString(R.string.transferamount),
                            AppUtils.getAmountWithConversion(displayPrice, mActivity), ""
                        )
                    )
                } else {
                    // Overwrites row 1 with the recipient label. Row 1 is the number row when
                    // destinationNumber was non-blank, and otherwise the payment-method row. A
                    // list holding only the id row makes set throw IndexOutOfBoundsException.
                    keyValueList.set(
                        1, KeyValueData(
                            mActivity.getString(R.string.recipient),
                            destinationNumber, ""
                        )
                    )
                    var displayPrice = transactionItem.price ?: ""
                    keyValueList.add(
                        KeyValueData(
                            mActivity.getString(R.string.transferamount),
                            AppUtils.getAmountWithConversion(displayPrice, mActivity), ""
                        )
                    )

                    // A null fee becomes an empty string before it goes to
                    // AppUtils.getAmountWithConversion.
                    keyValueList.add(
                        KeyValueData(
                            mActivity.getString(R.string.servicefee_trans),
                            AppUtils.getAmountWithConversion(
                                (transactionItem.fee ?: ""), mActivity
                            ), ""
                        )
                    )
                }
            }
            "BILLPAY" -> {
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.billtopay_txt),
                        transactionItem.displayPrice ?: "", ""
                    )
                )
            }
            "CONTENT" -> {
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.contentname),
                        transactionItem.productName ?: "", ""
                    )
                )
            }
        }
        return keyValueList
    }

    /**
     * Builds rows for an auto-renew item, returning null for a null item. It differs from
     * getDisplayValue in three ways. The number row appears only on SUCCESS. The virtual-account
     * row needs only a method containing "virtual" in any case. The last row is the package name
     * on success and the price otherwise. Rows are only appended here, never replaced by index.
     */
    fun getAutoRenewDisplayValue(transactionItem: TransactionItem?): ArrayList<KeyValueData>? {
        if (transactionItem == null) return null
        val keyValueList = java.util.ArrayList<KeyValueData>()
        keyValueList.add(
            KeyValueData(
                mActivity.getString(R.string.transactionid),
                transactionItem.tId, ""
            )
        )
        // Name (if any) followed by the recipient number
        var destinationNumber = ""
        val msisdn: String = transactionItem.tomsisdn?.trim() ?: ""
        val useraName = transactionItem.name
        if (useraName != null && useraName.isNotBlank()) {
            destinationNumber = "${transactionItem.name} \n"
        }
        if (transactionItem.tomsisdn?.isNotEmpty() == true && transactionItem.tomsisdn != "null") {
            destinationNumber += " " + (Utils.getMsisdnWithZeroPrefix(msisdn) ?: "")
        }
        // Status is upper-cased with Locale.ROOT, so any capitalization of "success" counts.
        if (transactionItem.status.uppercase(Locale.ROOT) == "SUCCESS") {
            if (destinationNumber.trim().isNotEmpty()) {
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.im3number),
                        destinationNumber, ""
                    )
                )
            }
        }

        if (transactionItem.paymentMethod != null) {
            val walletmsisdn = transactionItem.walletmsisdn
            if (walletmsisdn != null) {
                val mWalletNumber = Utils.getMsisdnWithZeroPrefix(walletmsisdn)
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.paymentmethod),
                        (transactionItem.paymentMethod + "\n" + mWalletNumber), transactionItem.pcIcon
                    )
                )
            } else {
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.paymentmethod),
                        transactionItem.paymentMethod, transactionItem.pcIcon
                    )
                )
            }
        }
        if (transactionItem.paymentMethod?.contains("virtual", true) == true) {
            var vnNumber: String?
            val vAReferenceId: String? = transactionItem.ajReferenceId
            // The virtual account number is the third or fourth '['-separated part of the reference id
            vnNumber =
                if (vAReferenceId != null && vAReferenceId.isNotEmpty() && !vAReferenceId.contains(
                        "https"
                    )
                ) {
                    // Same extraction as in getDisplayValue: the fourth '['-separated part if
                    // present, else the third, else nothing.
                    val lis =
                        vAReferenceId.split(Regex("\\["))
                    when {
                        lis.size >= 4 -> {
                            lis[3]
                        }
                        lis.size >= 3 -> {
                            lis[2]
                        }
                        else -> {
                            ""
                        }
                    }
                } else {
                    ""
                }
            if (vnNumber.isNotEmpty()) {
                // Drops the final character as in getDisplayValue, then adds the copy label on a
                // new line.
                vnNumber = vnNumber.substring(0, vnNumber.trim().length - 1)
                vnNumber += "\n" + mActivity.getString(R.string.copy)
                keyValueList.add(
                    KeyValueData(
                        mActivity.getString(R.string.van),
                        vnNumber,
                        R.drawable.ic_invite_friend
                    )
                )
            }
        }
        if (transactionItem.status.uppercase(Locale.ROOT) == "SUCCESS") {
            keyValueList.add(
                KeyValueData(
                    mActivity.getString(R.string.packagename),
                    AppUtils.removeRp(transactionItem.productName ?: ""), ""
                )
            )
        } else {
            // removeRp is applied to the price text; a null price becomes an empty string first.
            keyValueList.add(
                KeyValueData(
                    mActivity.getString(R.string.price),
                    AppUtils.removeRp(transactionItem.price ?: ""), ""
                )
            )
        }
        return keyValueList
    }

    /**
     * Sets the visibility of the total label and value from the operation type. VOUCHER always
     * hides both, and any operation type other than VOUCHER or TRANSFER shows both. TRANSFER hides
     * them only for a balance transfer to the current user, and otherwise leaves the visibility
     * the views already had.
     */
    fun handleTotalVisibility(
        transactionItem: TransactionItem,
        tvTotal: View,
        tvTotalValue: View
    ) {
        when (transactionItem.operationType) {
            "VOUCHER" -> {
                tvTotal.visibility = View.GONE
                tvTotalValue.visibility = View.GONE
            }
            "TRANSFER" -> {
                if (transactionItem.transactionType.equals(
                        "balance", true
                    )
                ) {
                    // tomsisdn must be non-null for balance transfers, or the !! throws
                    // NullPointerException.
                    if (isRecipientMsisdn(transactionItem.tomsisdn!!)) {
                        tvTotal.visibility = View.GONE
                        tvTotalValue.visibility = View.GONE
                    }
                }
            }
            else -> {
                tvTotal.visibility = View.VISIBLE
                tvTotalValue.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds inbox detail rows in two passes. The first when adds the leading rows, or hands
     * PACKAGE and CVM over to getPackageInboxDetails. The second when appends or rewrites rows by
     * transaction type. For types that reach the else branch, the rows start as id (0), number (1)
     * and payment method (2), and the IMSTORE and BALANCE steps rely on that order.
     */
    fun getTransactionDetails(
        mTransaction: Transaction,
        currentMSISDN: String, createdDate: String
    ): ArrayList<KeyValueData> {
        val keyValueList = java.util.ArrayList<KeyValueData>()
        val transactionType = mTransaction.transactiontype
        val operationType = mTransaction.operationtype

        when (transactionType) {
            "P2PTOPUPMOBO" -> {
                // P2PTOPUPMOBO starts with only the number row; the second pass adds the transfer
                // amount.
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "im3number", R.string.im3number),
                        AppUtils.getMsisdnZeroAppended(mTransaction.tomsisdn ?: ""),
                        ""
                    )
                )
            }

            "EMGSERVICE" -> {
                // EMGSERVICE starts with only the id row; its amounts and validity are added in
                // the second pass.
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "transactionid", R.string.transactionid),
                        mTransaction.tid, ""
                    )
                )
            }

            "PACKAGE", "CVM" -> {
                return getPackageInboxDetails(mTransaction, currentMSISDN)
            }

            "P2PPACKAGE",
            "P2PPULSA" -> {
                // A null price becomes an empty string before conversion.
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "price", R.string.price),
                        AppUtils.getAmountWithConversion((mTransaction.price ?: ""), mActivity),
                        ""
                    )
                )

                val salmoPoint: String? = mTransaction.salmo_discount_percentage
                if (salmoPoint != null && salmoPoint != "0") {
                    keyValueList.add(
                        KeyValueData(
                            AppStrings.getInstance().getString(mActivity, "profit", R.string.profit),
                            salmoPoint + "% (" + AppStrings.getInstance()
                                .getString(mActivity, "rp", R.string.rp) + " " + AppUtils.getProfitPercentage(
                                mTransaction.price?.toDouble() ?: 0.0,
                                mTransaction.salmo_discount_percentage?.toDouble() ?: 0.0
                            ) + ")", ""
                        )
                    )
                }
            }

            else -> {
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "transactionid", R.string.transactionid),
                        mTransaction.tid, ""
                    )
                )
                // When AppUtils.isBima is true, the number row shows the name above the number, as
                // on the history screen. Otherwise it shows only the zero-appended number, even
                // when that number is empty.
                if (AppUtils.isBima()) {
                    var msisdn = ""
                    val useraName = mTransaction.name
                    if (useraName != null && useraName.isNotBlank()) {
                        msisdn = "${mTransaction.name} \n"
                    }
                    if (mTransaction.tomsisdn?.isNotEmpty() == true && mTransaction.tomsisdn != "null") {
                        msisdn += " " + (AppUtils.getMsisdnZeroAppended(mTransaction.tomsisdn ?: "") ?: "")
                    }
                    keyValueList.add(
                        KeyValueData(
                            AppStrings.getInstance().getString(mActivity, "im3number", R.string.im3number),
                            msisdn, ""
                        )
                    )
                } else {

                    keyValueList.add(
                        KeyValueData(
                            AppStrings.getInstance().getString(mActivity, "im3number", R.string.im3number),
                            AppUtils.getMsisdnZeroAppended(mTransaction.tomsisdn ?: ""),
                            ""
                        )
                    )
                }
                var paymentMethod = mTransaction.paymentmethod
                // A non-empty wallet number is added under the method on a second line.
                if (mTransaction.walletmsisdn != null && mTransaction.walletmsisdn!!.isNotEmpty()) {
                    paymentMethod =
                        "${mTransaction.paymentmethod}\n${Utils.getMsisdnWithZeroPrefix(mTransaction.walletmsisdn!!)}"
                }
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "paymentmethod", R.string.paymentmethod),
                        paymentMethod, mTransaction.pcicon
                    )
                )
            }
        }

        when (transactionType) {
            "RELOAD" -> {
                // Voucher reloads return with just the id, number and payment rows.
                if (mTransaction.operationtype == "VOUCHER") {
                    return keyValueList
                }
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "reloadamount", R.string.reloadamount),
                        mTransaction.productname, ""
                    )
                )
            }
            "P2PTOPUPMOBO" -> {
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "tb", R.string.tb),
                        AppUtils.getAmountWithConversion((mTransaction.price ?: ""), mActivity),
                        ""
                    )
                )
            }
            "PACKAGE", "CVM", "CONTENT" -> {
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "packagename", R.string.packagename),
                        mTransaction.productname, ""
                    )
                )
            }
            "IMSTORE" -> {
                // Removes the number row at index 1, which the else branch of the first pass
                // always adds, so IMSTORE shows the id, payment method and product name.
                keyValueList.removeAt(1)
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "productname", R.string.productname),
                        mTransaction.productname, ""
                    )
                )
            }
            "EMGSERVICE" -> {
                // emgtype "0" selects the pulsadarurat label; any other value, null included,
                // selects kuotadarurat.
                val label =
                    if (mTransaction.emgtype == "0") AppStrings.getInstance().getString(
                        mActivity,
                        "pulsadarurat", R.string.pulsadarurat
                    ) else AppStrings.getInstance().getString(
                        mActivity,
                        "kuotadarurat", R.string.kuotadarurat
                    )
                keyValueList.add(
                    KeyValueData(
                        label, mTransaction.diplay_price ?: "", ""
                    )
                )
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "servicefee1", R.string.servicefee1),
                        AppUtils.getAmountWithConversion((mTransaction.fee ?: ""), mActivity), ""
                    )
                )
                // balancereceive goes through toString, so a null value reaches the converter as
                // the text "null".
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "byg", R.string.byg),
                        AppUtils.getAmountWithConversion(
                            (mTransaction.balancereceive.toString()), mActivity
                        ), ""
                    )
                )
                // Validity comes as "<amount>||<unit>"
                val validity: String? = mTransaction.validity
                // For "30||days" this gives "30 " followed by the capitalized unit. A value with
                // no separator is shown as it is, and a null validity gives an empty string.
                val lis: List<String>? = validity?.split("||")
                var validityText = ""
                validityText = if (lis != null) when {
                    lis.size > 1 -> {
                        lis[0] + " " + AppUtils.capitalizeWords(lis[1])
                    }
                    lis.size > 0 -> {
                        lis[0]
                    }
                    else -> {
                        ""
                    }
                } else {
                    ""
                }

                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "validity1", R.string.validity1),
                        validityText, ""
                    )
                )

            }
            "BALANCE" -> {
                // Same name-then-number format as elsewhere. It replaces the number row at index 1
                // under the recipient label.
                var destinationNumber = ""
                val useraName = mTransaction.name
                if (useraName != null && useraName.isNotBlank()) {
                    destinationNumber = "${mTransaction.name} \n"
                }
                if (mTransaction.tomsisdn?.isNotEmpty() == true && mTransaction.tomsisdn != "null") {
                    destinationNumber += " " + (AppUtils.getMsisdnZeroAppended(mTransaction.tomsisdn ?: "") ?: "")
                }

                keyValueList.set(
                    1, KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "recipientnumber", R.string.transferbalancerecipient),
                        destinationNumber, ""
                    )
                )
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "transferamount", R.string.transferamount),
                        AppUtils.getAmountWithConversion((mTransaction.price ?: ""), mActivity), ""
                    )
                )
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "servicefee1", R.string.servicefee1),
                        AppUtils.getAmountWithConversion((mTransaction.fee ?: ""), mActivity), ""
                    )
                )

                // For transfers and gifts received by the current user, every earlier row is
                // dropped and only the sender remains. The two numbers are compared after
                // removeZeroAnd62 on both sides, and operationType is compared ignoring case.
                if (operationType.equals("TRANSFER", true) || operationType.equals("GIFT", true)) {
                    val destinationMsisdn = mTransaction.tomsisdn
                    if (destinationMsisdn != null && AppUtils.removeZeroAnd62(destinationMsisdn) == AppUtils.removeZeroAnd62(currentMSISDN)) {
                        keyValueList.clear()
                        keyValueList.add(
                            KeyValueData(
                                AppStrings.getInstance()
                                    .getString(mActivity, "sender", R.string.sender),
                                AppUtils.getMsisdnZeroAppended(mTransaction.msisdn ?: ""), ""
                            )
                        )
                    }
                }
            }
            "BILLPAY" -> {
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "billtopay", R.string.billtopay),
                        mTransaction.diplay_price ?: "", ""
                    )
                )
            }
            "ADVPAYMENT" -> {
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "adv_payment", R.string.adv_payment),
                        mTransaction.productname, ""
                    )
                )
            }
        }
        return keyValueList

    }

    /**
     * Builds package and CVM inbox rows. A gift received by the current user returns early with
     * only the sender and the package name, dropping the transaction id. Otherwise the rows are
     * id, recipient or number, payment method, package name and price, with the recipient label
     * used for gifts.
     */
    fun getPackageInboxDetails(
        mTransaction: Transaction,
        currentMSISDN: String
    ): ArrayList<KeyValueData> {
        val keyValueList = java.util.ArrayList<KeyValueData>()
        var destinationNumber = ""
        val operationType = mTransaction.operationtype
        keyValueList.add(
            KeyValueData(
                AppStrings.getInstance().getString(mActivity, "transactionid", R.string.transactionid),
                mTransaction.tid, ""
            )
        )
        val useraName = mTransaction.name
        if (useraName != null && useraName.isNotBlank()) {
            destinationNumber = "${mTransaction.name} \n"
        }
        if (operationType.equals("gift", true)) {
            // tomsisdn must be non-null for gifts, or the !! throws NullPointerException. Both
            // numbers are normalized with removeZeroAnd62 before the comparison.
            if (AppUtils.removeZeroAnd62(currentMSISDN) == AppUtils.removeZeroAnd62(mTransaction.tomsisdn!!)) {
                keyValueList.clear()
                // In the received-gift case, the sender number is appended after the name instead
                // of the recipient number.
                destinationNumber += " " + (AppUtils.getMsisdnZeroAppended(mTransaction.msisdn ?: "") ?: "")
                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance().getString(mActivity, "sender", R.string.sender),
                        destinationNumber, ""
                    )
                )

                keyValueList.add(
                    KeyValueData(
                        AppStrings.getInstance()
                            .getString(mActivity, "packagename", R.string.packagename),
                        mTransaction.productname, ""
                    )
                )
                return keyValueList
            }

            if (mTransaction.tomsisdn?.isNotEmpty() == true && mTransaction.tomsisdn != "null") {
                destinationNumber += " " + (AppUtils.getMsisdnZeroAppended(mTransaction.tomsisdn ?: "") ?: "")
            }

            keyValueList.add(
                KeyValueData(
                    AppStrings.getInstance().getString(mActivity, "transferbalancerecipient", R.string.transferbalancerecipient),
                    destinationNumber, ""
                )
            )
        } else {
            if (mTransaction.tomsisdn?.isNotEmpty() == true && mTransaction.tomsisdn != "null") {
                destinationNumber += " " + (AppUtils.getMsisdnZeroAppended(mTransaction.tomsisdn ?: "") ?: "")
            }
            keyValueList.add(
                KeyValueData(
                    AppStrings.getInstance().getString(mActivity, "im3number", R.string.im3number),
                    destinationNumber, ""
                )
            )
        }
        var paymentMethod = mTransaction.paymentmethod
        if (mTransaction.walletmsisdn != null && mTransaction.walletmsisdn!!.isNotEmpty()) {
            paymentMethod =
                "${mTransaction.paymentmethod}\n${Utils.getMsisdnWithZeroPrefix(mTransaction.walletmsisdn!!)}"
        }
        keyValueList.add(
            KeyValueData(
                AppStrings.getInstance()
                    .getString(mActivity, "paymentmethod", R.string.paymentmethod),
                paymentMethod, mTransaction.pcicon
            )
        )
        keyValueList.add(
            KeyValueData(
                AppStrings.getInstance()
                    .getString(mActivity, "packagename", R.string.packagename),
                mTransaction.productname, ""
            )
        )
        // A null price becomes an empty string before conversion.
        keyValueList.add(
            KeyValueData(
                AppStrings.getInstance().getString(mActivity, "price", R.string.price),
                AppUtils.getAmountWithConversion((mTransaction.price ?: ""), mActivity), ""
            )
        )

        return keyValueList
    }

    /**
     * Returns extra reload rows for the inbox. A non-voucher reload whose due is exactly "0.0"
     * returns null. Any other non-empty due adds a negated-due row and a balance-received row.
     * Every other case, including a null or empty due, returns an empty list, which is distinct
     * from the null result.
     */
    fun getEcTransactionDetails(
        mTransaction: Transaction,
        currentMSISDN: String, createdDate: String
    ): ArrayList<KeyValueData>? {
        val keyValueList = java.util.ArrayList<KeyValueData>()
        val transactionType = mTransaction.transactiontype
        val operationType = mTransaction.operationtype

        when (transactionType) {
            "RELOAD" -> {
                if (operationType != "VOUCHER") {
                    if (mTransaction.due?.equals("0.0", ignoreCase = true) == true) {
                        return null
                    }
                    if (mTransaction.due != null && mTransaction.due?.isNotEmpty() == true) {
                        // The minus sign is placed in front of the raw due before conversion, so a
                        // due of "5000" reaches AppUtils.getAmountWithConversion as "-5000".
                        keyValueList.add(
                            KeyValueData(
                                AppStrings.getInstance().getString(mActivity, "espl", R.string.espl),
                                AppUtils.getAmountWithConversion("-${mTransaction.due}", mActivity),
                                ""
                            )
                        )
                        keyValueList.add(
                            KeyValueData(
                                AppStrings.getInstance().getString(mActivity, "br", R.string.br),
                                AppUtils.getAmountWithConversion((mTransaction.balancereceive.toString()), mActivity),
                                ""
                            )
                        )
                    }
                }
            }
        }
        return keyValueList

    }

    /**
     * Returns a label and amount for the inbox total, or null when the transaction type or display
     * price is null. Types other than BALANCE return the total label with the display price as
     * stored.
     */
    fun setInboxTotalPrice(
        transaction: Transaction,
        currentMSISDN: String
    ): Pair<String, String>? {
        val transactionType = transaction.transactiontype
        val displayPrice = transaction.diplay_price

        if (transactionType != null) {
            if (displayPrice == null) return null
            when (transactionType) {
                "BALANCE" -> {
                    val price = displayPrice.replace("Rp", "").replace(".", "").toDouble()
                    val fee = transaction.fee?.toDouble() ?: 0.0
                    // A null tomsisdn reaches removeZeroAnd62 as the text "null" through toString.
                    val isSameMsisdn =
                        AppUtils.removeZeroAnd62(transaction.tomsisdn.toString()).equals(
                            AppUtils.removeZeroAnd62(currentMSISDN)
                        )
                    return when {
                        // A transfer received by the current user shows the plain price under the
                        // ta label. Every other balance case shows price plus fee under the total
                        // label; for example, 10000 and 2500 give "12500.0" before conversion.
                        transaction.operationtype == "TRANSFER" && isSameMsisdn -> {
                            Pair(
                                AppStrings.getInstance().getString(mActivity, "ta", R.string.ta),
                                AppUtils.getAmountWithConversion(transaction.price.toString(), mActivity)
                            )
                        }
                        else -> {
                            Pair(
                                AppStrings.getInstance()
                                    .getString(mActivity, "total", R.string.total),
                                AppUtils.getAmountWithConversion(
                                    (price.toInt() + fee).toString(),
                                    mActivity
                                )
                            )
                        }
                    }
                }
                else -> {
                    return Pair(
                        AppStrings.getInstance().getString(mActivity, "total", R.string.total),
                        transaction.diplay_price.toString()
                    )
                }
            }
        }
        return null
    }

    /**
     * Matches bank names as case-insensitive substrings, so "Virtual Account bca" and "BRI" both
     * pick the first drawable. Any other text, including an empty string, picks ic_shape.
     */
    fun getPaymentMethodIcon(payment: String): Drawable? {
        return when {
            payment.contains(
                "BCA",
                true
            ) || payment.contains("BRI", true) ||
                    payment.contains(
                        "BNI",
                        true
                    ) || payment.contains(
                "MANDIRI",
                true
            ) || payment.contains("BERSAMA", true) -> ContextCompat.getDrawable(
                mActivity, R.drawable.ic_question_make_white
            )
            else -> ContextCompat.getDrawable(
                mActivity, R.drawable.ic_shape
            )
        }
    }

    /**
     * Uses the same five bank names as getPaymentMethodIcon, matched as case-insensitive
     * substrings.
     */
    fun isVirtualPayment(payment: String): Boolean {
        return when {
            payment.contains("BCA", true) || payment.contains(
                "BRI", true
            ) ||
                    payment.contains("BNI", true) || payment.contains(
                "MANDIRI",
                true
            ) ||
                    payment.contains("BERSAMA", true) -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Only toMsisdn is normalized; the stored value is compared as it is stored. A match therefore
     * needs the preference to already hold the number in removeZeroAnd62 form. The "msisdn" key is
     * read again on every call.
     */
    fun isRecipientMsisdn(toMsisdn: String): Boolean {
        val currentMsisdn =
            AppPreference.getInstance(mActivity).getFromStore("msisdn")
                .toString()
        return AppUtils.removeZeroAnd62(toMsisdn) == currentMsisdn

    }


}
