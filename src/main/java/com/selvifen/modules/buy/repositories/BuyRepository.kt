/*
 * Sends the buy screen's server requests and loads its bundled asset pages, handing every result
 * to the caller's IResponseHandler. Each network method builds a new ApiService around the given
 * Context and callback. It calls disableProgress in some of those methods, then initRequest with
 * the request code, endpoint, JSON body and the class the reply is parsed into. Asset methods
 * instead ask the DynamicAssetsManager singleton for a named JSON file mapped onto a model class.
 * The class declares no fields of its own, so its methods carry nothing from one call to the next.
 */
package com.selvifen.modules.buy.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dialogs.model.ActivePackTabs
import com.selvifen.dialogs.model.ContractRenewalFailed
import com.selvifen.dialogs.model.ContractSelectedRenewalFailed
import com.selvifen.dialogs.model.PackUsageHistoryTabs
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.buy.model.BuySearchFilters
import com.selvifen.modules.buy.model.PackDetailObject
import com.selvifen.modules.buy.model.SubCategoriesObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.templates.missionfloating.MissionFloatingObject
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

internal class BuyRepository : BaseRepository() {

    fun getPacks(
        requestCode: Int,
        aContext: Context,
        aRequestAPI: String,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        // Only this method in the class joins the "domain" setting to the endpoint, with nothing
        // inserted between them; the other network calls pass a bare endpoint name to initRequest.
        val url = AppSettings.getInstance().getPropertyValue("domain") + aRequestAPI
        TraceUtils.logE("BuyRepository", "BuyRepository: getPacks: $url")
        // The last argument is an empty string here, while the favourite calls pass a string
        // resource in that slot.
        apiService.initRequest(requestCode, url, aRequestBody, PackagesObject::class.java, "")
    }

    /**
     * Sends an empty JSON object as the body; the overload below sends a caller-built body instead
     * and logs it first.
     */
    fun getSubCategories(
        requestCode: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestCode,
            "getSubCategories",
            "{}",
            SubCategoriesObject::class.java,
            ""
        )
    }

    fun getSubCategories(
        requestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        TraceUtils.logE("BuyRepository", "BuyRepository: getSubCategories: body: $aRequestBody")
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestCode,
            "getSubCategories",
            aRequestBody,
            SubCategoriesObject::class.java,
            ""
        )
    }

    /**
     * Reads the mission state from cvmmission with an empty body, parsed as MissionFloatingObject.
     */
    fun getMissionStatus(
        requestCode: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            requestCode,
            "cvmmission",
            "{}",
            MissionFloatingObject::class.java,
            ""
        )
    }

    /**
     * The body is built by plain concatenation, so id 123 and type 1 give
     * {"pkgid":"123","ftype":"1"}, with both values inserted as given and not escaped.
     */
    fun addToFavourite(
        requestCode: Int,
        aContext: Context,
        aPackageId: String,
        type: String,
        aResponseCallback: IResponseHandler
    ) {
        val body = "{\"pkgid\":\"".plus(aPackageId).plus("\",\"ftype\":\"$type\"}")
        val apiInterface = ApiService(aContext, aResponseCallback)
        // Unlike the fetch calls, disableProgress is not called here, and the last argument is the
        // R.string.pyr text rather than an empty string.
        apiInterface.initRequest(
            requestCode,
            "addFavourites",
            body,
            CommonObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * Uses the same body shape as addToFavourite and differs only in the deleteFav endpoint, so a
     * change to the body format has to be made in both.
     */
    fun deleteFavourite(
        requestCode: Int,
        aContext: Context,
        aPackageId: String,
        type: String,
        aResponseCallback: IResponseHandler
    ) {
        val body = "{\"pkgid\":\"".plus(aPackageId).plus("\",\"ftype\":\"$type\"}")
        val apiInterface = ApiService(aContext, aResponseCallback)
        apiInterface.initRequest(
            requestCode,
            "deleteFav",
            body,
            CommonObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * With id P1 and a null cvmType, the body becomes
     * {"PVR_CODE":"P1","cvmtype":"0","servicename":"GET PACKAGE"}.
     */
    fun getPackageDetails(
        requestCode: Int,
        aContext: Context,
        aPackageId: String,
        cvmType: String?,
        aResponseCallback: IResponseHandler
    ) {
        val t = "GET PACKAGE"
        // cvmtype falls back to "0" when none is given
        val body =
            "{\"PVR_CODE\":\"".plus(aPackageId).plus("\",\"cvmtype\":\"${cvmType ?: "0"}\"")
                .plus(",")
                .plus("\"servicename\":\"$t\"}")
        val apiInterface = ApiService(aContext, aResponseCallback)
        apiInterface.disableProgress()
        apiInterface.initRequest(
            requestCode,
            "getPackageDetails",
            body,
            PackDetailObject::class.java,
            ""
        )
    }

    /**
     * Sends the same PVR_CODE and servicename as getPackageDetails but no cvmtype, so id P1 gives
     * {"PVR_CODE":"P1","servicename":"GET PACKAGE"}. The reply is parsed as PackagesObject, the
     * same type getPacks uses.
     */
    fun getPackRecommendation(
        requestCode: Int,
        aContext: Context,
        aPackageId: String,
        aResponseCallback: IResponseHandler
    ) {
        val t = "GET PACKAGE"
        val body = "{\"PVR_CODE\":\"".plus(aPackageId).plus("\",")
            .plus("\"servicename\":\"$t\"}")
        val apiInterface = ApiService(aContext, aResponseCallback)
        apiInterface.disableProgress()
        apiInterface.initRequest(
            requestCode,
            "getpackrecommendation",
            body,
            PackagesObject::class.java,
            ""
        )
    }

    /**
     * Reads tabs.json into ActivePackTabs; getUsageHistoryTabs reads the same file into
     * PackUsageHistoryTabs instead.
     */
    fun getActivePackTabs(
        requestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "tabs.json",
            aResponseCallback,
            ActivePackTabs::class.java
        )
    }

    fun getUsageHistoryTabs(
        requestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "tabs.json",
            aResponseCallback,
            PackUsageHistoryTabs::class.java
        )
    }

    /**
     * This method and getContractSelectedRFDialog both read popup.json, but each maps it onto a
     * different dialog model.
     */
    fun getContractRenewalFailedDialog(
        requestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "popup.json",
            aResponseCallback,
            ContractRenewalFailed::class.java
        )
    }

    fun getContractSelectedRFDialog(
        requestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "popup.json",
            aResponseCallback,
            ContractSelectedRenewalFailed::class.java
        )
    }

    /**
     * Loads filters.json as BuySearchFilters; no other method in this class uses that file.
     */
    fun getBuyFilter(
        requestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "filters.json",
            aResponseCallback,
            BuySearchFilters::class.java
        )
    }
}
