/*
 * Builds request bodies for lifestyle page, event, banner, module-content, mission-popup,
 * onboarding and event-log calls, and hands them to LifeStyleRepository with this view model as
 * the response callback. Each call carries an integer request ID, and onSuccess uses that ID to
 * decide how to cast the response and which LiveData to publish it to. Failures of any request
 * arrive through onError and land in apiError. Because publishing uses LiveData.value, the
 * callbacks must run on the main thread. A refresh flag is kept for the screen alongside the
 * LiveData.
 */
package com.selvifen.modules.lifestyle.missionandrank.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.common.ODPRC4
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.MissionOfferCompletePopup
import com.selvifen.dialogs.model.MissionOfferErrorPopup
import com.selvifen.dialogs.model.MissionOfferFailedPopup
import com.selvifen.dialogs.model.OnBoardingData
import com.selvifen.dialogs.model.OnBoardingObject
import com.selvifen.modules.lifestyle.missionandrank.model.BannersResponse
import com.selvifen.modules.lifestyle.missionandrank.model.LifeModuleResponse
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleEventResponse
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponseMain
import com.selvifen.modules.lifestyle.missionandrank.model.ModuleContentResponse
import com.selvifen.modules.lifestyle.missionandrank.repositories.LifeStyleRepository
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.AndroidBaseViewModel

import java.util.Locale

class LifeStyleViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Request IDs checked in onSuccess; each call below tags its request with one of these so the
     * response reaches the right branch.
     */
    val mRequestPageModules: Int = 1
    val mRequestLifeStyleEvent: Int = 2
    val mRequestLifeStyleHome: Int = 3
    val mRlogUserEvent: Int = 4
    private val mRequestOnBoardingDetails: Int = 5
    val mNoOfferAPIRId: Int = 6
    val mMissionApiFailedRId: Int = 7
    val mMissionCompletedRId: Int = 8
    val mMissionCompleteApiRId: Int = 9

    private var lifeStyleRepository: LifeStyleRepository = LifeStyleRepository()
    val apiError = MutableLiveData<APIOnError>()
    val apiLifeStyleSuccess = MutableLiveData<LifeStyleResponseMain>()
    val apiModuleSuccess = MutableLiveData<LifeModuleResponse>()
    val apiBannersSuccess = MutableLiveData<BannersResponse>()
    val apiLifeStyleEventSuccess = MutableLiveData<LifeStyleEventResponse>()
    val apiModuleContentSuccess = MutableLiveData<ModuleContentResponse>()
    val apiOnboardingSuccess = MutableLiveData<List<OnBoardingData>>()
    val mMissionFailedObject = MutableLiveData<CommonDialogDisplayData>()
    val mCvmNoOffer = MutableLiveData<CommonDialogDisplayData>()

    /**
     * The page name is inserted without escaping, so a quote or backslash in it changes the JSON
     * sent.
     */
    fun requestPageModules(aContext: Context, aPageName: String) {
        val jsonObject = "{\"name\":\"$aPageName\"}"
        lifeStyleRepository.requestGetPageModules(
            mRequestPageModules,
            aContext,
            jsonObject,
            aResponseCallback = this
        )
    }

    /**
     * requestID is chosen by the caller and returned on the response; it should differ from 1
     * through 9, since onSuccess tests those IDs first and would cast a BannersResponse to another
     * type.
     */
    fun requestBannersById(aContext: Context, requestID: Int, sourceID: Int, domain: String?) {
        // sourceID is an Int but is sent as a JSON string, for example 42 becomes "42".
        val jsonObject = "{\"sourceid\":\"$sourceID\"}"
        lifeStyleRepository.requestBannersById(
            aContext,
            requestID,
            jsonObject,
            AppSettings.getInstance().getPropertyValue("domain") + domain,
            aResponseCallback = this
        )
    }

    /**
     * Same request ID rule as requestBannersById; the ID lets observers tell apart several
     * module-content requests on one page.
     */
    fun requestModuleContent(aContext: Context, requestID: Int, sourceID: Int, domain: String?) {
        val jsonObject = "{\"sourceid\":\"$sourceID\"}"
        lifeStyleRepository.requestModuleContent(
            aContext,
            requestID,
            jsonObject,
            AppSettings.getInstance().getPropertyValue("domain") + domain,
            aResponseCallback = this
        )
    }

    fun requestLifeStyleEvent(aContext: Context, event: String?, event_type: String?) {
        // A null event or event_type is written by the string template as the text null inside
        // quotes.
        val jsonObject = "{\"event_code\":\"$event\",\"event_type\":\"$event_type\"}"
        lifeStyleRepository.requestLifeStyleEventDetails(
            mRequestLifeStyleEvent,
            aContext,
            jsonObject,
            aResponseCallback = this
        )
    }

    fun getErrorMissionOffer(aContext: Context) {
        lifeStyleRepository.getErrorMissionOffer(mNoOfferAPIRId, aResponseCallback = this)
    }

    fun getMissionFailed() {
        lifeStyleRepository.getFailedMissionOffer(mMissionApiFailedRId, aResponseCallback = this)
    }

    fun getMissionCompleted() {
        lifeStyleRepository.getMissionCompleted(mMissionCompletedRId, aResponseCallback = this)
    }

    fun updateMissionComplete(aContext: Context) {
        val jsonData = "{}"
        lifeStyleRepository.updateMissionCompleted(
            mMissionCompleteApiRId,
            aContext,
            jsonData,
            aResponseCallback = this
        )
    }


    /**
     * Nothing is sent when msisdn is null, and any exception while building or sending is only
     * logged.
     */
    fun logUserEvent(aContext: Context, msisdn: String?, aCTId: String) {
        if (msisdn != null) {
            try {
                val uid = aCTId
                // The top-level msisdn is the country-code-appended number passed through
                // ODPRC4.encrypt, while event_attributes carries msisdn as given.
                var attributes = "{\n" +
                        "  \"event_name\": \"ui_myim3play_checkin\",\n" +
                        "  \"msisdn\": \"" + ODPRC4("123").encrypt(
                    Utils.getMSISDNCountryAppended(
                        msisdn
                    )
                ) + "\",\n" + "  \"childmsisdn\": \"\",\n  " +
                        "\"event_attributes\": {\n    " +
                        "\"msisdn\": \"$msisdn\",\n " +
                        "   \"category\": \"UI\",\n " +
                        "   \"origin\": \"Lifestyle Play Page\",\n    \"source\": " +
                        "\"Champion Level\",\n    " +
                        "\"screen_name\": \"Lifestyle Play Page\",\n " +
                        "   \"uid\": \"$uid\",\n    \"lowquota\": \"false\"\n  }\n}"
                lifeStyleRepository.requestLogUserEvent(
                    mRlogUserEvent,
                    aContext,
                    aRequestBody = attributes, this
                )
            } catch (aException: Exception) {
                TraceUtils.logException(aException)
            }
        }
    }

    fun getOnBoardingData() {
        lifeStyleRepository.getOnBoardingDetails(mRequestOnBoardingDetails, aResponseCallback = this)
    }

    /**
     * Known request IDs are matched first, and only an unmatched ID falls through to the
     * BannersResponse and ModuleContentResponse type checks.
     */
    override fun onSuccess(aRequestId: Int, aResponse: Any?, aIsCache: Boolean) {
        if (aRequestId == mRequestPageModules) {
            val moduleResponse = aResponse as LifeModuleResponse
            apiModuleSuccess.value = moduleResponse
        } else if (aRequestId == mRequestLifeStyleEvent) {
            val moduleResponse = aResponse as LifeStyleEventResponse
            apiLifeStyleEventSuccess.value = moduleResponse
            // Resetting to null right after delivery stops a later observer from receiving the
            // same event again, so observers must ignore null.
            apiLifeStyleEventSuccess.value = null
        } else if (aRequestId == mRequestLifeStyleHome) {
            val moduleResponse = aResponse as LifeStyleResponseMain
            apiLifeStyleSuccess.value = moduleResponse
        } else if (aRequestId == mNoOfferAPIRId) {
            val noOfferResponse = aResponse as MissionOfferErrorPopup
            // Only the language ID "en" picks the English text; any other value, or a null
            // activity, picks the id variant.
            val cvmNoOferDAta: CommonDialogDisplayData? =
                if (mApplication.activity?.mLanguageId == "en") {
                    noOfferResponse.cvmNoOffers?.en
                } else {
                    noOfferResponse.cvmNoOffers?.id
                }
            // If the response has no text for the chosen language, no dialog is published.
            cvmNoOferDAta?.let {
                mCvmNoOffer.value = it
            }

        } else if (aRequestId == mMissionApiFailedRId) {
            val noOfferResponse = aResponse as MissionOfferFailedPopup
            val cvmFailedData: CommonDialogDisplayData? =
                if (mApplication.activity?.mLanguageId == "en")
                    noOfferResponse.cvmMissionFailed?.en else noOfferResponse.cvmMissionFailed?.id
            cvmFailedData?.let {
                mMissionFailedObject.value = it
            }

        } else if (aRequestId == mMissionCompletedRId) {
            val noOfferResponse = aResponse as MissionOfferCompletePopup
            val cvmSuccessData: CommonDialogDisplayData? =
                if (mApplication.activity?.mLanguageId == "en")
                    noOfferResponse.cvmMissionComplete?.en
                else noOfferResponse.cvmMissionComplete?.id

            cvmSuccessData?.let {
                // The completion popup is published on mMissionFailedObject too, so its observers
                // receive both failed and completed dialog data.
                mMissionFailedObject.value = it
            }

        } else if (aRequestId == mRlogUserEvent) {
            //Nothing to do
        } else if (aRequestId == mRequestOnBoardingDetails) {

            try {
                if (aResponse is OnBoardingObject) {
                    var onBoardingData: List<OnBoardingData>? =
                        if (mApplication.activity?.mLanguageId == "en") aResponse.onBoarding.en else aResponse.onBoarding.id

                    // Keeps an entry when its ruleId contains the user class, ignoring case; for
                    // example, with user class "Prepaid", ruleId "postpaid,prepaid" matches and
                    // ruleId "postpaid" does not. Locale.ROOT keeps the lowercasing the same
                    // whatever the device language.
                    mUserClass?.let { userClass ->
                        onBoardingData = onBoardingData?.filter {
                            it.ruleId.lowercase(Locale.ROOT)
                                .contains(userClass.lowercase(Locale.ROOT))
                        }
                    }

                    // Entries are shown in ascending order; sortedBy is stable, so entries with
                    // equal order values keep their response order.
                    onBoardingData = onBoardingData?.sortedBy {
                        it.order
                    }
                    // A missing list for the chosen language publishes nothing, but an empty list
                    // after filtering is still published.
                    if (onBoardingData != null)
                        apiOnboardingSuccess.value = onBoardingData
                }

            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        } else if (aResponse is BannersResponse) {
            // The request ID is copied onto the response so observers can tell which banner
            // request it answers.
            aResponse.aRequestId = aRequestId
            apiBannersSuccess.value = aResponse
        } else if (aResponse is ModuleContentResponse) {
            aResponse.aRequestId = aRequestId
            apiModuleContentSuccess.value = aResponse
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }


    var mRefreshPageFlag: Boolean = false

    /**
     * JvmName is needed because the property's own accessors already use the JVM names
     * getMRefreshPageFlag and setMRefreshPageFlag, which would clash with these functions.
     */
    @JvmName("refreshPageFlagValue")
    fun getMRefreshPageFlag(): Boolean {
        return mRefreshPageFlag
    }

    @JvmName("refreshPageFlagSet")
    fun setMRefreshPageFlag(mRefreshPageFlag: Boolean) {
        this.mRefreshPageFlag = mRefreshPageFlag
    }
}
