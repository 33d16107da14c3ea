/*
 * Builds small JSON request bodies from a phone number and other strings and hands them to
 * AdvancePaymentRepository with an integer request id, passing itself as the callback. onSuccess
 * and onError then dispatch on that id, cast the response to the type expected for it and publish
 * the result into a LiveData the UI observes. Some values are set and cleared to null right away,
 * so they act as one-shot events. Dialog and empty-state texts are picked by the current
 * activity's language. The condition and status loaders reuse a value already held instead of
 * calling the repository again.
 */
package com.selvifen.modules.advancepayment.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.PackageData
import com.selvifen.dataclass.PackagesObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.NoDataObject
import com.selvifen.dialogs.model.AdvancePaymentFirstTime
import com.selvifen.dialogs.model.AdvancePaymentLimitReach
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.modules.advancepayment.model.AdvPackSubscriberData
import com.selvifen.modules.advancepayment.model.AdvPackSubscriberType
import com.selvifen.modules.advancepayment.model.AdvancePaymentConditionData
import com.selvifen.modules.advancepayment.model.AdvancePaymentConditionObject
import com.selvifen.modules.advancepayment.model.AdvancePaymentEligibleObject
import com.selvifen.modules.advancepayment.model.AdvancePaymentStatusObject
import com.selvifen.modules.advancepayment.model.DashboardDetailData
import com.selvifen.modules.advancepayment.repositories.AdvancePaymentRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class AdvancePaymentViewModel(application: Application) :
    AndroidBaseViewModel(application = application) {

    private var mRepository = AdvancePaymentRepository()

    val apiError = MutableLiveData<APIOnError>()
    val mAdvancePaymentStatus = MutableLiveData<DashboardDetailData>()
    val mAdvancePaymentPackage = MutableLiveData<PackageData>()
    val mAdvancePaymentEligible = MutableLiveData<AdvancePaymentEligibleObject>()
    val mAdvancePaymentCondition = MutableLiveData<AdvancePaymentConditionData>()
    val mAdvancePaymentFirstTime = MutableLiveData<CommonDialogDisplayData>()
    val mAdvancePaymentType = MutableLiveData<AdvPackSubscriberData>()
    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData>()
    val mAdvancePaymentLimitReach = MutableLiveData<CommonDialogDisplayData>()
    /**
     * Request ids tag each repository call so the callbacks can tell the results apart; the values
     * must stay distinct because onSuccess matches them with a single when.
     */
    private val mCheckConditionAPI = 1
    val mCheckStatusAPI = 2
    private val mCheckEligibleAPI = 3
    private val mPaymentPackageAPI = 4
    private val mAdvancePaymentFirstTimeDRID = 5
    private val mAdvancePaymentSubType = 6
    private val mAdvancePackType = 7
    private val mRequestEmptyData = 8
    private val mAdvancePaymentReachDRID = 9


    fun checkPackageEligibility(
        aContext: Context,
        toMsisdn: String,
        keyword: String,
        shortCode: String
    ) {
        // Built by string interpolation, e.g. toMsisdn 0812, keyword ABC, shortCode 123 gives
        // {"tomsisdn":"0812","action":"ADVPAYMENT","keyword":"ABC","shortcode":"123"}.
        val body =
            "{\"tomsisdn\":\"$toMsisdn\",\"action\":\"ADVPAYMENT\",\"keyword\":\"$keyword\",\"shortcode\":\"$shortCode\"}"
        mRepository.checkAdvanceEligible(mCheckEligibleAPI, aContext, body, this)
    }

    fun getAdvancePaymentFirstTime() {
        mRepository.getAdvancePaymentIsFirstTimeDialog(mAdvancePaymentFirstTimeDRID, this)
    }

    fun getAdvancePaymentSubscriberType(aContext: Context, tomsisdn: String) {
        val body = "{\"tomsisdn\":\"$tomsisdn\"}"
        mRepository.getAdvancePaymentSubscriberType(mAdvancePaymentSubType, aContext, body, this)
    }

    fun showEmptyData() {
        mRepository.showEmptyData(mRequestEmptyData, this)
    }

    fun getAdvancePaymentLimitReach() {
        mRepository.getLimitReachDialog(mAdvancePaymentReachDRID, this)
    }

    fun getAdvancePaymentCondition(aContext: Context) {
        // Requests only while no condition is held; once loaded, later calls do nothing and
        // observers keep the cached data.
        if (mAdvancePaymentCondition.value == null) {
            mRepository.getAdvancePaymentCondition(
                mCheckConditionAPI,
                aContext,
                "{\"type\":\"ADVPAYMENT\"}",
                this
            )
        }
    }

    fun getAdvancePaymentPackage(aContext: Context, toMsisdn: String) {
        val body = "{\"tomsisdn\":\"$toMsisdn\"}"
        mRepository.getAdvancePaymentPackageList(mPaymentPackageAPI, aContext, body, this)
    }

    fun getAdvancePaymentStatus(aContext: Context, toMsisdn: String) {
        // Re-emit the cached status so observers are notified again
        mAdvancePaymentStatus.value?.run {
            // Observers receive null before the real value, so they must tolerate a null status.
            mAdvancePaymentStatus.value = null
            mAdvancePaymentStatus.value = this
        } ?: run {
            // Reached only when no status has been stored yet, so the network call happens at most
            // once per cached result.
            val body = "{\"tomsisdn\":\"$toMsisdn\"}"
            mRepository.checkAdvanceStatus(mCheckStatusAPI, aContext, body, this)
        }
    }

    override fun onSuccess(requestId: Int, response: Any?, flag: Boolean) {
        super.onSuccess(requestId, response, flag)

        // An id not listed here is ignored after the base class call.
        when (requestId) {
            mCheckStatusAPI -> {
                // Each cast assumes the repository returns this type for this id; any other type
                // throws here.
                val result = response as AdvancePaymentStatusObject
                // Unlike the other branches, which set value directly and so must run on the main
                // thread, postValue queues the update to the main thread and may be called from
                // any thread.
                mAdvancePaymentStatus.postValue(result.data)
            }
            mCheckEligibleAPI -> {
                val result = response as AdvancePaymentEligibleObject
                // Setting then clearing delivers the result once to active observers; anyone
                // observing later, or after a configuration change, sees only null.
                mAdvancePaymentEligible.value = result
                mAdvancePaymentEligible.value = null
            }
            mPaymentPackageAPI -> {
                val result = response as PackagesObject
                mAdvancePaymentPackage.value = result.data
            }
            mCheckConditionAPI -> {
                val result = response as AdvancePaymentConditionObject
                mAdvancePaymentCondition.value = result.data
            }
            mAdvancePaymentFirstTimeDRID -> {
                val result = response as AdvancePaymentFirstTime
                // Only the language id "en" selects the English text; any other id, or no activity
                // at all, selects the id variant.
                val dataDisplay = if (mApplication.getActivity()?.mLanguageId == "en") {
                    result.advancePaymentFirst?.en
                } else {
                    result.advancePaymentFirst?.id
                }
                // A missing text leaves the dialog LiveData unchanged, so no dialog update is
                // emitted.
                dataDisplay?.run {
                    mAdvancePaymentFirstTime.value = this
                }
            }
            mAdvancePaymentSubType -> {
                val result = response as AdvPackSubscriberType
                // Same one-shot pattern as the eligibility result: observers get the data, then
                // null.
                mAdvancePaymentType.value = result.data
                mAdvancePaymentType.value = null
            }
            mRequestEmptyData -> {
                val result = response as NoDataObject
                val successData = if (mApplication.getActivity()?.mLanguageId == "en") {
                    result.connectedApps?.en
                } else {
                    result.connectedApps?.id
                }
                successData?.run {
                    emptyDataObject.value = this
                }
            }
            mAdvancePaymentReachDRID -> {
                val result = response as AdvancePaymentLimitReach
                val successData = if (mApplication.getActivity()?.mLanguageId == "en") {
                    result.advLimitReach?.en
                } else {
                    result.advLimitReach?.id
                }
                successData?.run {
                    mAdvancePaymentLimitReach.value = this
                }
            }


        }
    }

    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        // Only failures of the status request reach the UI, published once and then cleared;
        // errors for every other id are handled only by the base class.
        if (aOnError.aRequestId == mCheckStatusAPI) {
            apiError.value = aOnError
            apiError.value = null
        }
    }
}
