/*
 * Routes product, payment and purchase actions to the right screen: an in-app partner page, a
 * deeplink, an outside app, a product detail fragment, the payment method list or the payment
 * result. ProductHelper reads the logged-in state from SharedPrefs and pushes fragments through
 * FragmentNavigation, while several branches call MainActivity directly, so they do nothing when
 * the given Context is not a MainActivity. A usual flow is goToProductDetail, then
 * goToPaymentMethod, then openPopupConfirmation, whose confirm button calls purchase. Each public
 * method catches every exception and only prints its stack trace, so a failure never reaches the
 * caller. The isRedirectLink extension decides when a product's redirect link counts as usable.
 */
package com.ixranix.bimatri.external

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.PartnerDetail
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupData
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.priceToInt
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.OneTimePasswordConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.PaymentConfirmationDialog
import com.ixranix.bimatri.presentation.fragment.MainProductDetailFragment
import com.ixranix.bimatri.presentation.fragment.PaymentMethodFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment

/**
 * Holds no state of its own beyond the navigation and prefs it is given, so any number of
 * instances behave the same.
 */
class ProductHelper(
    private val navigation: FragmentNavigation,
    private val sharedPrefs: SharedPrefs
) {

    companion object {

        /**
         * Maps a payment method code string to a drawable id by exact match; null or any code not
         * listed falls to the square placeholder, and several different codes share the same
         * drawable.
         */
        fun getIconPaymentByCode(methodCode: String?): Int {
            return when (methodCode) {
                "00" -> R.drawable.ic_tri_logo_black
                "01" -> R.drawable.ic_payment
                "02" -> R.drawable.ic_bank_mandiri
                "03" -> R.drawable.ic_bank_bca
                "04" -> R.drawable.ic_bank_cimb
                "09" -> R.drawable.ic_epay_bri
                "12" -> R.drawable.ic_bank_danamon
                "13" -> R.drawable.ic_bank_permata
                "14" -> R.drawable.ic_bank_muamalat
                "15" -> R.drawable.ic_doku
                "16" -> R.drawable.ic_gopay
                "17" -> R.drawable.ic_dana
                "18" -> R.drawable.ic_ovo
                "20" -> R.drawable.ic_bank_bca
                "21" -> R.drawable.ic_bank_mandiri
                "22" -> R.drawable.ic_bank_bri
                "23" -> R.drawable.ic_bank_permata
                "24" -> R.drawable.ic_shopee_pay
                "25" -> R.drawable.ic_quarilor
                "26" -> R.drawable.ic_payment
                "27" -> R.drawable.ic_bank_bersama
                "28" -> R.drawable.ic_bank_bca
                "29" -> R.drawable.ic_bank_mandiri
                "30" -> R.drawable.ic_bank_bni
                "31" -> R.drawable.ic_bank_bri
                "33" -> R.drawable.ic_bank_danamon
                "34" -> R.drawable.ic_bank_cimb
                "35" -> R.drawable.ic_bank_permata
                else -> R.drawable.img_placeholder_square
            }
        }
    }

    /**
     * Either sends the user out to a partner link or opens the native product detail fragment,
     * based on the product's partner id and redirection flag.
     */
    fun goToProductDetail(
        context: Context,
        product: ProductDetail,
        transactionType: TransactionType = TransactionType.PRODUCT,
        bundle: Bundle? = null
    ) {
        try {
            val userInfo = sharedPrefs.getUser()
            // The partner path is taken only when a partner id exists and the product is not
            // flagged for redirection; everything else opens the detail fragment.
            if ((!product.partnerId.isNullOrEmpty()) && !product.isProductRedirection) {
                if (product.isInappBrowser == 1 ) { // 0 = external browser 1 = in app browser
                    // A logged-in user has partner details fetched through MainActivity, while a
                    // guest goes straight to successPartnerDetails with the raw redirect link and
                    // an empty second field.
                    if (userInfo.status) {
                        (context as? MainActivity)?.getPartnerDetail(product)
                    } else {
                        if (product.isRedirectLink()) {
                            val partnerDetail = PartnerDetail(product.redirectLink ?:"", "")
                            (context as? MainActivity)?.successPartnerDetails(partnerDetail, product)
                        } else {
                            context.showToast(context.getString(R.string.no_url_found))
                        }
                    }
                } else {
                    // The external-browser path: a link recognised by MainActivity.isDeeplink
                    // stays inside the app, and any other link is handed to the system as an
                    // ACTION_VIEW intent.
                    if (product.isRedirectLink()) {
                        try {
                            if (MainActivity.isDeeplink(product.redirectLink)) {
                                (context as? MainActivity)?.executeDeeplink(product.redirectLink!!)
                            } else {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(product.redirectLink)))
                            }
                        } catch (ignored: Exception) {
                            // Reached when no installed app can handle the intent or the deeplink
                            // call throws; the user sees a fixed toast instead of a crash.
                            context.showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                        }
                    } else {
                        context.showToast(context.getString(R.string.no_url_found))
                    }
                }
            } else {
                // The fragment is built from the product id alone only when nativeOptionClevertap
                // is 1 and an id exists; otherwise the whole ProductDetail is passed along with
                // the transaction type.
                if (product.nativeOptionClevertap == 1 && product.productId != null) {
                    val mainProductDetailFragment = MainProductDetailFragment.newInstance(product.productId!!, nativeOptionClevertap = product.nativeOptionClevertap)
                    bundle?.let {
                        // Extra bundle entries are merged over the fragment's arguments; if
                        // newInstance left arguments null, the safe call drops the bundle
                        // silently.
                        mainProductDetailFragment.arguments?.putAll(it)
                    }
                    navigation.push(context, mainProductDetailFragment)
                } else {
                    val mainProductDetailFragment = MainProductDetailFragment.newInstance(product, transactionType = transactionType)
                    bundle?.let {
                        mainProductDetailFragment.arguments?.putAll(it)
                    }
                    navigation.push(context,
                            mainProductDetailFragment
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens product detail by id, with an optional child id and recommendation data, without any
     * partner or redirect checks.
     */
    fun goToProductDetail(context: Context, id: String, childId: String? = null, productRecommended: RecommendedPopupData? = null) {
        try {
            val fragment = MainProductDetailFragment.newInstance(id, childId, productRecommended = productRecommended)
            navigation.push(context, fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks where a purchase goes next, checking in order: deeplink, then redirect link, then the
     * payment method list.
     */
    fun goToPaymentMethod(
        context: Context,
        product: ProductDetail,
        addons: ProductDetail? = null,
        transactionType: TransactionType? = null
        ) {
        try {
            val userInfo = sharedPrefs.getUser()
            // TRANSFER_PACKAGE skips both the deeplink and the redirect branches, so it always
            // reaches the payment method list or the login prompt.
            if (!product.deeplink.isNullOrEmpty() && transactionType != TransactionType.TRANSFER_PACKAGE) {
                (context as? MainActivity)?.executeDeeplink(product.deeplink!!)
            } else if (product.isRedirectLink() && transactionType != TransactionType.TRANSFER_PACKAGE) {
                var url =
                    if (!(product.redirectLink!!.startsWith("http://") || product.redirectLink!!.startsWith(
                            "https://"
                        ))
                    )
                        "https://" + product.redirectLink
                    else
                        product.redirectLink
                if (product.isInappBrowser == 1) { // 0 = external browser 1 = in app browser
                    // A partner product repeats the logged-in and guest handling of
                    // goToProductDetail; without a partner id the raw redirect link opens in
                    // WebViewFragment.
                    if(!product.partnerId.isNullOrEmpty()) {
                        if (userInfo.status) {
                            (context as? MainActivity)?.getPartnerDetail(product)
                        } else {
                            (context as? MainActivity)?.successPartnerDetails(
                                data = PartnerDetail(product.redirectLink ?: "", ""),
                                product
                            )
                        }
                    }else {
                        navigation.push(context, WebViewFragment.newInstance(product.redirectLink!!, product.nativeOptionClevertap))
                    }
                } else {
                    try {
                        context.startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        ))
                    } catch (ignored: java.lang.Exception) {
                        context.showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                    }
                }
            } else {
                // Guests are not sent to payment; MainActivity is asked to show the not-logged-in
                // message with a product link built from the product id.
                if (userInfo.status) {
                    navigation.push(context, PaymentMethodFragment.newInstance(product, addons, transactionType))
                } else {
                    (context as? MainActivity)?.showMessageUserNotLogin("http://shop.example/product?id=${product.productId}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the confirmation dialog's title and total, then on confirm either starts OTP
     * confirmation for a package transfer or continues to purchase.
     */
    fun openPopupConfirmation(
        context: Context,
        product: ProductDetail,
        paymentMethod: PaymentDetail,
        addons: ProductDetail? = null,
        transactionType: TransactionType? = TransactionType.PRODUCT,
        productInsurance: InsuranceFormRequestModel? = null
    ) {
        try {
            // Only the first offer's shortMessage is used, as " + message"; an empty or null offer
            // list leaves this empty.
            var offers = ""
            product.offerDetail?.let {
                if (it.isNotEmpty()) it.first().shortMessage?.let { offer ->
                    offers = " + $offer"
                }
            }
            // With addons the title is "Product, Addon" and the offer text is left out; without
            // them it is "Product + Offer", or just "Product" when there is no offer.
            val productName = "${product.productName}${if (addons != null) ", ${addons.productName}" else "$offers"}"
            // The dialog total is the product price plus the addon price, both turned to Int by
            // priceToInt.
            val price = product.productPrice.priceToInt() + addons?.productPrice.priceToInt()

            (context as? Activity)?.let {
                PaymentConfirmationDialog(it)
                        .apply {
                            setConfirmationListener {
                                when(transactionType) {
                                    TransactionType.TRANSFER_PACKAGE -> {
                                        // Computes the same sum again, with 0 when there is no
                                        // addon, and sends it as a string to the OTP dialog
                                        // together with the target MSISDN.
                                        val price1 = product.productPrice.priceToInt() + (addons?.let { addon -> addon.productPrice.priceToInt() } ?: 0)
                                        // Needs a MainActivity fragment manager; without one the
                                        // listener returns at once and no dialog is shown.
                                        OneTimePasswordConfirmationDialog.newInstance(
                                            price1.toString(),
                                            targetMsisdn = product.targetMsisdn,
                                            TransactionType.TRANSFER_PACKAGE,
                                            product = product,
                                            addons = addons)
                                            .show(
                                                (context as? MainActivity)?.supportFragmentManager ?: return@setConfirmationListener, ""
                                            )
                                    }
                                    else -> {
                                        purchase(
                                            context,
                                            product,
                                            paymentMethod,
                                            addons,
                                            transactionType,
                                            productInsurance
                                        )
                                    }
                                }

                                // Pending custom data is cleared only after purchase has been
                                // called for a CUSTOM_DATA transaction.
                                if (transactionType==TransactionType.CUSTOM_DATA) {
                                    sharedPrefs.clearPendingCustomData()
                                }

                            }
                        }
                        .createDialog(
                                productName = productName,
                                paymentMethod = paymentMethod,
                                totalAmount = price
                        )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes PaymentResultFragment, choosing the newInstance overload by transaction type.
     */
    fun purchase(
        context: Context,
        product: ProductDetail,
        paymentMethod: PaymentDetail,
        addons: ProductDetail? = null,
        transactionType: TransactionType? = TransactionType.PRODUCT,
        productInsurance: InsuranceFormRequestModel? = null
    ) {
        try {
            when (transactionType) {
                TransactionType.INSURANCE -> {
                    // Insurance needs the form model; when it is null nothing is pushed and no
                    // error is shown.
                    productInsurance?.let {
                        navigation.push(context, PaymentResultFragment.newInstance(product, it, paymentMethod, TransactionType.INSURANCE))
                    }
                }
                // Bill-payment types pass neither addons nor insurance data to the result screen.
                TransactionType.BPJS,
                TransactionType.PDAM,
                TransactionType.PLN_PREPAID,
                TransactionType.PLN_POSTPAID -> {
                    navigation.push(context, PaymentResultFragment.newInstance(product, paymentMethod, transactionType = transactionType))
                }
                else -> {
                    // Every other type, including null, passes addons along with the transaction
                    // type.
                    navigation.push(context, PaymentResultFragment.newInstance(product, paymentMethod, addons, transactionType))
                }
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * True only when the redirect flag is set and the link is neither null, empty, nor the placeholder
 * "-".
 */
fun ProductDetail.isRedirectLink(): Boolean {
    return isRedirectToLink && !redirectLink.isNullOrEmpty() && !redirectLink.equals("-")
}
