/*
 * Drives the login and sign-up screens. Each public request method builds a JSON body and hands it
 * to LoginRepository or DynamicAssetsManager, tagged with a request id, and passes this view model
 * as the callback. onSuccess and onError route the reply by that id: they write token and user
 * fields to AppPreference and publish the result on a LiveData field for the screen to observe.
 * Validate-OTP replies for "register" and social-login replies can be held back until a PDP
 * consent status call returns. Because of that, storeUserType must run before isLoginUser is
 * checked.
 */
package com.selvifen.modules.authentication.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.GlobalSettings
import com.selvifen.common.ODPRC4
import com.selvifen.common.UserJourneyStages
import com.selvifen.dataclass.BalanceTransferCommonObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetSendGiftErrorPop
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.funtional.pdpconsent.PDPConsent
import com.selvifen.modules.authentication.model.ReferralCodeObject
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.authentication.model.SocialDialogData
import com.selvifen.modules.authentication.model.SocialDialogObject
import com.selvifen.modules.authentication.model.ValidateOTPObject
import com.selvifen.modules.authentication.respositories.LoginRepository
import com.selvifen.modules.payment.model.PackageActivateObject
import com.selvifen.modules.payment.requests.PackageActivationRequest
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.transferbalance.model.TransferInitObject
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.google.gson.Gson
import org.json.JSONObject

class LoginViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Holds the last MSISDN given to requestSendOTP or the last email given to requestEmail,
     * whichever request ran most recently.
     */
    var mRestoreInput: String? = null
    /**
     * Kept so that requestPDPConsentStatus can publish the social-login reply after the consent
     * call returns.
     */
    private var mTokenObject: TokenObject? = null
    /**
     * Set only for "register" validate-OTP replies, then published by requestPDPConsentStatus once
     * the consent call returns.
     */
    private var mValidateOTPObject: ValidateOTPObject? = null
    var mDefaultPage = ""

    private var mRepository: LoginRepository = LoginRepository()

    /**
     * Several results below are set and then cleared to null at once. LiveData delivers setValue
     * to active observers straight away, so observers see each value once and must ignore the
     * null. An observer that attaches later sees only null, with no replay.
     */
    val apiError: MutableLiveData<APIOnError> = MutableLiveData()
    val apiSession: MutableLiveData<APIOnError> = MutableLiveData()
    val apiRequestSendOTPSuccess: MutableLiveData<String> = MutableLiveData()
    val apiRequestValidateOTPSuccess: MutableLiveData<ValidateOTPObject> = MutableLiveData()
    val apiRequestSocialLoginSuccess: MutableLiveData<TokenObject> = MutableLiveData()
    val mSocialDialogData: MutableLiveData<SocialDialogData> = MutableLiveData()
    val mReferralCodeData: MutableLiveData<ReferralCodeObject> = MutableLiveData()
    val mEmailData: MutableLiveData<SendOTPObject> = MutableLiveData()
    val mLoginEmailData: MutableLiveData<BalanceTransferCommonObject> = MutableLiveData()
    /**
     * Set through setActionData. The value "register" switches on the journey analytics and the
     * PDP consent step for validate-OTP replies.
     */
    private val mActionString: MutableLiveData<String> = MutableLiveData()
    val mTransferBalanceValidateOtp: MutableLiveData<TransferInitObject> = MutableLiveData()
    val mTransferBalanceResendOtp: MutableLiveData<TransferInitObject> = MutableLiveData()
    val mTransferBalanceCommit: MutableLiveData<TransferInitObject> = MutableLiveData()
    val mPackageActivate: MutableLiveData<PackageActivateObject> = MutableLiveData()
    val sendGiftPopupData: MutableLiveData<CommonDialogDisplayData> = MutableLiveData()


    /**
     * These ids tag each request so onSuccess and onError can tell replies apart. Social login
     * uses the social type (101, 102, 105) as its id, so those numbers must stay clear of this
     * 1–12 range.
     */
    val mSendOTPAPIRId = 1
    val mValidateOTPAPIRId = 2
    private val mSocialDDRID = 3
    val mReferralRequest = 4
    val mLoginSendEmailRequest = 5
    val mBalanceTransferValidateOtp = 6
    val mBalanceTransferResendOtp = 7
    val mBalanceTransferCommit = 8
    val mPackageActivateAPIRId = 9
    val mLoginEmailAPIRId = 10
    private val mGuestTokenAPIRId = 11
    private val mSendGiftErrorRId = 12

    fun setActionData(action : String){
        mActionString.value = action
    }
    /**
     * The request is serialised with Gson. When aTransId is not empty, it is re-parsed to add a
     * "refid" field, and the whole body is encrypted before it goes to the repository. The reply
     * arrives in onSuccess under mPackageActivateAPIRId.
     */
    fun packageActivate(aContext: Context, aRequestBody: PackageActivationRequest, aTransId : String) {
        var mRequestBody = Gson().toJson(aRequestBody)
        TraceUtils.logE("requestBody-------", "" + mRequestBody)

        try {
            if(aTransId.isNotEmpty()){
                val mainObject = JSONObject(mRequestBody)
                mainObject.put("refid",aTransId)
                mRequestBody = mainObject.toString()
            }
        }catch (e:Exception){
            TraceUtils.logException(e)
        }
        // The repository receives only the encrypted string, never the plain JSON.
        val rc4 = ODPRC4("ENCRYPTION_KEY_PLACEHOLDER")
        val encKey = rc4.encrypt(mRequestBody)
        mRepository.packageActivate(mPackageActivateAPIRId, aContext, encKey, this)
    }

    /**
     * The number is passed through Utils.getMSISDNCountryAppended before it goes into the body,
     * while mRestoreInput keeps the number exactly as it was given.
     */
    fun requestSendOTP(aContext: Context, aMSISDN: String, aAction: String) {
        mRestoreInput = aMSISDN
        val body = "{\"msisdn\":\"${Utils.getMSISDNCountryAppended(aMSISDN)}\",\"action\":\"$aAction\"}"
        mRepository.requestSendOTP(mSendOTPAPIRId, aContext, body, this)
    }

    /**
     * Logs the ValidateOTPInIt journey stage before sending. The transid normally comes from the
     * value published on apiRequestSendOTPSuccess.
     */
    fun requestValidateOTP(aContext: Context, aTransId: String, aOTP: String) {
        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mApplication.applicationContext,UserJourneyStages.ValidateOTPInIt.stage)
        val body = "{\"transid\":\"$aTransId\",\"otp\":\"$aOTP\"}"
        mRepository.requestValidateOTP(mValidateOTPAPIRId, aContext, body, this)
    }

    fun getReferralCode(aContext: Context, aReferralCode: String) {
        val body = JSONObject().put("referralcode", aReferralCode).toString()
        mRepository.getReferralCode(mReferralRequest, aContext, body, this)
    }

    fun requestEmail(aContext: Context, aEmail: String) {
        val body = JSONObject().put("email", aEmail).toString()
        mRestoreInput = aEmail
        mRepository.requestEmail(mLoginSendEmailRequest, aContext, body, this)
    }

    /**
     * The reply is a TokenObject. onSuccess stores its token fields and then publishes it on
     * apiRequestSocialLoginSuccess.
     */
    fun getLoginEmail(mContext: Context, transId: String?, aTId: String) {
        val body = "{\"transid\":\"$transId\",\"reftransid\":\"$aTId\"}"
        mRepository.getLoginEmail(mLoginEmailAPIRId, mContext, body, this)
    }


    /**
     * Maps the social type to a name: for example, 102 gives body
     * {"socialtype":"facebook","socialid":…}. Any other type gives an empty name. The type itself
     * is sent as the request id, so the reply returns to onSuccess as 101, 102 or 105.
     */
    fun requestSocialLogin(aContext: Context, socialType: Int, aSocialId: String) {
        val socialName = when (socialType) {
            101 -> {
                "google"
            }
            102 -> {
                "facebook"
            }
            105 -> {
                "twitter"
            }
            else -> {
                ""
            }
        }
        val body =
            "{\"socialtype\":\"$socialName\",\"socialid\":\"$aSocialId\"}"
        mRepository.requestSocialLogin(socialType, aContext, body, this)
    }

    /**
     * Loads "popup.json" as a SocialDialogObject. The reply comes back through onSuccess under
     * mSocialDDRID.
     */
    fun getSocialDialogObject() {
        DynamicAssetsManager.getInstance().getAssetPage(
            mSocialDDRID, "popup.json", this, SocialDialogObject::class.java
        )
    }

    /**
     * Each branch casts the response to the type its request id expects, so a reply filed under
     * the wrong id would throw ClassCastException.
     */
    override fun onSuccess(requestId: Int, response: Any?, isCached: Boolean) {
        // Guest token reply: this is the only branch that writes "PDPStatus" from the server's pdp
        // flag.
        if (requestId == mGuestTokenAPIRId) {
            val data = (response as TokenObject).data
            if (data != null) {
                data.tokenId?.let { AppPreference.getInstance(getApplication()).addToStore("tokenId", it) }
                data.userClass?.let {
                    AppPreference.getInstance(getApplication()).addToStore("userClass", it)
                }
                data.pdp?.let { AppPreference.getInstance(getApplication()).addBooleanToStore("PDPStatus", it) }
                data.custId?.let { AppPreference.getInstance(getApplication()).addToStore("custId", it) }
                storeUserType(data.userType)
                storeDefaultPage(data.defaultPage)
            }
        } else if (requestId == mPackageActivateAPIRId) {
            mPackageActivate.value = response as PackageActivateObject
        } else if (requestId == mSocialDDRID) {
            val social = response as SocialDialogObject
            // If the current activity's language id is "en", the en text is used; otherwise,
            // including when there is no activity, the id variant is used. A missing variant
            // publishes nothing.
            val socialData = if (mApplication.activity?.mLanguageId == "en") {
                social.socialLogin?.en
            } else {
                social.socialLogin?.id
            }
            if (socialData != null) {
                mSocialDialogData.value = socialData
                mSocialDialogData.value = null
            }
        } else if (requestId == mSendOTPAPIRId) {
            val otpData = (response as SendOTPObject).data
            AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mApplication.applicationContext,UserJourneyStages.SendOTPSuccess.stage)
            // Publishes the transid needed by requestValidateOTP, then clears it as a one-shot
            // event.
            apiRequestSendOTPSuccess.value = otpData.transId
            apiRequestSendOTPSuccess.value = null
        } else if (requestId == mReferralRequest) {
            // Referral, package and balance-transfer results are not cleared, so a newly attached
            // observer receives the last value again.
            mReferralCodeData.value = response as ReferralCodeObject
        } else if (requestId == mLoginSendEmailRequest) {
            mEmailData.value = response as SendOTPObject
            mEmailData.value = null
        } else if (requestId == mLoginEmailAPIRId) {
            val tokenObject = response as TokenObject
            tokenObject.data?.let {
                it.tokenId?.let { AppPreference.getInstance(getApplication()).addToStore("tokenId", it) }
                it.userClass?.let {
                    AppPreference.getInstance(getApplication()).addToStore("userClass", it)
                }
                it.custId?.let { AppPreference.getInstance(getApplication()).addToStore("custId", it) }
                storeUserType(it.userType)
                storeDefaultPage(it.defaultPage)
            }
            apiRequestSocialLoginSuccess.value = tokenObject
        } else if (requestId == mValidateOTPAPIRId) {
            val validateObject = response as ValidateOTPObject
            // Only the "register" action stores the customer data, logs success and may run the
            // consent step. Any other action publishes the reply unchanged and stores nothing.
            if (mActionString.value == "register") {
                AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mApplication.applicationContext,UserJourneyStages.ValidateOTPSuccess.stage)
                mValidateOTPObject = validateObject
                validateObject.data?.let { data ->
                    AppPreference.getInstance(getApplication()).addToStore("cid", data.custId?:"")
                    AppAnalytics.getAnalyticsInstance(getApplication()).setCustomKeys("cid",data.custId?:"")
                    data.tokenId?.let { AppPreference.getInstance(getApplication()).addToStore("tokenId", it) }
                    AppPreference.getInstance(getApplication()).addToStore("userClass", data.userClass)
                    data.custId?.let { AppPreference.getInstance(getApplication()).addToStore("custId", it) }
                    storeUserType(data.userType)
                    storeDefaultPage(data.defaultPage)

                    // Consent is asked for only when the PDPCONSENT feature is on, pdp is null or
                    // true, and storeUserType has just set a PREPAID or POSTPAID type. In that
                    // case the return skips publishing here, and requestPDPConsentStatus publishes
                    // the reply later.
                    if (!GlobalSettings.getInstance(getApplication()).isFeatureDisabled("PDPCONSENT") && (data.pdp == null || data.pdp!!) && isLoginUser()) {
                        requestPDPConsentStatus(mApplication.applicationContext)
                        return
                    }
                }
                // This is reached when no consent request was made, so the stored consent values
                // are cleared before success is published.
                PDPConsent.clearPDPConsentValues(getApplication<Application>().applicationContext)
                apiRequestValidateOTPSuccess.value = validateObject
                apiRequestValidateOTPSuccess.value = null
            } else {
                apiRequestValidateOTPSuccess.value = validateObject
                apiRequestValidateOTPSuccess.value = null
            }

        } else if (requestId == 101 || requestId == 102
            || requestId == 105
        ) {
            // Social login responses arrive under the social type as request id
            val tokenObject = response as TokenObject
            // Stored so that requestPDPConsentStatus can publish the reply after an early return
            // below.
            mTokenObject = tokenObject
            AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mApplication.applicationContext,UserJourneyStages.SocialLoginSuccess.stage)
            tokenObject.data?.let { data ->
                AppPreference.getInstance(getApplication()).addToStore("cid", data.custId?:"")
                AppAnalytics.getAnalyticsInstance(getApplication()).setCustomKeys("cid",data.custId?:"")

                // Records which social type (101, 102 or 105) the user signed in with.
                AppPreference.getInstance(getApplication()).addIntegerToStore("loggedInFromSocial", requestId)
                data.tokenId?.let { AppPreference.getInstance(getApplication()).addToStore("tokenId", it) }
                data.userClass?.let {
                    AppPreference.getInstance(getApplication()).addToStore("userClass", it)
                }
                data.custId?.let { AppPreference.getInstance(getApplication()).addToStore("custId", it) }
                storeUserType(data.userType)
                storeDefaultPage(data.defaultPage)

                // Unlike the validate-OTP path, this check does not consult the PDPCONSENT feature
                // flag.
                if (data.pdp == null || data.pdp!!) {
                    if (isLoginUser()) {
                        requestPDPConsentStatus(mApplication.applicationContext)
                        return
                    }
                }
            }
            // Not cleared to null, unlike the validate-OTP result.
            apiRequestSocialLoginSuccess.value = tokenObject
        } else if (requestId == mBalanceTransferValidateOtp) {
            mTransferBalanceValidateOtp.value = response as TransferInitObject
        } else if (requestId == mBalanceTransferResendOtp) {
            mTransferBalanceResendOtp.value = response as TransferInitObject
        } else if (requestId == mBalanceTransferCommit) {
            mTransferBalanceCommit.value = response as TransferInitObject
        } else if (requestId == mSendGiftErrorRId) {
            // Language selection works the same way as for the social dialog. sendGiftPopupData is
            // set only when that variant exists.
            val errorPop = response as GetSendGiftErrorPop
            val data = if (mApplication.activity?.mLanguageId == "en") errorPop.sendGiftFailed?.en
            else
                errorPop.sendGiftFailed?.id

            if (data != null) {
                sendGiftPopupData.value = data
            }
        }
    }

    /**
     * Both the success and the error callbacks publish whichever held reply is non-null. A consent
     * failure is logged but never blocks login.
     */
    private fun requestPDPConsentStatus(context: Context) {
        PDPConsent.requestPDPConsentStatus(context, object : IDataHandler {
            override fun onDataSuccess(requestId: Int, response: Any?) {
                mValidateOTPObject?.let {
                    apiRequestValidateOTPSuccess.value = it
                    apiRequestValidateOTPSuccess.value = null
                }
                mTokenObject?.let {
                    apiRequestSocialLoginSuccess.value = it
                }
            }

            override fun onDataError(aOnError: APIOnError) {
                val mResponseStr = Gson().toJson(aOnError)
                TraceUtils.logE("Pdp data failure", mResponseStr)
                mValidateOTPObject?.let {
                    apiRequestValidateOTPSuccess.value = it
                    apiRequestValidateOTPSuccess.value = null
                }
                mTokenObject?.let {
                    apiRequestSocialLoginSuccess.value = it
                }
            }

        })
    }

    /**
     * The first group of ids reports only the error. Send OTP, validate OTP and social types 101
     * and 102 first log a failure stage; validate OTP logs it only for "register". Social type 105
     * sits in the first group, so it logs no stage.
     */
    override fun onError(aOnError: APIOnError) {
        val aRequestId = aOnError.aRequestId
        if (aRequestId == mPackageActivateAPIRId ||
            aRequestId == mLoginSendEmailRequest ||
            aRequestId == mLoginEmailAPIRId ||
            aRequestId == mReferralRequest ||
            aRequestId == mBalanceTransferValidateOtp ||
            aRequestId == mBalanceTransferResendOtp ||
            aRequestId == mBalanceTransferCommit ||
            aRequestId == 105
        ) {
            apiError.value = aOnError
        } else if (aRequestId == mSendOTPAPIRId || aRequestId == mValidateOTPAPIRId ||
            aRequestId == 101 || aRequestId == 102
        ) {
            if (aOnError.aRequestId == mSendOTPAPIRId) {
                AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mApplication.applicationContext,UserJourneyStages.SendOTPFailed.stage)
            } else if (aOnError.aRequestId == mValidateOTPAPIRId) {
                if (mActionString.value == "register") {
                    AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mApplication.applicationContext,UserJourneyStages.ValidateOTPFailed.stage)
                }
            } else {
                AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mApplication.applicationContext,UserJourneyStages.SocialLoginFailed.stage)
                apiError.value = aOnError
            }
            apiError.value = aOnError
        }

        // apiError is always cleared afterwards. An id outside both groups, such as mSocialDDRID
        // or mSendGiftErrorRId, therefore emits only null.
        apiError.value = null
    }


    /**
     * A null type sets mUserType and the stored value to "GUEST". An empty or "unknown" type
     * stores "GUEST" but keeps the raw value in mUserType, so isLoginUser returns false. For
     * example, "prepaid" is stored as given and makes isLoginUser true.
     */
    private fun storeUserType(userType: String?) {
        if (userType != null) {
            mUserType = userType
            if (userType.isEmpty() || userType.equals("unknown", true)) {
                AppPreference.getInstance(getApplication()).addToStore("userType", "GUEST")
            } else {
                AppPreference.getInstance(getApplication()).addToStore("userType", userType)
            }
        } else {
            mUserType = "GUEST"
            AppPreference.getInstance(getApplication()).addToStore("userType", "GUEST")
        }
    }

    /**
     * A null or empty page is stored as "HOME", so "defaultPage" is always written after a token
     * reply.
     */
    private fun storeDefaultPage(defaultPage: String?) {
        if (defaultPage != null && defaultPage.isNotEmpty()) {
            AppPreference.getInstance(getApplication()).addToStore("defaultPage", defaultPage)
        }else{
            AppPreference.getInstance(getApplication()).addToStore("defaultPage", "HOME")
        }
    }

    /**
     * The reply is published on mTransferBalanceValidateOtp. Note that the repository takes the
     * context before the request id here, unlike the login calls.
     */
    fun requestValidateBalanceTransferOtp(
        aContext: Context, mTransId: String, token: String
    ) {
        val body = "{\"transid\":\"$mTransId\",\"token\":\"${token}\"}"
        mRepository.validateBalanceTransferOtp(aContext, mBalanceTransferValidateOtp, body, this)
    }

    /**
     * Sends only the transid. The reply goes to mTransferBalanceResendOtp, and errors go to
     * apiError.
     */
    fun requestResendBalanceTransferOtp(aContext: Context, mTransId: String) {
        val body = "{\"transid\":\"$mTransId\"}"
        mRepository.requestBalanceTransferOtp(aContext, mBalanceTransferResendOtp, body, this)
    }

    /**
     * Uses the same body shape as the validate call. The reply is published on
     * mTransferBalanceCommit.
     */
    fun requestBalanceTransferCommit(
        aContext: Context, mTransId: String, token: String
    ) {
        val body = "{\"transid\":\"$mTransId\",\"token\":\"${token}\"}"
        mRepository.balanceTransferCommit(aContext, mBalanceTransferCommit, body, this)
    }

    /**
     * The repository returns a GetSendGiftErrorPop, which onSuccess turns into sendGiftPopupData.
     * Errors for this id only emit null on apiError.
     */
    fun showSendGiftError() {
        mRepository.getErrorPopUp(mSendGiftErrorRId, this)
    }

    /**
     * Set only by storeUserType. It starts empty, so isLoginUser is false until a token or
     * validate reply has been handled.
     */
    var mUserType = ""

    /**
     * Matches case-insensitively. For example, "Postpaid" counts as a login user, but "GUEST" and
     * an empty string do not.
     */
    fun isLoginUser(): Boolean {
        return (mUserType.equals("PREPAID", true)
                || mUserType.equals("POSTPAID", true))
    }

}
