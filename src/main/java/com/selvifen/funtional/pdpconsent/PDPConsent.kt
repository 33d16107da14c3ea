/*
 * Runs the personal-data consent flow: it fetches consent status, keeps its flags in app
 * preferences, opens the consent page in an in-app browser, shows a confirmation dialog for
 * skipping consent, and loads policy text for the current language. The instance methods use the
 * activity given at construction. pdpConsentStatus asks the shared view model for status and
 * passes the returned URL to processConsentResponse. The companion functions are stateless helpers
 * that take their context as a parameter. requestPDPConsentStatus writes four preference keys, and
 * clearPDPConsentValues removes those same keys.
 */
package com.selvifen.funtional.pdpconsent

import android.content.Context
import android.view.Gravity
import androidx.core.os.bundleOf

import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.UserJourneyStages
import com.selvifen.datamodels.ConsentDataField
import com.selvifen.datamodels.UserConsentObject
import com.selvifen.datamodels.UserConsentPolicyObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.funtional.pdpconsent.repositories.PDPConsentRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R

/**
 * The activity is the context for view model requests, string lookup and page redirects.
 */
class PDPConsent(val mActivity: BaseActivity) {

    fun pdpConsentStatus(aSharedViewModel: SharedViewModel){
        aSharedViewModel.requestPDPConsentStatus(mActivity, object: IDataHandler{
            // The response is cast to UserConsentObject, so a non-null response of any other type
            // throws. A null response, null data or null url leads to no redirect.
            override fun onDataSuccess(code: Int, response: Any?) {
                response?.let {
                    with(it as UserConsentObject){
                        processConsentResponse(this.data?.url)
                    }
                }
            }

            override fun onDataError(aOnError: APIOnError) {

            }

        })
    }

    /**
     * Opens the url in the in-app browser page with the consent title, page type 2 and view type
     * 0. A null url does nothing.
     */
    fun processConsentResponse(url: String?) {
        url?.let {
            DeeplinkHandler.redirectToPage(mActivity, "INAPPBROWSER", bundleOf("title" to mActivity.getString(R.string.userconsent),"link" to it, "pageType" to 2, "viewType" to 0))
        }

    }

