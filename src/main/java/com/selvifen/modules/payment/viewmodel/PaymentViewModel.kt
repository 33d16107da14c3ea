/*
 * Drives the payment screens' network calls through PaymentRepository. Each request method builds
 * a JSON body, either with Gson from a request object or by joining strings, and may add deeplink
 * source fields. Some bodies are then passed through ODPRC4 encryption before the body and a
 * numeric request ID go to the repository. Methods without an IDataHandler pass the view model
 * itself as the handler, so replies come back through onSuccess/onError, are routed by request ID
 * into MutableLiveData fields, and most are reset to null right away as one-shot events. Overloads
 * taking an IDataHandler use their own request IDs and an anonymous handler that forwards success
 * and error straight to the caller, bypassing the LiveData fields.
 */
package com.selvifen.modules.payment.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.ODPRC4
import com.selvifen.common.constants.Constants
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetPaymentFailPopup
import com.selvifen.dialogs.model.QuarilorTerms
import com.selvifen.dialogs.model.ScanToPayDialogObject
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.klikfilm.model.KlikFilmProfileObject
import com.selvifen.modules.payment.model.ChannelsObject
import com.selvifen.modules.payment.model.CheckEligibilityObject
import com.selvifen.modules.payment.model.CheckPaymentStatusObject
import com.selvifen.modules.payment.model.DoPaymentObject
import com.selvifen.modules.payment.model.ESBCheckEligibilityObject
import com.selvifen.modules.payment.model.ESBCheckEligibilityStatusObject
import com.selvifen.modules.payment.model.InitiatePaymentObject
import com.selvifen.modules.payment.model.PackageActivateObject
import com.selvifen.modules.payment.model.PromoDetailsData
import com.selvifen.modules.payment.model.PromoDetailsObject
import com.selvifen.modules.payment.model.STEPS
import com.selvifen.modules.payment.model.VABankingStepsObject
import com.selvifen.modules.payment.repositories.PaymentRepository
import com.selvifen.modules.payment.requests.CheckEligibilityRequest
import com.selvifen.modules.payment.requests.DoPaymentRequest
import com.selvifen.modules.payment.requests.InitiatePayment
import com.selvifen.modules.payment.requests.P2pTopUpRequest
import com.selvifen.modules.payment.requests.PackageActivationRequest
import com.selvifen.modules.payment.requests.VASPaymentRequest
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.google.gson.Gson

import org.json.JSONObject

/**
 * Overrides onSuccess and onError, which receive the replies of every request sent with this view
 * model as the handler; the request ID passed in each call decides which LiveData field a reply
 * lands in.
 */
class PaymentViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * The explicit JvmName on the setter is needed because the default JVM setter for a property
     * named isAfterTimerFinish is setAfterTimerFinish, which would clash with the function below
     * that has the same signature.
     */
    var isAfterTimerFinish = false
        @JvmName("setIsAfterTimerFinish") set

    /**
     * Writes the same backing field as assigning isAfterTimerFinish directly.
     */
    fun setAfterTimerFinish(value: Boolean) {
        isAfterTimerFinish = value
    }
    var mQuarilorTncInit = false
    /**
     * Transaction ID from the last payment-channels reply handled in onSuccess; it becomes empty
     * when the reply carries none.
     */
    var mTransId = ""
    /**
     * Sent as transid by both esbCheckEligibilityStatus overloads; nothing in this class assigns
     * it, so callers must set it before requesting the status.
     */
    var mESBCheckEligibilityTransId = ""
    /**
     * Transaction ID from the latest do-payment, VAS or P2P top-up reply delivered through
     * onSuccess; the callback overloads do not update it.
     */
    var mPaymentTransId = ""
    var mTaraPaymentTransId = MutableLiveData<String?>()
    /**
     * One repository instance is shared by every request method.
     */
    private var mRepository = PaymentRepository()

    /**
     * Set to the error and then straight back to null in onError, so observers see each failure
     * once and must ignore null.
     */
    val apiError = MutableLiveData<APIOnError?>()
    /**
     * Unlike most result fields, this one is never cleared after delivery; getPaymentChannels
     * treats a non-null value as a cache.
     */
    val mPaymentChannels = MutableLiveData<ChannelsObject>()
    val mQuarilorTerms = MutableLiveData<QuarilorTerms?>()
    val mCheckEligibility = MutableLiveData<CheckEligibilityObject?>()
    val mESBCheckEligibility = MutableLiveData<ESBCheckEligibilityObject?>()
    val mESBCheckEligibilityStatus = MutableLiveData<ESBCheckEligibilityStatusObject?>()
    val mPackageActivate = MutableLiveData<PackageActivateObject?>()
    val mDoPayment = MutableLiveData<DoPaymentObject?>()
    val mVASPayment = MutableLiveData<DoPaymentObject?>()
    val mInitiatePayment = MutableLiveData<InitiatePaymentObject?>()
    val mInitializeQuarilorPayment = MutableLiveData<APIObject?>()
    val mCheckPaymentStatus = MutableLiveData<CheckPaymentStatusObject?>()
    val mCancelPayment = MutableLiveData<CommonObject?>()
    val mPromoDetailsData = MutableLiveData<PromoDetailsData?>()
    val mSendOTPObject = MutableLiveData<String?>()
    val mP2PTopUpPayment = MutableLiveData<DoPaymentObject?>()

    /**
     * Holds the step map for one language only, chosen in onSuccess from the current language ID.
     */
    val mVABankingStepsObject = MutableLiveData<Map<String, List<STEPS>?>?>()
    val paymentFailedObject = MutableLiveData<CommonDialogDisplayData?>()

    /**
     * Request IDs used by the non-callback methods; onSuccess and onError switch on these values,
     * so each must stay distinct from the others. The callback overloads pass separate literal IDs
     * that only reach their IDataHandler.
     */
    val mPaymentChannelsAPIRId = 100
    val mCheckEligibilityAPIRId = 200
    val mESBCheckEligibilityAPIRId = 300
    val mESBCheckEligibilityStatusAPIRId = 400
    val mPackageActivateAPIRId = 500
    /**
     * Handled in the same onSuccess branch as mPackageActivateAPIRId, so CVM activation replies
     * also appear on mPackageActivate.
     */
    val mCVMActivateAPIRId = 600
    val mDoPaymentAPIRId = 700
    val mInitiatePaymentAPIRId = 800
    val mCheckPaymentStatusAPIRId = 900
    val mCancelPaymentAPIRId = 1000
    val mP2PPaymentAPIRId = 1100
    private val mPaymentPromoAPIRId = 1001
    val mSendOTPAPIRId = 1002
    val mDoVASPayment = 1003
    private val mVABankingSteps = 1004
    private val mPaymentFailStatusRID = 1005
    val mInitiateQuarilorPaymentAPIRId = 1200
    val mQuarilorTermsApiRequestId = 1300


    /**
     * The reply arrives in onSuccess, which posts only the step map for the current language into
     * mVABankingStepsObject.
     */
    fun getVABankingSteps() {
        mRepository.getVABankingSteps(mVABankingSteps, this)
    }
    /**
     * The reply arrives in onSuccess as GetPaymentFailPopup; only the language-matched dialog data
     * reaches paymentFailedObject.
     */
    fun getPaymentFailDialog() {
        mRepository.getPaymentFailDialog(mPaymentFailStatusRID, this)
    }

    /**
     * The number goes through Utils.getMSISDNCountryAppended and is joined with a fixed gift
     * action; onSuccess posts only the reply's transId to mSendOTPObject.
     */
    fun requestSendOTP(aContext: Context, aMSISDN: String) {
        val lRequestBody =
            "{\"msisdn\":\"" + Utils.getMSISDNCountryAppended(aMSISDN) + "\",\"action\":\"gift\"}"
        mRepository.requestSendOTP(mSendOTPAPIRId, aContext, lRequestBody, this)
    }

    fun getPaymentChannels(
        aContext: Context,
        aSupportChannels: String,
        aTransType: String,
        aShowLoader: Boolean
    ) {
        // Re-publish the cached channels instead of fetching them again
        if (mPaymentChannels.value != null) {
            // Assigning the current value to itself still calls setValue, so active observers are
            // notified again. aSupportChannels and aTransType are not used on this path, so the
            // first list fetched is served for every later call.
            mPaymentChannels.value = mPaymentChannels.value
        } else {
            // Reached only while nothing is cached; onSuccess stores the reply's transId in
            // mTransId and keeps the list for later calls.
            val lRequestBody =
                "{\"paymentchannels\":\"" + aSupportChannels + "\",\"transtype\":\"" + aTransType + "\"}"
            mRepository.getPaymentChannels(
                mPaymentChannelsAPIRId,
                aContext,
                lRequestBody,
                this,
                aShowLoader
            )
        }
    }

    fun packageActivate(
        aContext: Context,
        aRequestBody: PackageActivationRequest
    ) {
        // The steps run in a fixed order: serialise, add deeplink fields while the body is still
        // plain JSON, log, then encrypt. Adding the fields after encrypt would fail the JSON parse
        // in addSourceTransId and leave the body unchanged.
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        TraceUtils.logE("requestBody-------", "" + requestBody)
        requestBody = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)
        // onSuccess handles the reply under mPackageActivateAPIRId and posts it once to
        // mPackageActivate.
        mRepository.packageActivate(mPackageActivateAPIRId, aContext, requestBody, this)
    }

    fun doVASPayment(
        aContext: Context,
        aRequestBody: VASPaymentRequest
    ) {
        // Same serialise, add-source, encrypt order as packageActivate; onSuccess sets
        // mPaymentTransId from the reply and posts it once to mVASPayment.
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        TraceUtils.logE("-=-=-=->", requestBody.toString())
        requestBody = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)
        mRepository.doVASPayment(mDoVASPayment, aContext, requestBody, this)
    }

    /**
     * Callback variant: the reply goes only to aIDataHandler under request ID 10003, so no
     * LiveData field and no mPaymentTransId is touched.
     */
    fun doVASPayment(
        aContext: Context,
        aRequestBody: VASPaymentRequest,
        aIDataHandler: IDataHandler
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        TraceUtils.logE("-=-=-=--->", requestBody.toString())
        requestBody = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)
        // Only success and error are forwarded; CSAT-survey and session-expired callbacks are
        // dropped, so in those cases the caller hears nothing.
        mRepository.doVASPayment(10003, aContext, requestBody, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                aIDataHandler.onDataSuccess(requestId, response)
            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
                //Not used
            }

            override fun onSessionExpired(aOnError: APIOnError) {
                //Not required to handle
            }
        })
    }

    /**
     * Sends the stored mESBCheckEligibilityTransId with deeplink fields but without encryption;
     * the reply is posted once to mESBCheckEligibilityStatus.
     */
    fun esbCheckEligibilityStatus(aContext: Context) {
        var lRequestBody = "{\"transid\":\"" + mESBCheckEligibilityTransId + "\"}"
        lRequestBody = addSourceTransId(lRequestBody)
        mRepository.esbCheckEligibilityStatus(
            mESBCheckEligibilityStatusAPIRId,
            aContext,
            lRequestBody,
            this
        )
    }

    /**
     * Reuses mESBCheckEligibilityStatusAPIRId, but because the handler is anonymous the ID only
     * reaches aIDataHandler and never this class's onSuccess.
     */
    fun esbCheckEligibilityStatus(aContext: Context, aIDataHandler: IDataHandler) {
        var lRequestBody = "{\"transid\":\"" + mESBCheckEligibilityTransId + "\"}"
        lRequestBody = addSourceTransId(lRequestBody)
        mRepository.esbCheckEligibilityStatus(
            mESBCheckEligibilityStatusAPIRId,
            aContext,
            lRequestBody,
            object : IResponseHandler {
                override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                    aIDataHandler.onDataSuccess(requestId, response)
                }

                override fun onError(aOnError: APIOnError) {
                    aIDataHandler.onDataError(aOnError)
                }

                override fun onCSATSurvey(aSurvey: String) {
                    //Not used
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                    //Not required to handle
                }
            })
    }


    /**
     * Callback variant under request ID 801; the body gets deeplink fields but is not encrypted,
     * unlike doPayment.
     */
    fun initiatePayment(
        aContext: Context,
        aRequestBody: InitiatePayment,
        iDataHandler: IDataHandler
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        TraceUtils.logE("initiatePaymentInitiatePayment", "" + requestBody)
        mRepository.initiatePayment(801, aContext, requestBody, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                iDataHandler.onDataSuccess(requestId, response)
            }

            override fun onError(aOnError: APIOnError) {
                iDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
                //Not used
            }

            override fun onSessionExpired(aOnError: APIOnError) {
                //Not required to handle
            }
        })
    }

    /**
     * Callback variant under request ID 701; mPaymentTransId is not updated here, so callers that
     * need the transaction ID must read it from the forwarded response.
     */
    fun doPayment(
        aContext: Context,
        aRequestBody: DoPaymentRequest,
        aIDataHandler: IDataHandler
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        TraceUtils.logE("-=-=-=->", requestBody.toString())
        TraceUtils.logE("PaymentRequestParam Do Payment", requestBody.toString())
        requestBody = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)
        mRepository.doPayment(701, aContext, requestBody, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                aIDataHandler.onDataSuccess(requestId, response)
            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
                //Not used
            }

            override fun onSessionExpired(aOnError: APIOnError) {
                //Not required to handle
            }
        })
    }

    /**
     * onSuccess stores the reply's transId in mPaymentTransId, or empty if absent, before posting
     * the reply once to mDoPayment.
     */
    fun doPayment(
        aContext: Context,
        aRequestBody: DoPaymentRequest
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        TraceUtils.logE("-=-=-=->", requestBody.toString())
        requestBody = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)
        mRepository.doPayment(mDoPaymentAPIRId, aContext, requestBody, this)
    }

    /**
     * Serialised and given deeplink fields but sent without encryption; the reply shows up on
     * mPackageActivate.
     */
    fun cvmActivate(
        aContext: Context,
        aRequestBody: PackageActivationRequest
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        mRepository.cvmActivate(mCVMActivateAPIRId, aContext, requestBody, this)
    }

    /**
     * The body is not encrypted; the reply is posted once to mInitiatePayment, and failures reach
     * apiError.
     */
    fun initiatePayment(
        aContext: Context,
        aRequestBody: InitiatePayment
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        mRepository.initiatePayment(mInitiatePaymentAPIRId, aContext, requestBody, this)
    }

    /**
     * The body is not encrypted; the reply is posted once to mCheckEligibility.
     */
    fun checkEligibility(
        aContext: Context,
        aRequestBody: CheckEligibilityRequest
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        mRepository.checkEligibility(mCheckEligibilityAPIRId, aContext, requestBody, this)
    }
    
    /**
     * Forwards only the data part of the profile reply, under ID 2500. When data is null the
     * handler gets neither success nor error; errors are forwarded and other callbacks ignored.
     */
    fun getKlickFilmStatus(aContext: Context, aIDataHandler: IDataHandler) {
        mRepository.getKlickFilmStatus(2500, aContext, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                val profile = response as KlikFilmProfileObject
                profile.data?.let {
                    aIDataHandler.onDataSuccess(2500, it)
                }
            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onSessionExpired(aOnError: APIOnError) {

            }

        })
    }

    /**
     * Callback variant under request ID 201; the body is not encrypted.
     */
    fun checkEligibility(
        aContext: Context,
        aRequestBody: CheckEligibilityRequest, iDataHandler: IDataHandler
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        mRepository.checkEligibility(201, aContext, requestBody, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                iDataHandler.onDataSuccess(requestId, response)
            }

            override fun onError(aOnError: APIOnError) {
                iDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
                //Not used
            }

            override fun onSessionExpired(aOnError: APIOnError) {
                //Not required to handle
            }
        })

    }

    /**
     * Callback variant under request ID 601; the body is not encrypted.
     */
    fun cvmActivate(
        aContext: Context,
        aRequestBody: PackageActivationRequest,
        aIDataHandler: IDataHandler
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        mRepository.cvmActivate(601, aContext, requestBody, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                aIDataHandler.onDataSuccess(requestId, response)
            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
                //Not used
            }

            override fun onSessionExpired(aOnError: APIOnError) {
                //Not required to handle
            }
        })
    }

    /**
     * Callback variant under ID 10002; the handler receives the whole response, not only the
     * transId that the LiveData variant posts.
     */
    fun requestSendOTP(aContext: Context, aMSISDN: String, aIDataHandler: IDataHandler) {
        val lRequestBody =
            "{\"msisdn\":\"" + Utils.getMSISDNCountryAppended(aMSISDN) + "\",\"action\":\"gift\"}"
        mRepository.requestSendOTP(10002, aContext, lRequestBody, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                aIDataHandler.onDataSuccess(requestId, response)
            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
                //Not used
            }

            override fun onSessionExpired(aOnError: APIOnError) {
                //Not required to handle
            }
        })


    }

    /**
     * Callback variant under request ID 501, encrypted in the same order as the LiveData variant.
     */
    fun packageActivate(
        aContext: Context,
        aRequestBody: PackageActivationRequest,
        aIDataHandler: IDataHandler
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        TraceUtils.logE("requestBody-------", "" + requestBody)
        requestBody = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)
        mRepository.packageActivate(
            501,
            aContext, requestBody, object : IResponseHandler {
                override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                    aIDataHandler.onDataSuccess(requestId, response)
                }

                override fun onError(aOnError: APIOnError) {
                    aIDataHandler.onDataError(aOnError)
                }

                override fun onCSATSurvey(aSurvey: String) {
                    //Not used
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                    //Not required to handle
                }
            }
        )
    }


    /**
     * Still passes mInitiateQuarilorPaymentAPIRId, but since its handler is anonymous the reply
     * goes to aIDataHandler only.
     */
    fun initiateQuariLorPayment(
        aContext: Context,
        aRequestBody: InitiatePayment,
        aIDataHandler: IDataHandler
    ) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)

        mRepository.initiateQuarilorPayment(
            mInitiateQuarilorPaymentAPIRId,
            aContext,
            requestBody,
            object : IResponseHandler {
                override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                    aIDataHandler.onDataSuccess(requestId, response)
                }

                override fun onError(aOnError: APIOnError) {
                    aIDataHandler.onDataError(aOnError)
                }

                override fun onCSATSurvey(aSurvey: String) {
                    //Not used
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                    //Not required to handle
                }
            })
    }

    /**
     * onSuccess posts the reply once to mInitializeQuarilorPayment as an APIObject.
     */
    fun initiateQuariLorPayment(aContext: Context, aRequestBody: InitiatePayment) {
        var requestBody = Gson().toJson(aRequestBody)
        requestBody = addSourceTransId(requestBody)
        mRepository.initiateQuarilorPayment(
            mInitiateQuarilorPaymentAPIRId,
            aContext,
            requestBody,
            this
        )
    }

    /**
     * An empty ID returns before any request, so no status and no error is posted. The body gets
     * no deeplink fields and no encryption.
     */
    fun checkPaymentStatus(aContext: Context, aTransId: String) {
        if (aTransId.isEmpty()) return
        val lRequestBody = "{\"paymenttid\":\"" + aTransId + "\"}"
        mRepository.checkPaymentStatus(mCheckPaymentStatusAPIRId, aContext, lRequestBody, this)
    }

    /**
     * Sends a fixed type field; the reply is posted once to mQuarilorTerms.
     */
    fun quarilorTNCApi(aContext: Context) {
        val lRequestBody = "{\"type\":\"INDEPAY_TNC\"}"
        mRepository.quarilorTNCApi(mQuarilorTermsApiRequestId, aContext, lRequestBody, this)
    }

    /**
     * No body is built; the reply stays in mCancelPayment after delivery because onSuccess does
     * not clear it.
     */
    fun cancelPayment(aContext: Context) {
        mRepository.cancelPayment(mCancelPaymentAPIRId, aContext, this)
    }

    /**
     * onSuccess posts only the first promo entry; failures for this ID are not routed to apiError.
     */
    fun getPaymentPromoDetails(aContext: Context) {
        mRepository.getPaymentPromoDetails(mPaymentPromoAPIRId, aContext, this)
    }

    /**
     * Callback variant under request ID 10001 that forwards the whole promo response rather than
     * its first entry.
     */
    fun getPaymentPromoDetails(
        aContext: Context,
        aIDataHandler: IDataHandler
    ) {
        mRepository.getPaymentPromoDetails(10001, aContext, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                aIDataHandler.onDataSuccess(requestId, response)
            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
                //Not used
            }

            override fun onSessionExpired(aOnError: APIOnError) {
                //Not required to handle
            }
        })
    }

    /**
     * Most branches set a value and then null: LiveData's setValue delivers to active observers at
     * once, and the null left behind keeps a later or re-attached observer from replaying the old
     * result. The whole body sits in try, so a response of the wrong type only logs the
     * ClassCastException and posts nothing.
     */
    override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
        try {
            when (requestId) {
                mVABankingSteps -> {
                    val value = (response as VABankingStepsObject)
                    // Only an exact "en" picks the English content; any other ID, or a null
                    // activity (the ?. call yields null), picks the id content. A null chosen
                    // content posts nothing.
                    val content =
                        if (mApplication.activity?.getMLanguageId() == "en") {
                            value.virtualBankingSteps?.en
                        } else {
                            value.virtualBankingSteps?.id
                        }

                    content?.let { mVABankingStepsObject.value = it }
                }
                mPaymentFailStatusRID -> {
                    val data = (response as GetPaymentFailPopup)
                    val content =
                        if (mApplication.activity?.getMLanguageId() == "en") {
                            data.unableToProcessYourRequest?.en
                        } else {
                            data.unableToProcessYourRequest?.id
                        }
                    content?.let { paymentFailedObject.value = it }
                }
                // mPaymentTransId is saved before posting, so observers reading it during delivery
                // already see the new ID.
                mDoVASPayment -> {
                    val value = (response as DoPaymentObject)
                    mPaymentTransId = value.transId ?: ""
                    mVASPayment.value = value
                    mVASPayment.value = null
                }
                mSendOTPAPIRId -> {
                    val data = (response as SendOTPObject).data
                    mSendOTPObject.value = data.transId
                }
                // Not reset to null, so the list stays cached for getPaymentChannels.
                mPaymentChannelsAPIRId -> {
                    val value = (response as ChannelsObject)
                    mTransId = value.transId ?: ""
                    mPaymentChannels.value = value
                }
                mQuarilorTermsApiRequestId -> {
                    val value = (response as QuarilorTerms)
                    mQuarilorTerms.value = value
                    mQuarilorTerms.value = null
                }
                mCheckEligibilityAPIRId -> {
                    val value = (response as CheckEligibilityObject)
                    mCheckEligibility.value = value
                    mCheckEligibility.value = null
                }
                mESBCheckEligibilityAPIRId -> {
                    val value = (response as ESBCheckEligibilityObject)
                    mESBCheckEligibility.value = value
                    mESBCheckEligibility.value = null
                }
                mESBCheckEligibilityStatusAPIRId -> {
                    val value = (response as ESBCheckEligibilityStatusObject)
                    mESBCheckEligibilityStatus.value = value
                    mESBCheckEligibilityStatus.value = null
                }
                // Package and CVM activation share one result field, so observers cannot tell from
                // the value which request produced it.
                mPackageActivateAPIRId, mCVMActivateAPIRId -> {
                    mPackageActivate.value = (response as PackageActivateObject)
                    mPackageActivate.value = null
                }
                mDoPaymentAPIRId -> {
                    val value = (response as DoPaymentObject)
                    mPaymentTransId = value.transId ?: ""
                    mDoPayment.value = value
                    mDoPayment.value = null
                }
                mInitiatePaymentAPIRId -> {
                    val value = (response as InitiatePaymentObject)
                    mInitiatePayment.value = value
                    mInitiatePayment.value = null
                }
                mInitiateQuarilorPaymentAPIRId -> {
                    val value = (response as APIObject)
                    mInitializeQuarilorPayment.value = value
                    mInitializeQuarilorPayment.value = null
                }
                mCheckPaymentStatusAPIRId -> {
                    val value = (response as CheckPaymentStatusObject)
                    mCheckPaymentStatus.value = value
                    mCheckPaymentStatus.value = null
                }
                mCancelPaymentAPIRId -> {
                    mCancelPayment.value = (response as CommonObject)
                }
                mPaymentPromoAPIRId -> {
                    val data = (response as PromoDetailsObject).data
                    // Example: a list of three promos posts only data[0]; an empty or null list
                    // leaves mPromoDetailsData unchanged.
                    if (!data.isNullOrEmpty()) {
                        mPromoDetailsData.value = data[0]
                    }
                }
                // Same order as do-payment: store transId first, then post once.
                mP2PPaymentAPIRId -> {
                    val value = (response as DoPaymentObject)
                    mPaymentTransId = value.transId ?: ""
                    mP2PTopUpPayment.value = value
                    mP2PTopUpPayment.value = null
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Each listed request ID publishes the error; any other ID, such as VA banking steps, the fail
     * popup or promo details, publishes nothing. apiError is then reset to null in every case, so
     * each error is a one-shot event.
     */
    override fun onError(aOnError: APIOnError) {
        when (aOnError.aRequestId) {
            mDoVASPayment -> apiError.value = aOnError
            mSendOTPAPIRId -> apiError.value = aOnError
            mPackageActivateAPIRId -> apiError.value = aOnError
            mCVMActivateAPIRId -> apiError.value = aOnError
            mPaymentChannelsAPIRId -> apiError.value = aOnError
            mCheckEligibilityAPIRId -> apiError.value = aOnError
            mESBCheckEligibilityAPIRId -> apiError.value = aOnError
            mESBCheckEligibilityStatusAPIRId -> apiError.value = aOnError
            mDoPaymentAPIRId -> apiError.value = aOnError
            mInitiatePaymentAPIRId -> apiError.value = aOnError
            mCheckPaymentStatusAPIRId -> apiError.value = aOnError
            mP2PPaymentAPIRId -> apiError.value = aOnError
            mInitiateQuarilorPaymentAPIRId -> apiError.value = aOnError
            mCancelPaymentAPIRId -> apiError.value = aOnError
            mQuarilorTermsApiRequestId -> apiError.value = aOnError
        }
        apiError.value = null
    }

    /**
     * Unlike the other encrypted payment calls, the body gets no deeplink fields before ODPRC4
     * encryption. The reply sets mPaymentTransId and is posted once to mP2PTopUpPayment.
     */
    fun p2pTopUpPayment(
        aContext: Context,
        aRequestBody: P2pTopUpRequest
    ) {
        val requestBody = Gson().toJson(aRequestBody)
        TraceUtils.logE("-=-=-=->", requestBody.toString())
        val enocodeKey = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)
        mRepository.p2pTopUpPayment(mP2PPaymentAPIRId, aContext, enocodeKey, this)
    }

    /**
     * Callback variant under request ID 11000, also without deeplink fields.
     */
    fun p2pTopUpPayment(
        aContext: Context,
        aRequestBody: P2pTopUpRequest,
        aIDataHandler: IDataHandler
    ) {
        val requestBody = Gson().toJson(aRequestBody)
        TraceUtils.logE("PaymentRequestParam P2PTopUpPayment", requestBody.toString())
        val enocodeKey = ODPRC4("RC4_KEY_PLACEHOLDER").encrypt(requestBody)

        mRepository.p2pTopUpPayment(
            11000,
            aContext,
            enocodeKey,
            object : IResponseHandler {
                override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                    aIDataHandler.onDataSuccess(requestId, response)
                }

                override fun onError(aOnError: APIOnError) {
                    aIDataHandler.onDataError(aOnError)
                }

                override fun onCSATSurvey(aSurvey: String) {
                    //Not used
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                    //Not required to handle
                }
            })
    }

    // Appends the deeplink source details to the request when opened from a deeplink
    private fun addSourceTransId(requestBody: String): String {
        // Returns the input unchanged when no deeplink source is set or when the body cannot be
        // parsed as JSON; in the second case the exception is logged. Example: a body {"a":1} with
        // a source set comes back with ref_transid, source and initiatedat added beside a; put
        // replaces any existing keys of those names.
        var mRequestBody = requestBody
        try {
            if (!Constants.deeplinkSource.isNullOrEmpty()) {
                val obj = JSONObject(requestBody)
                obj.put("ref_transid", Constants.deeplinkTransId)
                obj.put("source", Constants.deeplinkSource)
                obj.put(
                    "initiatedat",
                    Constants.deeplinkInitiatedAt
                )
                mRequestBody = obj.toString()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        return mRequestBody
    }

    /**
     * Needs no Context. Only the language-matched scan-to-pay content is forwarded, under ID 101;
     * errors and other callbacks are ignored, so on failure the caller receives nothing.
     */
    fun getScanToPayDialogObject(
        aIDataHandler: IDataHandler
    ) {
        mRepository.getScanToPayDialogObject(101, object : IResponseHandler {
            override fun onSuccess(requestId: Int, response: Any?, isSoftError: Boolean) {
                val dialogObject = (response as ScanToPayDialogObject)
                // Same language rule as in onSuccess: only "en" selects English, and a null result
                // skips the callback.
                val content =
                    if (mApplication.activity?.getMLanguageId() == "en") {
                        dialogObject.scanToPay?.en
                    } else {
                        dialogObject.scanToPay?.id
                    }

                content?.let {
                    aIDataHandler.onDataSuccess(101, it)
                }


            }

            override fun onError(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onSessionExpired(aOnError: APIOnError) {

            }
        })
    }
}
