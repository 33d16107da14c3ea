/*
 * Turns the repository's popup, quota, terms and consent loads into results for the UI, using two
 * delivery paths. Popup, quota and consent calls pass anonymous IResponseHandler objects that
 * forward a result to the caller's IDataHandler. Popup results are narrowed to the en section when
 * the activity's language is "en" and to the id section otherwise. Terms and conditions use the
 * view model itself as handler, so its overridden onSuccess and onError publish into
 * termsAndConditionsLivedata and apiError. Every popup except the non-IM3 one, plus the quota
 * call, reuse request id 200; the non-IM3 popup uses 201 and consent uses 300.
 */
package com.selvifen.modules.klikfilm.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.callbacks.IDataHandler
import com.selvifen.dialogs.model.KlikFilmExpiredQuotaObject
import com.selvifen.dialogs.model.KlikFilmLowQuotaObject
import com.selvifen.dialogs.model.KlikFilmQuotaUsageObject
import com.selvifen.dialogs.model.KlikFilmWifiConnectedObject
import com.selvifen.dialogs.model.NonMyIm3Object
import com.selvifen.modules.klikfilm.model.KlikFilmTermsAndConditionData
import com.selvifen.modules.klikfilm.model.KlikFilmTermsAndConditionObject
import com.selvifen.modules.klikfilm.model.KlikFilmUserQuotaObject
import com.selvifen.modules.klikfilm.repository.KlikFilmRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

class KlikFilmViewModel(application: Application) : AndroidBaseViewModel(application) {

    //[Start]: Constants
    val mTermsAndConditionAPIRId: Int = 200
    //[End]: Constants

    //[Start]: Variables
    private var mRepository: KlikFilmRepository = KlikFilmRepository()
    //[End]: Variables

    //[Start]: Live Data
    val apiError = MutableLiveData<APIOnError>()
    /**
     * Set only by onSuccess for request 200 when the terms response arrives; a response whose data
     * is null publishes null.
     */
    val termsAndConditionsLivedata = MutableLiveData<KlikFilmTermsAndConditionData>()
    //[End]: Live Data

    //[Start]: POP ups APIs
    fun getWiFiConnectObject(aIDataHandler: IDataHandler) {

        // The terms id 200 is reused here. The anonymous handler sees only this response, so
        // sharing the id with the terms request does not mix results up.
        mRepository.getWiFiConnectObject(mTermsAndConditionAPIRId,
            object : IResponseHandler {

                override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
                    // A null or differently typed response makes this cast throw instead of
                    // reaching the data handler.
                    val lKlikFilmWifiObject = response as KlikFilmWifiConnectedObject

                    // Any language id other than "en", including a missing activity, picks the id
                    // section; for example "id" or null both give klikFilmWifiData?.id.
                    val mPopupFields =
                        if (mApplication.getActivity()?.mLanguageId == "en") {
                            lKlikFilmWifiObject.klikFilmWifiData?.en
                        } else {
                            lKlikFilmWifiObject.klikFilmWifiData?.id
                        }

                    // If the chosen section is null the data handler is never called. Because the
                    // error callbacks below are empty, a failed load is silent too.
                    mPopupFields?.let { aIDataHandler.onDataSuccess(requestId, mPopupFields) }
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

            })

    }

    fun getQuotaUsageObject(aIDataHandler: IDataHandler) {

        mRepository.getQuotaUsageObject(mTermsAndConditionAPIRId,
            object : IResponseHandler {

                override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
                    val lKlikFilmQuotaUsageObject = response as KlikFilmQuotaUsageObject

                    val mPopupFields =
                        if (mApplication.getActivity()?.mLanguageId == "en") {
                            lKlikFilmQuotaUsageObject.klikFilmQuotaUsage?.en
                        } else {
                            lKlikFilmQuotaUsageObject.klikFilmQuotaUsage?.id
                        }

                    // Same rule as the other popups: nothing reaches the caller unless the chosen
                    // language section is present.
                    mPopupFields?.let { aIDataHandler.onDataSuccess(requestId, mPopupFields) }
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

            })

    }

    fun getLowQuotaObject(aIDataHandler: IDataHandler) {

        mRepository.getLowQuotaObject(mTermsAndConditionAPIRId,
            object : IResponseHandler {

                override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
                    val lKlikFilmLowQuotaObject = response as KlikFilmLowQuotaObject

                    val mPopupFields =
                        if (mApplication.getActivity()?.mLanguageId == "en") {
                            lKlikFilmLowQuotaObject.klikFilmLowQuota?.en
                        } else {
                            lKlikFilmLowQuotaObject.klikFilmLowQuota?.id
                        }

                    mPopupFields?.let { aIDataHandler.onDataSuccess(requestId, mPopupFields) }
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

            })

    }