    companion object{

        /**
         * Fetches the dialog content through the view model, then hands it to
         * showPDPContentSkipDialog together with requestCode and callbacks.
         */
        fun getPDPContentSkipDialogObject(aActivity: BaseActivity, requestCode : Int, callbacks: IDialogCallbacks?, aSharedViewModel : SharedViewModel) {
            aSharedViewModel.getPDPConsentSkipDialogObject(object : IDataHandler {
                override fun onDataSuccess(code: Int, response: Any?) {
                    // A null or differently typed response makes this cast throw.
                    showPDPContentSkipDialog(aActivity, requestCode, callbacks,response as CommonDialogDisplayData)
                }

                override fun onDataError(aOnError: APIOnError) {

                }

            })
        }

        /**
         * Copies the display data onto a CommonDialogObject: icon, title, two centered messages,
         * an info note holding hint.desc, and both button titles. requestFrom becomes the dialog's
         * request id, which identifies the dialog to the callbacks.
         */
        private fun showPDPContentSkipDialog(activity: BaseActivity, requestFrom: Int, callbacks: IDialogCallbacks?,aData : CommonDialogDisplayData) {

            val mPDPConsentSkipDialogObject = CommonDialogObject()
            mPDPConsentSkipDialogObject.aRequestId = requestFrom
            mPDPConsentSkipDialogObject.aImage = aData.icon
            mPDPConsentSkipDialogObject.aTitle = aData.title
            mPDPConsentSkipDialogObject.aMessage = aData.desc
            mPDPConsentSkipDialogObject.aMessageTwo = aData.descTwo
            mPDPConsentSkipDialogObject.aMessageGravity  = Gravity.CENTER
            mPDPConsentSkipDialogObject.aMessageTextColor = R.color.black60

            mPDPConsentSkipDialogObject.aNote = NoteObject(1,com.selvifen.controls.R.drawable.ic_toast_info, aTextColor = R.color.black1, aMessage = aData.hint.desc, aBgColor = R.color.grey16, aShowNoteBackground = true, aNoteIconColor = R.color.black1)

            mPDPConsentSkipDialogObject.aPositiveButton = PositiveButtonObject(aText = aData.positiveButtonTitle)
            mPDPConsentSkipDialogObject.aNegativeButton = NegativeButtonObject(aText = aData.negativeButtonTitle, aBgColor = R.color.orange, aTextColor = R.color.red1)
            mPDPConsentSkipDialogObject.aState = "pdf_consent"
            mPDPConsentSkipDialogObject.aNextState = "homepage"
            DialogUtils.showMultiLineDialog(activity, mPDPConsentSkipDialogObject, callbacks, null)

        }

        /**
         * Requests consent status with request id 2701. On success the handler receives only a
         * Boolean, the webViewRedirect flag, not the response object.
         */
        fun requestPDPConsentStatus(aContext: Context, aIDataHandler: IDataHandler?) {
            val pdpConsentRepository = PDPConsentRepository()
            pdpConsentRepository.requestUserConsent(aContext, aRequestId = 2701, object : IResponseHandler {
                override fun onSuccess(code: Int, response: Any?, fromNetwork: Boolean) {
                    // This stays false unless data is present. For example, data.webViewRedirect =
                    // true produces onDataSuccess(code, true), while a null response produces
                    // onDataSuccess(code, false).
                    var isPDPConsentWebViewRedirection = false
                    response?.let {

                        if (it is UserConsentObject) {
                            // The JSON is built only for the log line.
                            val mJson = Gson().toJson(it)
                            TraceUtils.logE("pdp data" , mJson)
                            val data = it.data
                            // When data is present, it logs the success stage and stores skip,
                            // reminder, webViewRedirect and url under the four keys that
                            // clearPDPConsentValues removes.
                            data?.let { itData ->
                                AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(aContext, UserJourneyStages.RequestPDPConsentStatusSuccess.stage)
                                isPDPConsentWebViewRedirection = itData.webViewRedirect
                                AppPreference.getInstance(aContext).addBooleanToStore("userConsentSkip", itData.skip)
                                AppPreference.getInstance(aContext).addBooleanToStore("userConsentReminder", itData.reminder)
                                AppPreference.getInstance(aContext).addBooleanToStore("userConsentWebViewRedirection", itData.webViewRedirect)
                                AppPreference.getInstance(aContext).addToStore("userConsentURL", itData.url)
                            } ?: run {
                                AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(aContext, UserJourneyStages.RequestPDPConsentStatusFailed.stage)
                                clearPDPConsentValues(aContext)
                            }
                        }

                    }
                    // This runs on every success path. If the response is not a UserConsentObject,
                    // the preferences are left untouched and false is passed.
                    aIDataHandler?.onDataSuccess(code, isPDPConsentWebViewRedirection)
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                // Both error paths clear the cached values and forward the error, but only this
                // one logs an analytics stage.
                override fun onError(aOnError: APIOnError) {
                    AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(aContext, UserJourneyStages.RequestPDPConsentStatusError.stage)
                    clearPDPConsentValues(aContext)
                    aIDataHandler?.onDataError(aOnError)
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                    clearPDPConsentValues(aContext)
                    aIDataHandler?.onDataError(aOnError)
                }

            })
        }

        /**
         * These keys must match those written in requestPDPConsentStatus. A field added there has
         * to be removed here as well.
         */
        fun clearPDPConsentValues(aContext: Context) {
            AppPreference.getInstance(aContext).removeFromStore("userConsentSkip")
            AppPreference.getInstance(aContext).removeFromStore("userConsentReminder")
            AppPreference.getInstance(aContext).removeFromStore("userConsentWebViewRedirection")
            AppPreference.getInstance(aContext).removeFromStore("userConsentURL")
        }

        /**
         * Loads the consent policy with request id 2700. The same id is passed as the code to
         * onDataSuccess.
         */
        fun getPDPContentViewDetails(aActivity : BaseActivity, aIDataHandler: IDataHandler) {

            val mUserConsentPolicyId = 2700
            PDPConsentRepository().getUserConsentPolicyObject(aRequestId = mUserConsentPolicyId, object: IResponseHandler{
                override fun onSuccess(code: Int, response: Any?, fromNetwork: Boolean) {
                    // A null or differently typed response makes this cast throw.
                    val mObject = response as UserConsentPolicyObject
                    var mData : ConsentDataField? = null
                    // English policy text for "en", Indonesian otherwise
                    if (aActivity.mLanguageId == "en")
                        mData = mObject.userConsentPolicyData?.en
                    else
                        mData = mObject.userConsentPolicyData?.id
                    // If the entry for the chosen language is null, the handler gets neither a
                    // success nor an error call.
                    mData?.let {
                        aIDataHandler.onDataSuccess(mUserConsentPolicyId, mData)
                    }
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                    aIDataHandler.onDataError(aOnError)
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

            })
        }
    }
}
