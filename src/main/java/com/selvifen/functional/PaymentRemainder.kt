/*
 * Looks up one transaction by id and sends the user to the right screen for it. A pending
 * transaction still inside its expiry window is resumed. Any other transaction opens the
 * transaction history detail page. Control passes from getTransactionGetById through
 * checkTimeDifferent to one of these: starting the Quarilor SDK, opening a wallet link, or
 * redirectToConfirmation, which first checks the balance for GOPAY. The TARA path stores the item
 * in mTransactionItem before initialising the SDK, because the SDK callbacks read that field to
 * continue. API errors and session expiry on the lookup lead to no navigation.
 */
package com.selvifen.functional

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.myim3.repositories.SharedRepository
import com.selvifen.modules.tokenisation.model.BalanceObject
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.modules.transactionhistory.model.TransactionObject
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.DateUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.TraceUtils

import org.json.JSONObject

/**
 * Uses the activity for the network calls, deep-link navigation and the SDK. Implementing the SDK
 * callback interface routes payment results back into this object.
 */
class PaymentRemainder(val mActivity: BaseActivity) : IQuarilorCallBack {
    /**
     * Holds the TARA transaction between SDK init and the SDK callbacks. While it is null, those
     * callbacks do nothing.
     */
    private var mTransactionItem: TransactionItem? = null
    /**
     * Request constant passed to the transaction lookup.
     */
    private var mTransactionId: Int = 100
    private var sharedRepository: SharedRepository = SharedRepository()
    /**
     * Registers this object as the Quarilor callback, so the SDK results arrive in the overrides
     * below.
     */
    private var mQuarilorUtils: QuarilorUtils = QuarilorUtils(this)
    /**
     * Sends {"transid": aTransId} as a JSON string. Only the first transaction in the response
     * list is ever used.
     */
    fun getTransactionGetById(aTransId: String) {
        val transactionPayload = JSONObject().put("transid", aTransId).toString()
        sharedRepository.getTransactionDetails(
            mActivity,
            mTransactionId,
            transactionPayload,
            object : IResponseHandler {
                override fun onSuccess(
                    aConstant: Int,
                    aBodyResponse: Any?,
                    aIsCachedData: Boolean
                ) {
                    // The cast assumes the body is a TransactionObject, so a null or differently
                    // typed body throws here.
                    val transactionDetailRes = aBodyResponse as TransactionObject
                    transactionDetailRes.data?.let {
                        val listTrans = it.transactions
                        // A null or empty transaction list ends the flow without navigation.
                        if (!listTrans.isNullOrEmpty()) {
                            // The comparison ignores case, so "pending" also takes the resume
                            // path.
                            if (listTrans[0].status.equals(
                                    "PENDING",
                                    true
                                )
                            ) {
                                checkTimeDifferent(listTrans[0])
                            } else {
                                redirectToTransactionDetail(listTrans[0])
                            }
                        }
                    }
                }

                override fun onCSATSurvey(aSurvey: String) {

                }

                override fun onError(aOnError: APIOnError) {
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

            })
    }

    /**
     * expiryTime is multiplied by 60, so it is treated as minutes and compared in seconds. For
     * example, expiryTime 15 gives 900; a waitTime of 300 falls in 0 until 900 and resumes the
     * payment. A waitTime of 900 or less than zero opens the detail page. An expiryTime of 0 makes
     * the range empty, so the detail page always opens.
     */
    fun checkTimeDifferent(transactionDetailItem: TransactionItem) {
        val dateUtils = DateUtils()
        val transDateTime = transactionDetailItem.transDateTime
        // A null transDateTime is passed to getSeconds as an empty string.
        val waitTime =
            dateUtils.getSeconds(
                transDateTime ?: "",
                DateUtils.DATE_FORMAT_33
            )
        val waitTimeTot = transactionDetailItem.expiryTime * 60

        // Still inside the payment expiry window: resume the payment, otherwise show the details
        when (waitTime in (0 until waitTimeTot)) {
            true -> {
                // Logs the seconds left, for example 900 - 300 = 600.
                TraceUtils.logE("Starter waitTime in ", "waitTime=========*******${waitTimeTot - waitTime}")
                // The channel is uppercased before comparing, so "tara" matches too. A null
                // channelId skips this branch.
                if (transactionDetailItem.channelId?.uppercase() == "TARA") {
                    mTransactionItem = transactionDetailItem
                    mQuarilorUtils.initQuarilorSDK(
                        mActivity,
                        QuarilorUtils.REQUEST.INITWITHCB.id
                    )
                } else if (waitTimeTot > 0) {
                    // The elvis below also fires when ajReferenceId is null, because the inner let
                    // then yields null. So a null groupId or a null reference both go to
                    // confirmation.
                    transactionDetailItem.groupId?.let { groupId ->
                        if (groupId.equals("WALLET", true) && !transactionDetailItem.channelId.equals("GOPAY", true)) {
                            transactionDetailItem.ajReferenceId?.let { ajRefId ->
                                when (ajRefId != "null" && ajRefId.isNotEmpty() && ajRefId.contains("://")) {
                                    // Taken only for a reference that is not the text "null", is
                                    // not empty and contains "://". It is opened as a URI through
                                    // an ACTION_VIEW intent.
                                    true -> {
                                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ajRefId)))
                                    }

                                    false -> {
                                        redirectToConfirmation(transactionDetailItem)
                                    }
                                }
                            }
                        } else {
                            redirectToConfirmation(transactionDetailItem)
                        }
                    } ?: redirectToConfirmation(transactionDetailItem)
                }
            }

