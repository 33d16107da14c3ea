/*
 * Serves as one shared view-model for app-wide requests: in-app popups, localized dialog texts,
 * billing history, emergency services, inbox counts and push-token upload. Each public method
 * hands the repository a fixed request id and passes this object as the callback. When results
 * arrive, onSuccess and onError match on that id, cast the response to the expected type and
 * publish it through a LiveData field. Several dialog branches set a value and then clear it to
 * null, so observers must accept null values.
 */
package com.selvifen.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetChangeModeDark
import com.selvifen.dialogs.model.GetChangeModeDevice
import com.selvifen.dialogs.model.GetChangeModeLight
import com.selvifen.dialogs.model.GetDownloadFailedPopup
import com.selvifen.dialogs.model.GetDownloadSuccessPopup
import com.selvifen.dialogs.model.GuestLogin
import com.selvifen.dialogs.model.InAppPopupData
import com.selvifen.dialogs.model.InAppPopupObject
import com.selvifen.modules.billinghistory.model.BillingHistoryObject
import com.selvifen.modules.billinghistory.model.InvoicesList
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.modules.inbox.model.InboxNewData
import com.selvifen.modules.inbox.model.InboxNewMessageObject
import com.selvifen.modules.profile.repositories.GlobalRepository
import com.selvifen.modules.ucanallobank.UcanAlloBankObject
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

/**
 * Receives repository callbacks through the onSuccess and onError overrides below; every request
 * passes this instance as the listener.
 */
class GlobalViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var mRepository = GlobalRepository()
    /**
     * Carries failures for the billing-history and in-app-popup requests, plus a billing result
     * with no invoices; it is reset to null in onError.
     */
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()
    /**
     * Set to the popup list and then straight back to null in onSuccess, so only observers active
     * at that moment see the list.
     */
    var mInAppPopupData = MutableLiveData<ArrayList<InAppPopupData>>()
    val mChangeMode = MutableLiveData<CommonDialogDisplayData>()
    val mChangeLightMode = MutableLiveData<CommonDialogDisplayData>()
    val mChangeDeviceMode = MutableLiveData<CommonDialogDisplayData>()
    val mInvoices = MutableLiveData<InvoicesList>()
    val mGuestLoginData = MutableLiveData<CommonDialogDisplayData>()
    val mDownloadSuccessPopup = MutableLiveData<CommonDialogDisplayData>()
    val mDownloadFailedPopup = MutableLiveData<CommonDialogDisplayData>()
    val mEmergencyServiceObject = MutableLiveData<EmergencyServiceObject>()
    /**
     * Private and never read here; it only holds the result of the request tagged with
     * mUCanAlloAPIRId.
     */
    private val mUcanAlloBankObject = MutableLiveData<UcanAlloBankObject>()
    val mInboxNewMessage = MutableLiveData<InboxNewData>()


    /**
     * Request ids tag each call so the shared callbacks can tell responses apart; they must stay
     * distinct, or onSuccess would route and cast a response through the wrong branch.
     */
    val mInAppDialogAPIRId = 1
    private val mPushTokenAPIRId = 2
    val mHistoryAPIRId = 3
    private val mDownloadSuccessDRId = 4
    private val mDownloadFailedDRId = 5
    private val mChangeModePopUpRequest = 103
    private val mChangeModeLightRequest = 104
    private val mChangeModeDeviceRequest = 105
    private val mGuestLoginDDRId = 106

    private val mCastInboxDDRId = 107
    private val mEmergencyServiceAPIRId = 108

    private val mIAPNotificationUpdateDRId = 109
    private val mIAPPackageOfferDRId = 110
    private val mIAPPDeleteNotificationDRId = 111
    private val mUCanAlloAPIRId = 112
    private val mNotificationCountAPIRId = 113
    /**
     * updateTokenizationCancel sends this id, so any success reported under it takes the
     * early-return UcanAlloBankObject branch in onSuccess.
     */
    private var mIgnoreAPIRId = mUCanAlloAPIRId
    fun getEmergencyList(aContext: Context) {
        mRepository.getEmergencyList(mEmergencyServiceAPIRId, aContext, this)
    }
    fun getGuestLogin() {
        mRepository.getGuestLogin(mGuestLoginDDRId, this)
    }

    fun getChangeModePopUp() {
        mRepository.getChangeMode(mChangeModePopUpRequest, this)
    }
    fun getDeviceLightThemeMode() {
        mRepository.getChangeLightMode(mChangeModeLightRequest, this)
    }

    fun getDeviceThemeMode() {
        mRepository.getChangeDeviceMode(mChangeModeDeviceRequest, this)
    }

    fun requestInAppPopup(aContext: Context) {
        mRepository.requestInAppPopup(mInAppDialogAPIRId, aContext, this)
    }

    fun updateNotification(aContext: Context, aTransactionId: String) {
        // Builds the JSON body with a string template; for id abc it gives
        // {"id":"abc","action":"update","status":"V"}.
        val request = "{\"id\":\"$aTransactionId\",\"action\":\"update\",\"status\":\"V\"}"
        mRepository.inAppNotificationUpdate(
            mIAPNotificationUpdateDRId, aContext, request, this
        )

    }
    fun packageOffer(aContext: Context, aTransactionId: String) {
        val request = "{\"pushid\":\"$aTransactionId\"}"
        mRepository.packageOffer(
            mIAPPackageOfferDRId, aContext, request, this
        )

    }
    fun deleteSingleNotification(aContext: Context, aTransactionId: String) {
        // Marks the notification with status D; for id 7 the body is {"id":"7","status":"D"}.
        val request = "{\"id\":\"$aTransactionId\",\"status\":\"D\"}"
        mRepository.deleteSingleNotification(
            mIAPPDeleteNotificationDRId, aContext, request, this
        )
    }

    fun updatePushTokenToServer(aContext: Context, aToken: String, aForce: Boolean = false) {

        // An empty token skips the call entirely, so no request or callback follows.
        if (aToken.isNotEmpty()) {
            TraceUtils.logE("API Call push token ****>", aToken)
            val request = "{\"pushnotificationid\":\"$aToken\"}"

            // aForce is passed through to the repository and comes back as the aForce argument of
            // onSuccess, where this class ignores it.
            mRepository.updatePushTokenToServer(mPushTokenAPIRId, aContext, request, this, aForce)
        }
    }

    fun getBillingList(aContext: Context) {
        // Sends an empty JSON object as the body; the result is handled in the mHistoryAPIRId
        // branch of onSuccess.
        mRepository.getBillingList(aContext, mHistoryAPIRId, "{}", this)
    }

    fun getDownloadSuccessPopup() {
        mRepository.getDownloadSuccessPopup(mDownloadSuccessDRId, this)
    }

    fun getDownloadFailedPopup() {
        mRepository.getDownloadFailedPopup(mDownloadFailedDRId, this)
    }

    fun inboxCastSurvey(aContext: Context, aRequestBody: String) {
        mRepository.updateCastInbox(mCastInboxDDRId, aContext, aRequestBody, this)
    }

    override fun onSuccess(aRequestId: Int, aResponse: Any?, aForce: Boolean) {
        // Handled before the else-if chain and returns early, so no other branch runs for this id.
        if(aRequestId == mUCanAlloAPIRId){
            mUcanAlloBankObject.postValue(aResponse as UcanAlloBankObject)
            return
        }
        if (aRequestId == mEmergencyServiceAPIRId) {
            // Each cast assumes the repository returns the matching type for the id; a different
            // type throws ClassCastException here.
            mEmergencyServiceObject.postValue(aResponse as EmergencyServiceObject)
        }
        else if (aRequestId == mDownloadSuccessDRId) {
            var mDownloadSuccess = aResponse as GetDownloadSuccessPopup
            // Picks the en text only when the current activity's language id equals "en"; any
            // other value, or a null activity, picks the id variant.
            val mData: CommonDialogDisplayData? =
                if (mApplication.getActivity()?.mLanguageId == "en") {
                    mDownloadSuccess.billDownloadSuccess?.en
                } else {
                    mDownloadSuccess.billDownloadSuccess?.id
                }
            // A missing text leaves the LiveData unchanged; setting value directly requires the
            // main thread.
            mData?.let {
                mDownloadSuccessPopup.value = it
            }
        } else if (aRequestId == mDownloadFailedDRId) {
            var mDownloadFailed = aResponse as GetDownloadFailedPopup
            val mData: CommonDialogDisplayData? =
                if (mApplication.getActivity()?.mLanguageId == "en") {
                    mDownloadFailed.billDownloadFailed?.en
                } else {
                    mDownloadFailed.billDownloadFailed?.id
                }
            mData?.let {
                mDownloadFailedPopup.value = it
            }
        } else if (aRequestId == mGuestLoginDDRId) {
            var mData1 = aResponse as GuestLogin
            val mData: CommonDialogDisplayData? =
                if (mApplication.getActivity()?.mLanguageId == "en") {
                    mData1.guestLogin?.en
                } else {
                    mData1.guestLogin?.id
                }
            mData?.let {
                mGuestLoginData.value = it
            }
        } else if (aRequestId == mHistoryAPIRId) {
            val response = aResponse as BillingHistoryObject
            val invoice = response.data?.invoicesList
            // A null data object or a null or empty invoice list falls to the error branch;
            // otherwise only the first invoice is published.
            if (invoice?.isNotEmpty() == true) {
                mInvoices.postValue(invoice[0])
            } else {
                apiError.postValue(
                        APIOnError(
                                mHistoryAPIRId,
                                response.data?.serviceDesc ?: getApplication<Application>().getString(
                                        R.string.nra
                                )
                        )
                )
            }
        } else if (aRequestId == mInAppDialogAPIRId) {
            (aResponse as InAppPopupObject).data?.let {
                // Observers active now receive the list.
                mInAppPopupData.value = it
                // The null that follows becomes the held value, so an observer that attaches later
                // gets null rather than a replay of the same popup.
                mInAppPopupData.value = null
            }
        } else if (aRequestId == mChangeModePopUpRequest) {

            var mChangeModeDark = aResponse as GetChangeModeDark
            val mData: CommonDialogDisplayData? =
                if (mApplication.getActivity()?.mLanguageId == "en") {
                    mChangeModeDark.changeMode?.en
                } else {
                    mChangeModeDark.changeMode?.id
                }
            mData?.let {
                mChangeMode.value = it
                // Same set-then-clear pattern as the in-app popup, so the dark-mode dialog is
                // delivered once.
                mChangeMode.value=null
            }

        } else if (aRequestId == mChangeModeLightRequest) {

            var mChangeModeLight = aResponse as GetChangeModeLight
            val mData: CommonDialogDisplayData? =
                if (mApplication.getActivity()?.mLanguageId == "en") {
                    mChangeModeLight.changeModeLight?.en
                } else {
                    mChangeModeLight.changeModeLight?.id
                }
            mData?.let {
                mChangeLightMode.value = it
                // The light-mode dialog is also cleared after delivery.
                mChangeLightMode.value=null
            }

        } else if (aRequestId == mChangeModeDeviceRequest) {

            var mChangeModeDevice = aResponse as GetChangeModeDevice
            val mData: CommonDialogDisplayData? =
                if (mApplication.getActivity()?.mLanguageId == "en") {
                    mChangeModeDevice.changeModeDevice?.en
                } else {
                    mChangeModeDevice.changeModeDevice?.id
                }
            mData?.let {
                // Unlike the dark and light branches, this value is not cleared, so later
                // observers get the last device-mode dialog again.
                mChangeDeviceMode.value = it
            }

        } else if (aRequestId == mPushTokenAPIRId) {
            // The push token response needs no handling
        }else if (aRequestId == mNotificationCountAPIRId) {
            // Stores the data of the notification-count response, which may be null; the log line
            // reads the value back once it is set.
            mInboxNewMessage.value =  (aResponse as InboxNewMessageObject).data
            TraceUtils.logE("INBOX_Notification", "=====API_CALL_RESPONSE=======" + mInboxNewMessage.value)
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Only the history and in-app-popup ids post the error; for all other ids just the null
        // reset below happens.
        val requestID = aOnError.aRequestId

        if (requestID == mHistoryAPIRId) {
            apiError.postValue(aOnError)
        } else if (requestID == mInAppDialogAPIRId) {
            apiError.postValue(aOnError)
        }
        // The postValue calls above are delivered later on the main thread, while this assignment
        // takes effect at once, so observers can get the null before the posted error.
        apiError.value = null

    }


    fun updateTokenizationCancel(aContext: Context, aTransactionId: String?) {
        // Passes no callback, and the id used is the same as mUCanAlloAPIRId.
        mRepository.updateTokenizationCancel(aContext, mIgnoreAPIRId, aTransactionId)
    }


}
