/*
 * Sends SIM, eSIM, roaming, PIN/PUK and dialog-content requests through SIMInformationRepository
 * and turns the replies into LiveData for the screen to observe. Each request carries an integer
 * id and this view model as its callback, so replies come back through onSuccess or onError.
 * onSuccess picks the branch by id, casts the response to the type that id expects, and publishes
 * the result. PIN and PUK share one cached response, so whichever is fetched first serves the
 * other. Error results and eSIM transfer results are set and then cleared at once, so they act as
 * one-time events.
 */
package com.selvifen.modules.siminformation.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.WebViewObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetPin
import com.selvifen.dialogs.model.GetPuk
import com.selvifen.dialogs.model.GetSimRegister
import com.selvifen.dialogs.model.GetUnSimRegister
import com.selvifen.dialogs.model.Roaming
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.siminformation.model.CustomerProfileData
import com.selvifen.modules.siminformation.model.CustomerProfileObject
import com.selvifen.modules.siminformation.model.ESIMNSIMObject
import com.selvifen.modules.siminformation.model.ESIMProfileData
import com.selvifen.modules.siminformation.model.ESIMProfileObject
import com.selvifen.modules.siminformation.model.PINPUKData
import com.selvifen.modules.siminformation.model.PINPUKObject
import com.selvifen.modules.siminformation.model.RoamingData
import com.selvifen.modules.siminformation.model.RoamingObject
import com.selvifen.modules.siminformation.model.SIM4GData
import com.selvifen.modules.siminformation.model.SIM4GObject
import com.selvifen.modules.siminformation.model.VoLTEData
import com.selvifen.modules.siminformation.model.VoLTEObject
import com.selvifen.modules.siminformation.repositories.SIMInformationRepository
import com.selvifen.modules.splash.model.TokenData
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.ixranix.bimatri.R

class SIMInformationModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Every repository call passes this view model as its callback, so any result reaches
     * onSuccess or onError below.
     */
    private var mRepository = SIMInformationRepository()

    val apiError = MutableLiveData<APIOnError>()
    val apiSuccess = MutableLiveData<TokenData>()
    val mSendOTPObject = MutableLiveData<String>()

    val mCustomerProfile = MutableLiveData<CustomerProfileData>()
    val mESIMProfile = MutableLiveData<ESIMProfileData>()
    val mSIM4G = MutableLiveData<SIM4GData>()
    val mVoLTE = MutableLiveData<VoLTEData>()
    val mRoaming = MutableLiveData<RoamingData>()
    /**
     * Holds the last PIN/PUK reply. getPINDetails and getPUKDetails read it, and the id 3 and id 4
     * branches of onSuccess write it.
     */
    private val mPinPUK = MutableLiveData<PINPUKData>()
    val mPin = MutableLiveData<String>()
    val mPUK = MutableLiveData<String>()
    val mESIMnSIMInfo = MutableLiveData<ESIMNSIMObject>()

    val roamingObject = MutableLiveData<CommonDialogDisplayData>()
    val pinObject = MutableLiveData<CommonDialogDisplayData>()
    val pukObject = MutableLiveData<CommonDialogDisplayData>()
    val simRegisterObject = MutableLiveData<CommonDialogDisplayData>()
    val unSimRegisterObject = MutableLiveData<CommonDialogDisplayData>()

    /**
     * Each id tags one request so onSuccess can route its reply. As shown, the values 0 through 16
     * are all distinct, and the if-else chain depends on that.
     */
    private val m4GInfoId = 1
    private val mVoLTEId = 2
    val mPinAPIRId = 3
    val mPUKAPIRId = 4
    private val mRoamingId = 5
    val mESIMCustomerProfile = 6
    val mPhysicalToESIM = 7
    val mESIMToDevice = 8
    val mESIMToPhysical = 9
    val mRoamingRequest = 10
    private val mPinDDRId = 11
    private val mPUKDDRId = 12
    val mSimRegisterRequest = 13
    val mUnSimRegisterRequest = 14
    val mVoLTEWebViewRequest = 15
    /**
     * Stays 0 unless this class changes it, because the setter is private.
     */
    var mCustomerProfileId: Int = 0
        private set
    /**
     * Because this is a var, a changed value could clash with another id. It is tested first in
     * onSuccess, so on a clash this branch wins.
     */
    var mSendOTPAPIRId: Int = 16
    var anyData: Any? = null

    fun requestSendOTP(aContext: Context, aMSISDN: String) {
        // Builds the JSON body by joining strings. The msisdn goes through
        // Utils.getMSISDNCountryAppended, and action is fixed to "esim".
        val lRequestParams =
            "{\"msisdn\":\"" + Utils.getMSISDNCountryAppended(aMSISDN) + "\",\"action\":\"esim\"}"
        mRepository.requestSendOTP(mSendOTPAPIRId, aContext, lRequestParams, this)
    }

    fun getCustomerProfile(aContext: Context, isIncludeLoader: Boolean) {
        mRepository.getCustomerProfile(mCustomerProfileId, aContext, isIncludeLoader, this)
    }

    fun get4GInfo() {
        // Sends the fixed simType "USIM" and the device's Build.MODEL string.
        val lRequestParams = "{\"simType\":\"USIM\",\"deviceModel\":\"" + Build.MODEL + "\"}"
        mRepository.get4GInfo(
            m4GInfoId,
            getApplication<Application>().applicationContext,
            lRequestParams,
            this
        )
    }

    fun getVoLTEDetails() {
        mRepository.getVoLTEDetails(
            mVoLTEId,
            getApplication<Application>().applicationContext,
            this
        )
    }

    fun getWebViewLink() {
        mRepository.getWebViewLink(mVoLTEWebViewRequest, this)
    }

    fun getPINDetails(aContext: Context) {
        // For example, when the cache is empty, this sends request 3 and onSuccess fills both
        // mPinPUK and mPin. A later getPUKDetails then finds the cache and sets mPUK with no
        // network call.
        val lPinPUKData = mPinPUK.value
        lPinPUKData?.let {
            mPin.value = lPinPUKData.pinNumber
        } ?: run {
            mRepository.getPINPUKDetails(mPinAPIRId, aContext, this)
        }
    }

    fun getPUKDetails(aContext: Context) {
        val lPinPUKData = mPinPUK.value
        lPinPUKData?.let {
            mPUK.value = lPinPUKData.pukNumber
        } ?: run {
            mRepository.getPINPUKDetails(mPUKAPIRId, aContext, this)
        }
    }

    fun getRoamingInfo(aContext: Context) {
        mRepository.getRoamingInfo(mRoamingId, aContext, this)
    }

    fun getESIMCustomerProfile(aContext: Context, aMSISDN: String) {
        val lRequestParam = "{\"msisdn\":\"" + Utils.getMSISDNCountryAppended(aMSISDN) + "\"}"
        mRepository.getESIMCustomerProfile(
            mESIMCustomerProfile,
            aContext,
            lRequestParam,
            this
        )
    }

    fun physicalToESIM(aContext: Context) {
        mRepository.physicalToESIM(
            mPhysicalToESIM,
            aContext,
            this
        )
    }

    fun eSIMToDevice(aContext: Context) {
        mRepository.eSIMToDevice(
            mESIMToDevice,
            aContext,
            this
        )
    }

    fun eSIMToPhysical(aContext: Context) {
        mRepository.eSIMToPhysical(
            mESIMToPhysical,
            aContext,
            this
        )
    }

    fun getRoamingDialog() {
        mRepository.getRoamingDialog(mRoamingRequest, this)
    }

    fun getPinDialog() {
        mRepository.getPinDialog(mPinDDRId, this)
    }

    fun getPukDialog() {
        mRepository.getPukDialog(mPUKDDRId, this)
    }

    fun getSimRegisterDialog() {
        mRepository.getSimRegisterDialog(mSimRegisterRequest, this)
    }

    fun getUnSimRegisterDialog() {
        mRepository.getUnSimRegisterDialog(mUnSimRegisterRequest, this)
    }

    /**
     * Each branch casts the response to the type its id expects. A response of another type, or a
     * null response, throws instead of being skipped.
     */
    override fun onSuccess(requestId: Int, response: Any?, isSuccess: Boolean) {
        if (requestId == mSendOTPAPIRId) {
            mSendOTPObject.value = (response as SendOTPObject).data.transId
        } else if (requestId == mVoLTEWebViewRequest) {
            val lResponse = response as WebViewObject
            // When webviews is null, no page opens.
            lResponse.webviews?.let {
                val activity = mApplication.activity
                val lWebViewLink =
                    (if (activity?.mLanguageId == "en") it.en else it.id)["voltehelp"] as String?

                lWebViewLink?.let {
                    // The in-app browser opens only while an activity exists. It gets the
                    // localized VoLTE title and the looked-up link.
                    mApplication.activity?.let { lActivity ->
                        DeeplinkHandler.redirectToPage(
                            lActivity,
                            "REDIRECT##INAPPBROWSER",
                            Bundle().apply {
                                this.putString("title", lActivity.getString(R.string.volte))
                                this.putString("link", lWebViewLink)
                            }
                        )
                    }
                }
            }
        } else if (requestId == mCustomerProfileId) {
            // Only this branch uses postValue, which queues the update for the main thread. The
            // other branches assign value directly, so they must run on the main thread.
            mCustomerProfile.postValue((response as CustomerProfileObject).data)
        } else if (requestId == m4GInfoId) {
            mSIM4G.value = (response as SIM4GObject).data
        } else if (requestId == mESIMCustomerProfile) {
            mESIMProfile.value = (response as ESIMProfileObject).data
        } else if (requestId == mVoLTEId) {
            mVoLTE.value = (response as VoLTEObject).data
        } else if (requestId == mRoamingId) {
            mRoaming.value = (response as RoamingObject).data
        } else if (requestId == mPinAPIRId) {
            val lPinPUKData = (response as PINPUKObject).data
            // Caches the whole reply so a later getPUKDetails can reuse it.
            mPinPUK.value = lPinPUKData
            mPin.value = lPinPUKData.pinNumber
        } else if (requestId == mPUKAPIRId) {
            val lPinPUKData = (response as PINPUKObject).data
            // Fills the same cache as the PIN branch, so a later getPINDetails skips the network.
            mPinPUK.value = lPinPUKData
            mPUK.value = lPinPUKData.pukNumber
        } else if (requestId == mPhysicalToESIM
            || requestId == mESIMToDevice
            || requestId == mESIMToPhysical
        ) {
            // setValue delivers to active observers at once. The reset to null right after keeps
            // the result from being delivered again to a later or re-attached observer. Observers
            // must therefore ignore null.
            mESIMnSIMInfo.value = response as ESIMNSIMObject
            mESIMnSIMInfo.value = null
        } else if (requestId == mRoamingRequest) {
            val roaming = response as Roaming
            // Uses the same language rule as the VoLTE link: "en" only when the activity says so,
            // otherwise id.
            val data = if (mApplication.activity?.mLanguageId == "en") {
                roaming.roaming?.en
            } else {
                roaming.roaming?.id
            }
            // A missing localized entry leaves roamingObject at its previous value instead of
            // clearing it.
            if (data != null) {
                roamingObject.value = data
            }
        } else if (requestId == mPinDDRId) {
            val pin = response as GetPin
            // Picks the PIN dialog content by language, the same way as roaming.
            val data = if (mApplication.activity?.mLanguageId == "en") {
                pin.pin?.en
            } else {
                pin.pin?.id
            }
            // A null entry leaves pinObject unchanged.
            if (data != null) {
                pinObject.value = data
            }
        } else if (requestId == mPUKDDRId) {
            val puk = response as GetPuk
            // Picks the PUK dialog content by language, the same way as roaming.
            val data = if (mApplication.activity?.mLanguageId == "en") {
                puk.puk?.en
            } else {
                puk.puk?.id
            }
            // A null entry leaves pukObject unchanged.
            if (data != null) {
                pukObject.value = data
            }
        } else if (requestId == mSimRegisterRequest) {
            val simRegister = response as GetSimRegister
            // Picks the registered-SIM dialog content by language, the same way as roaming.
            val data = if (mApplication.activity?.mLanguageId == "en") {
                simRegister.simRegistered?.en
            } else {
                simRegister.simRegistered?.id
            }
            // A null entry leaves simRegisterObject unchanged.
            if (data != null) {
                simRegisterObject.value = data
            }
        } else if (requestId == mUnSimRegisterRequest) {
            val unSimRegister = response as GetUnSimRegister
            // Picks the unregistered-SIM dialog content by language, the same way as roaming.
            val data = if (mApplication.activity?.mLanguageId == "en") {
                unSimRegister.simUnRegistered?.en
            } else {
                unSimRegister.simUnRegistered?.id
            }
            // A null entry leaves unSimRegisterObject unchanged.
            if (data != null) {
                unSimRegisterObject.value = data
            }
        }
    }

    /**
     * All failures share one apiError stream, whatever the request id. The value is published and
     * then reset to null, so each error reaches current observers once, and observers must skip
     * null.
     */
    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
        apiError.value = null
    }

}
