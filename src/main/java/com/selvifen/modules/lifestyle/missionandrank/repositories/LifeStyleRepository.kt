/*
 * Sends the lifestyle, mission and logging requests through ApiService and loads onboarding and
 * mission popup settings from JSON assets through DynamicAssetsManager. Each network method builds
 * its own ApiService from the caller's context and callback, may call disableProgress, and then
 * starts the request with an endpoint name, a body and the class used to parse the reply. Results
 * come back only through the IResponseHandler, with the caller's requestCode passed along. No
 * state is shared between calls.
 */
package com.selvifen.modules.lifestyle.missionandrank.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.MissionOfferCompletePopup
import com.selvifen.dialogs.model.MissionOfferErrorPopup
import com.selvifen.dialogs.model.MissionOfferFailedPopup
import com.selvifen.dialogs.model.OnBoardingObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.lifestyle.missionandrank.model.LifeModuleResponse
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleEventResponse
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponseMain
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

/**
 * The class declares no fields, so its methods can be called in any order and repeated calls do
 * not affect each other.
 */
class LifeStyleRepository : BaseRepository() {

    fun requestLifeStyleHome(
        requestCode: Int, aContext: Context,
        aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        // A fresh ApiService per call binds this request alone to aContext and aResponseCallback;
        // requestCode is passed on so the caller can match the reply to this request.
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        // The endpoint is fixed as "lifestyleHome" and the reply is parsed into
        // LifeStyleResponseMain.
        apiService.initRequest(
            requestCode, "lifestyleHome",
            aRequestBody, LifeStyleResponseMain::class.java, ""
        )
    }

    fun requestGetPageModules(
        requestCode: Int, aContext: Context,
        aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestCode, "getPageModules",
            aRequestBody, LifeModuleResponse::class.java, ""
        )
    }

    /**
     * The caller chooses the endpoint here, unlike the fixed-name methods. The parameters also
     * come in a different order, with aContext before requestCode.
     */
    fun requestBannersById(
        aContext: Context, requestCode: Int, aRequestBody: String,
        aEndPoint: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestCode, aEndPoint, aRequestBody, LifeModuleResponse::class.java, ""
        )
    }

    /**
     * The body matches requestBannersById, so both methods parse their replies as
     * LifeModuleResponse.
     */
    fun requestModuleContent(
        aContext: Context, requestCode: Int, aRequestBody: String,
        aEndPoint: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestCode, aEndPoint, aRequestBody, LifeModuleResponse::class.java, ""
        )
    }

    fun requestLifeStyleEventDetails(
        requestCode: Int, aContext: Context,
        aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // This method does not call disableProgress. Its last argument is a string resource, where
        // the progress-disabled calls pass an empty string.
        apiService.initRequest(
            requestCode, "lifestyleEvent",
            aRequestBody, LifeStyleEventResponse::class.java, aContext.getString(R.string.pyr)
        )
    }

    fun updateMissionCompleted(
        requestCode: Int, aContext: Context,
        aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // This follows the same pattern as the event details request: no disableProgress call and
        // the same string resource. The reply is parsed as the generic CommonObject.
        apiService.initRequest(
            requestCode, "missioncomplete",
            aRequestBody, CommonObject::class.java, aContext.getString(R.string.pyr)
        )
    }

    fun requestLogUserEvent(
        requestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        // The "addLog" request calls disableProgress and parses its reply as CommonObject.
        apiService.initRequest(
            requestCode, "addLog",
            aRequestBody, CommonObject::class.java, ""
        )
    }

    fun getOnBoardingDetails(requestCode: Int,
                             aResponseCallback: IResponseHandler) {
        // This reads from "appconfig.json" through the DynamicAssetsManager singleton instead of
        // ApiService, so no Context is needed.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "appconfig.json",
            aResponseCallback, OnBoardingObject::class.java
        )
    }

    fun getErrorMissionOffer(requestCode: Int,
                             aResponseCallback: IResponseHandler) {
        // Three methods read "popup.json", and only the class argument differs. For example,
        // passing MissionOfferErrorPopup here parses the same file into the error popup model.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, MissionOfferErrorPopup::class.java
        )
    }

    fun getMissionCompleted(requestCode: Int,
                             aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, MissionOfferCompletePopup::class.java
        )
    }

    fun getFailedMissionOffer(requestCode: Int,
                             aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json",
            aResponseCallback, MissionOfferFailedPopup::class.java
        )
    }


}