            false -> {
                // Not pending, or outside the expiry window, so the item is shown read-only.
                redirectToTransactionDetail(transactionDetailItem)
            }
        }
    }

    /**
     * Passes the item under the "detail" key to the TRANSACTIONHISTORYDETAILS page.
     */
    fun redirectToTransactionDetail(transactionDetailItem: TransactionItem) {
        val bundle = Bundle()
        bundle.putParcelable("detail", transactionDetailItem)
        DeeplinkHandler.redirectToPage(
            mActivity,
            "TRANSACTIONHISTORYDETAILS",
            bundle
        )
    }

    private fun redirectToConfirmation(transactionDetailItem: TransactionItem) {
        // Case-sensitive check, so only "GOPAY" exactly queries the balance. Any other channel
        // goes straight to the CONFIRMATION page.
        if (transactionDetailItem.channelId.equals("GOPAY")) {
            sharedRepository.getBalance(
                mActivity,
                100,
                transactionDetailItem.channelId ?: "gopay",
                object : IResponseHandler {
                    override fun onSuccess(
                        aConstant: Int,
                        aBodyResponse: Any?,
                        aIsCachedData: Boolean
                    ) {
                        // An active balance marks the item connected and copies its msisdn.
                        // Inactive or missing data leaves those fields unchanged, and confirmation
                        // opens either way.
                        if (aBodyResponse != null) {
                            (aBodyResponse as BalanceObject).data?.let { data ->
                                if (data.active) {
                                    transactionDetailItem.tokenizationMsisdn = data.msisdn ?: ""
                                    transactionDetailItem.isConnected = true
                                }
                            }
                        }

                        val bundle = Bundle()
                        bundle.putParcelable("transactionDetail", transactionDetailItem)
                        DeeplinkHandler.redirectToPage(
                            mActivity,
                            "CONFIRMATION",
                            bundle
                        )
                    }

                    // A failed balance call still opens confirmation, with isConnected forced to
                    // false.
                    override fun onError(aOnError: APIOnError) {
                        transactionDetailItem.isConnected = false
                        val bundle = Bundle()
                        bundle.putParcelable("transactionDetail", transactionDetailItem)
                        DeeplinkHandler.redirectToPage(
                            mActivity,
                            "CONFIRMATION",
                            bundle
                        )
                    }

                    override fun onCSATSurvey(aSurvey: String) {

                    }

                    // On session expiry no page is opened.
                    override fun onSessionExpired(aOnError: APIOnError) {

                    }
                })
        } else {
            val bundle = Bundle()
            bundle.putParcelable("transactionDetail", transactionDetailItem)
            DeeplinkHandler.redirectToPage(
                mActivity,
                "CONFIRMATION",
                bundle
            )
        }
    }

    /**
     * Pay-id results are ignored in this flow.
     */
    override fun onGetPayId(p0: String?, code: Int?, code2: Int?, payIdCode: Int?) = Unit

    override fun onIPInitSuccess(errCode: Int?) {
        // Runs only when the TARA branch stored an item first. It starts the payment with that
        // item's tId, price and name.
        mTransactionItem?.let {
            TraceUtils.logE("Quarilor SDK", "SDK init fo payment success")

            mQuarilorUtils.startPaymentForTD(
                it.tId, it.displayPrice?.toDouble(),
                it.name, mActivity
            )
        }

    }

    override fun onIPInitFailed(errCode: Int?) {
        // Init failure is only logged, and the user stays on the current screen.
        TraceUtils.logE("Quarilor SDK", "SDK init fo payment failed")
    }

    override fun onIPPaymentSuccess(orderId: String?) {
        // After a successful payment, the stored item's detail page is shown.
        mTransactionItem?.let {
            redirectToTransactionDetail(it)
        }

    }

    override fun onIPPaymentFailed(orderId: String?) {
        // A failed payment is only logged, with no navigation.
        TraceUtils.logE("Quarilor SDK", "Payment for orderId $orderId failed")
    }

}
