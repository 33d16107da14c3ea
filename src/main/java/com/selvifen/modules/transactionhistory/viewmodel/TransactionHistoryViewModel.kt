/*
 * Holds the transaction-history screen state. It asks the repository for the tabs, a page of
 * transactions or one transaction's details, always passing itself as the response handler.
 * onSuccess then routes each reply by the request id that was used. The tab list and the detail
 * item are set and then reset to null, so observers must ignore null; the list reply stays in
 * transactionObject. Errors from every request go to apiError.
 */
package com.selvifen.modules.transactionhistory.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dialogs.model.CommonTabsData
import com.selvifen.dialogs.model.TransactionHistoryTabs
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.modules.transactionhistory.model.TransactionObject
import com.selvifen.modules.transactionhistory.repositories.TransactionHistoryRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

class TransactionHistoryViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var transactionHistoryRepository = TransactionHistoryRepository()

    val mTabs = MutableLiveData<List<CommonTabsData>>()

    /**
     * These ids only distinguish replies in onSuccess, so they must stay distinct from
     * mTransactionRId and mRequestTransactionHistory.
     */
    private val mTabsRId = 0X001
    val mTransactionRId = 0X002
    private val fromDate = ""
    private val toDate = ""
    private val mStatus = ""
    private val mCategory = ""

    private val mRequestTransactionHistory = 0X009

    val apiError: MutableLiveData<APIOnError> = MutableLiveData()
    val apiSuccess = MutableLiveData<TransactionObject>()
    val transactionDetails = MutableLiveData<TransactionObject>()
    val mRequestSuccess = MutableLiveData<Int>()

    val mFilteredList = MutableLiveData<List<TransactionItem>>()
    val transactionObject = MutableLiveData<TransactionObject>()

    val mTransactionDetail = MutableLiveData<TransactionItem>()

    fun getTabs() {
        transactionHistoryRepository.getTabs(this.mTabsRId, this)
    }

    fun getTransactionList(aContext: Context, status: String?, start: Int, end: Int) {

        val request = JSONObject()
        request.put("fromdate", fromDate)
        request.put("todate", toDate)
        val pagination = JSONObject()
        // start and end are sent unchanged inside a nested object, e.g. start 0 and end 10 give
        // "pagination":{"start":0,"end":10}.
        pagination.put("start", start)
        pagination.put("end", end)
        request.put("pagination", pagination)
        request.put("status", mStatus)
        request.put("category", mCategory)
        // This replaces the mStatus value put earlier under the same key, so the caller's status
        // is what gets sent.
        request.put("status", status)

        transactionHistoryRepository.getTransactionList(
            this.mTransactionRId, aContext, request, this
        )
    }

    override fun onSuccess(requestId: Int, response: Any?, b: Boolean) {
        if (requestId == mTabsRId) {
            val tempData = response as TransactionHistoryTabs
            // English tabs are used only when the activity's language id is exactly "en". Any
            // other value, or a null activity, falls back to the id list.
            val data = if (this.getMApplication().getActivity()?.getMLanguageId() == "en") {
                tempData.transactionHistoryTabs?.en
            } else {
                tempData.transactionHistoryTabs?.id
            }

            if (data != null) {
                mTabs.value = data
                // Setting null right after the list makes it a one-shot event: active observers
                // get the list and then null, and an observer attached later sees only null.
                mTabs.value = null
            }

        } else if (requestId == mTransactionRId) {
            val data = response as TransactionObject
            transactionObject.value = data
        } else if (requestId == mRequestTransactionHistory) {
            val data = (response as TransactionObject).data
            if (data != null) {
                val transactions = data.transactions
                // Only the first transaction in the details reply is published. A null data object
                // or an empty or null list publishes nothing.
                if (!transactions.isNullOrEmpty()) {
                    mTransactionDetail.value = transactions[0]
                    mTransactionDetail.value = null
                }
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }

    fun getTransactionDetails(mContext: Context, transId: String) {
        // The body is a one-field JSON object, e.g. {"transid":"T1"}.
        val parent = JSONObject().put("transid", transId).toString()
        transactionHistoryRepository.getTransactionDetails(
            this.mRequestTransactionHistory, mContext, parent, this
        )
    }

}
