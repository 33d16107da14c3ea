/*
 * Holds the billing history screen's state as LiveData and acts as the response handler for all
 * four repository requests, each tagged with its own request id. onSuccess routes each reply by
 * that id. Tabs and popups are picked as the "en" variant when the activity's language id is "en",
 * and as the id variant otherwise. The invoice reply is stored whole and its list is published.
 * Only invoice-list errors reach apiError.
 */
package com.selvifen.modules.billinghistory.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dialogs.model.BillingHistoryTabs
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonTabsData
import com.selvifen.dialogs.model.GetDownloadFailedPopup
import com.selvifen.dialogs.model.GetDownloadSuccessPopup
import com.selvifen.dialogs.model.Hint
import com.selvifen.modules.billinghistory.model.BillingHistoryObject
import com.selvifen.modules.billinghistory.model.InvoicesList
import com.selvifen.modules.billinghistory.repositories.BillingHistoryRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.ixranix.bimatri.R

class BillingHistoryViewModel(mApplication: Application) :
    AndroidBaseViewModel(mApplication) {

    private var billingHistoryRepository: BillingHistoryRepository = BillingHistoryRepository()

    val apiError = MutableLiveData<APIOnError>()
    val apiSuccess = MutableLiveData<BillingHistoryObject>()
    val mTabs = MutableLiveData<List<CommonTabsData>>()
    val mDownloadSuccessPopup = MutableLiveData<CommonDialogDisplayData>()
    val mDownloadFailedPopup = MutableLiveData<CommonDialogDisplayData>()
    val mFilteredList = MutableLiveData<List<InvoicesList>>()
    /**
     * Signals a finished invoice load by being set to 0 and then straight back to -1, so observers
     * see a pulse rather than a lasting state.
     */
    val mRequestSuccess = MutableLiveData<Int>()

    /**
     * Request ids that onSuccess and onError use to route replies. mHistoryAPIRId alone is public,
     * matching the request id carried by apiError.
     */
    private val mTabsRId = 1
    val mHistoryAPIRId = 2
    private val mDownloadSuccessRId = 3
    private val mDownloadFailedRId = 4

    fun getTabs() {
        billingHistoryRepository.getTabs(mTabsRId, this)
    }

    fun getDownloadSuccessPopup() {
        billingHistoryRepository.getDownloadSuccessPopup(mDownloadSuccessRId, this)
    }

    fun getDownloadFailedPopup() {
        billingHistoryRepository.getDownloadFailedPopup(mDownloadFailedRId, this)
    }

    fun getBillingList(aContext: Context) {
        billingHistoryRepository.getBillingList(
            aContext, mHistoryAPIRId, "{}", this
        )
    }

    /**
     * Filters the stored invoice list by status, ignoring case, so "paid" matches "PAID". An empty
     * status returns the whole list. Returns null when no invoice data is loaded or when nothing
     * matches, so an empty list is never returned.
     */
    fun getBillingByStatus(aStatus: String): List<InvoicesList>? {
        apiSuccess.value?.data?.invoicesList?.let { iList: List<InvoicesList> ->
            if (aStatus.isNotEmpty()) {
                iList.filter { iData: InvoicesList ->
                    iData.status.equals(aStatus, true)
                }.let {
                    if (it.isNotEmpty())
                        return it
                }
            } else {
                return iList
            }
        }
        return null
    }

    /**
     * Each branch casts response to the type its repository call asked for. A request id paired
     * with a different response type would throw ClassCastException.
     */
    override fun onSuccess(requestId: Int, response: Any?, aFlag: Boolean) {
        if (requestId == mTabsRId) {
            (response as BillingHistoryTabs).let { iData: BillingHistoryTabs ->
                val mLocalList =
                    if (getMApplication().getActivity()?.getMLanguageId() == "en")
                        iData.billingHistoryTabs?.en
                    else iData.billingHistoryTabs?.id

                mLocalList?.let {
                    mTabs.value = mLocalList
                    // Resetting to null right after publishing means an observer that attaches
                    // later gets null instead of the old tabs.
                    mTabs.value = null
                }
            }
        } else if (requestId == mHistoryAPIRId) {
            (response as BillingHistoryObject).let { data ->
                apiSuccess.value = data
                // With no invoice list in the reply, the error text is data.serviceDesc. If that
                // is also missing, the app's R.string.nra text is used instead.
                data.data?.invoicesList?.let { iList ->
                    mFilteredList.value = iList
                    mRequestSuccess.value = 0
                    mRequestSuccess.value = -1
                } ?: run {
                    apiError.value = data.data?.serviceDesc?.let {
                        APIOnError(mHistoryAPIRId, it)
                    } ?: kotlin.run {
                        APIOnError(mHistoryAPIRId, getApplication<Application>().getString(R.string.nra))
                    }
                }
            }
        } else if (requestId == mDownloadSuccessRId) {
            (response as GetDownloadSuccessPopup).let { iData ->
                val mLocalObj =
                    if (getMApplication().getActivity()?.getMLanguageId() == "en")
                        iData.billDownloadSuccess?.en
                    else iData.billDownloadSuccess?.id
                mLocalObj?.let {
                    mDownloadSuccessPopup.value = mLocalObj
                    // This placeholder, whose first field is "ignore", overwrites the popup just
                    // published so it is not held as the current value. The failed popup repeats
                    // this.
                    mDownloadSuccessPopup.value =
                        CommonDialogDisplayData("ignore", "", "", "", Hint("", ""), "", "")
                }
            }

        } else if (requestId == mDownloadFailedRId) {
            (response as GetDownloadFailedPopup).let { iData ->
                val mLocalObj =
                    if (getMApplication().getActivity()?.getMLanguageId() == "en")
                        iData.billDownloadFailed?.en
                    else iData.billDownloadFailed?.id

                mLocalObj?.let {
                    mDownloadFailedPopup.value = mLocalObj
                    mDownloadFailedPopup.value =
                        CommonDialogDisplayData("ignore", "", "", "", Hint("", ""), "", "")
                }
            }
        }
    }

    /**
     * Errors for the tabs or popup requests leave every LiveData unchanged.
     */
    override fun onError(aOnError: APIOnError) {
        if (aOnError.aRequestId == mHistoryAPIRId) {
            apiError.value = aOnError
        }
    }
}
