package com.selvifen.modules.reloadbalance.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.PhysicalVoucherListObject
import com.selvifen.datamodels.ReloadNoDataObject
import com.selvifen.modules.reloadbalance.model.CustomReloadBalanceObject
import com.selvifen.modules.reloadbalance.model.ReloadBalanceObject
import com.selvifen.modules.reloadbalance.repositories.ReloadBalanceRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class ReloadBalanceViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var repository: ReloadBalanceRepository = ReloadBalanceRepository()

    /**
     * These ids route each response in onSuccess, so they must stay distinct.
     */
    val mDenominationRID: Int = 1
    val mRecommendedRID: Int = 2
    val mPhysicalVoucherRID: Int = 3
    val mEmptyDataRID: Int = 4
    val mCheckDenominationRID: Int = 5

    val apiError: MutableLiveData<APIOnError> = MutableLiveData()

    val denominationObject: MutableLiveData<ReloadBalanceObject> = MutableLiveData()
    val recommendedObject: MutableLiveData<ReloadBalanceObject> = MutableLiveData()
    val voucherPopUpObject: MutableLiveData<CommonMenuListData> = MutableLiveData()
    val emptyDataObject: MutableLiveData<CommonNoDataDisplayData> = MutableLiveData()
    val customReloadDenominationObject: MutableLiveData<CustomReloadBalanceObject> = MutableLiveData()

    var mTransId: String = ""

    /**
     * These are screen state values held in the ViewModel so they survive configuration changes.
     */
    var isListExpanded: Boolean = false
    var navBarHeightRB: Int = 0
    var toolBarHeightRB: Int = 0
    var topViewHeightRB: Int = 0
    var bottomViewHeightRB: Int = 0
    var isParentEmergencyOn: Boolean = false
    var inputNumber: String = ""

    /**
     * Fetch denomination list from repository for specific number and set value in
     * object live data to be accessed from activity
     *
     * @param aContext context of current activity
     * @param msisdn   msisdn input number
     */
    fun getDenominationList(aContext: Context, msisdn: String?) {
        // msisdn is inserted without quotes, so a null number produces {"target_msisdn":null}.
        repository.getDenominationList(
            mDenominationRID, aContext,
            "{\"target_msisdn\":$msisdn}", this
        )
    }

    /**
     * Fetch template data for physical voucher dialog
     */
    fun getPhysicalVoucherDialog() {
        repository.getPhysicalVoucherDialog(mPhysicalVoucherRID, this)
    }

    /**
     * Fetch template data for no data screen
     */
    fun showEmptyData() {
        repository.showEmptyData(mEmptyDataRID, this)
    }

    /**
     * Check a custom denomination from repository for specific number and set value in
     * object live data to be accessed from activity
     *
     * @param aContext context of current activity
     * @param msisdn   msisdn input number
     * @param denomValue input number value
     */
    fun getCheckDenomination(aContext: Context, msisdn: String?, denomValue: Int) {
        // Both values are sent as quoted strings. For example, "0812" and 50000 become
        // {"msisdn":"0812","denomvalue":"50000"}.
        repository.getCheckDenomination(
            mCheckDenominationRID, aContext,
            "{\"msisdn\":\"$msisdn\",\"denomvalue\":\"$denomValue\"}", this@ReloadBalanceViewModel
        )
    }

    /**
     * On success of method set value in live data and post back response at based on request id \
     * so that activity can observe the live data and perform operation.
     *
     * @param requestId response request Id.
     * @param aResponse Object of the response model.
     */
    override fun onSuccess(requestId: Int, aResponse: Any?, isFromCache: Boolean) {

        // Each branch casts without checking, so a response whose type does not match its request
        // id throws ClassCastException. Setting LiveData.value also requires these callbacks to
        // run on the main thread.
        if (requestId == mDenominationRID) {

            (aResponse as ReloadBalanceObject).let {
                // mTransId is shared with the check-denomination response, so it holds whichever
                // of the two answered last.
                mTransId = it.transId
                denominationObject.value = it
            }
        } else if (requestId == mRecommendedRID) {

            (aResponse as ReloadBalanceObject).let {

                recommendedObject.value = it
            }
        } else if (requestId == mPhysicalVoucherRID) {

            (aResponse as PhysicalVoucherListObject).let {
                var list: CommonMenuListData? = null
                // Any language other than "en", or no current activity, selects the id variant.
                list = if(mApplication.getActivity()?.mLanguageId == "en"){
                    it.physicalVoucher?.en
                } else {
                    it.physicalVoucher?.id
                }
                // When the selected language entry is missing, the LiveData is left unchanged and
                // observers keep the previous value.
                if(list != null){
                    voucherPopUpObject.value = list!!
                }
            }
        } else if (requestId == mEmptyDataRID) {

            (aResponse as ReloadNoDataObject).let {
                var data: CommonNoDataDisplayData? = null
                data =  if(mApplication.getActivity()?.mLanguageId == "en"){
                    it.reloadBalance?.en
                } else {
                    it.reloadBalance?.id
                }

                if (data != null) {
                    emptyDataObject.value = data
                }
            }
        }else if (requestId == mCheckDenominationRID) {

            (aResponse as CustomReloadBalanceObject).let {
                mTransId = it.transId
                customReloadDenominationObject.value = it
            }
        }
    }

    /**
     * On failure of method post back response at based on request id so that activity can observe
     * the live data and perform operation.
     *
     * @param aOnError APIOnError
     */
    override fun onError(aOnError: APIOnError) {

        // Errors from every request id go to this one LiveData.
        apiError.value = aOnError
    }

    /**
     * Cancel all the currently open requests
     **/
    fun cancelPendingRequest() {
        repository.cancelPendingRequest()
    }


    /**
     * Returns null until a check-denomination response has arrived.
     */
    fun getCustomReloadDenomdData(): CustomReloadBalanceObject? {
        return if((customReloadDenominationObject.value != null)){
            customReloadDenominationObject.value
        }else
            null
    }
}