    fun getOutOfQuotaObject(aIDataHandler: IDataHandler) {

        mRepository.getOutOfQuotaObject(mTermsAndConditionAPIRId,
            object : IResponseHandler {

                override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
                    // The getter is named out-of-quota but reads the expired-quota model and its
                    // klikFilmExpiredQuota section.
                    val lKlikFilmExpiredQuotaObject = response as KlikFilmExpiredQuotaObject

                    val mPopupFields =
                        if (mApplication.getActivity()?.mLanguageId == "en") {
                            lKlikFilmExpiredQuotaObject.klikFilmExpiredQuota?.en
                        } else {
                            lKlikFilmExpiredQuotaObject.klikFilmExpiredQuota?.id
                        }

                    mPopupFields?.let { aIDataHandler.onDataSuccess(requestId, mPopupFields) }
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

            })

    }
    //[End]: POP ups APIs

    fun getUserQuota(aContext: Context, aIDataHandler: IDataHandler) {
        // Sends an empty JSON object as the body. Unlike the popups, errors are forwarded to
        // onDataError, but the survey and session-expiry callbacks stay empty.
        mRepository.getUserQuota(mTermsAndConditionAPIRId, aContext, "{}",
            object : IResponseHandler {

                override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
                    val lKlikFilmUserQuotaObject = response as KlikFilmUserQuotaObject
                    // A response without a data field reaches neither onDataSuccess nor
                    // onDataError, so the caller hears nothing.
                    lKlikFilmUserQuotaObject.data?.let {
                        aIDataHandler.onDataSuccess(requestId, it)
                    }
                }

                override fun onError(aOnError: APIOnError) {
                    aIDataHandler.onDataError(aOnError)
                }

                override fun onCSATSurvey(aSurvey: String) {}

                override fun onSessionExpired(aOnError: APIOnError) {}
            })
    }

    fun getNonMyIm3NetworkObject(aIDataHandler: IDataHandler) {

        // Uses 201, one above the shared id, so a handler that branches on requestId can tell this
        // popup from the others.
        mRepository.getNonMyIm3NetworkObject(mTermsAndConditionAPIRId + 1,
            object : IResponseHandler {

                override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
                    val lNonMyIm3Object = response as NonMyIm3Object

                    val mPopupFields =
                        if (mApplication.getActivity()?.mLanguageId == "en") {
                            lNonMyIm3Object.monMyIm3Object?.en
                        } else {
                            lNonMyIm3Object.monMyIm3Object?.id
                        }

                    mPopupFields?.let { aIDataHandler.onDataSuccess(requestId, mPopupFields) }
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
     * Passes the view model itself as the callback, so the result arrives in the onSuccess and
     * onError overrides below rather than through an IDataHandler. Callers observe
     * termsAndConditionsLivedata and apiError instead.
     */
    fun getTermsAndCondition(aContext: Context) {
        mRepository.getTermsAndConditions(
            mTermsAndConditionAPIRId,
            aContext,
            "{\"type\":\"KLIKFILM_TNC\"}",
            this
        )
    }

    fun updateContentConsent(aContext: Context, apiKeyValue: String, aIDataHandler: IDataHandler) {
        // JSONObject.quote adds the surrounding quotes and escapes the key, e.g. a"b becomes
        // "a\"b", so the body stays valid JSON. Consent is sent as the string "true", not a
        // boolean.
        val lBodyParam = "{\n" +
                "  \"key\": ${JSONObject.quote(apiKeyValue)},\n" +
                "  \"consent\": \"true\"\n" +
                "}"
        // Consent uses the fixed request id 300 rather than the shared 200.
        mRepository.updateUserConsent(300, aContext, lBodyParam,
            object : IResponseHandler {
                override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
                    // Reports the fixed pair 300 and "S" without reading the response, so success
                    // means only that the call completed, not any field value.
                    aIDataHandler.onDataSuccess(300, "S")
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
     * Receives only requests whose handler is this view model, which in this class is the terms
     * request. The id check keeps the cast from running on other requests routed here.
     */
    override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {

        if (requestId == mTermsAndConditionAPIRId) {
            val lKlikFilmTermsAndConditionObject = response as KlikFilmTermsAndConditionObject
            // Assigning value must happen on the main thread, so this relies on the callback being
            // delivered there.
            termsAndConditionsLivedata.value = lKlikFilmTermsAndConditionObject.data
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Every error routed to the view model, whatever its request id, is published to apiError.
        apiError.value = aOnError
    }

}
