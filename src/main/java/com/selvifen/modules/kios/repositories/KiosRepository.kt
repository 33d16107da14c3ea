/*
 * Each method here starts one kios request and returns at once, and the reply goes to the
 * IResponseHandler passed in. Network methods build a fresh ApiService, sometimes switch off its
 * progress display, and then give initRequest five things: the request code, a call name, the
 * caller's body string, the class the reply is read into, and one more string. Asset methods skip
 * the network and ask the DynamicAssetsManager singleton for a named JSON asset, read into a given
 * class. No state is kept between calls, so the methods can run in any order and nothing here
 * chains one call to another.
 */
package com.selvifen.modules.kios.repositories

import android.content.Context
import com.selvifen.dataclass.BannersObject
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.SearchNoData
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.buy.model.PackEligibilityObject
import com.selvifen.modules.kios.model.CategoryDataPackObject
import com.selvifen.modules.kios.model.HistoryObject
import com.selvifen.modules.kios.model.KiosAboutObject
import com.selvifen.modules.kios.model.KiosHistoryTabs
import com.selvifen.modules.kios.model.KiosInfo
import com.selvifen.modules.kios.model.KiosPackObject
import com.selvifen.modules.kios.model.KiosPackageCategoryObject
import com.selvifen.modules.kios.model.PinChangedSuccessPopup
import com.selvifen.modules.kios.model.PinCreatedSuccessPopup
import com.selvifen.modules.kios.model.RegistrationObject
import com.selvifen.modules.kios.model.ResetSecurityQuestObject
import com.selvifen.modules.kios.model.SecurityQuestionObject
import com.selvifen.modules.kios.model.SellCreditObject
import com.selvifen.modules.kios.model.StartSellingPopup
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

import com.ixranix.bimatri.R

/**
 * Has no fields of its own, so one instance can serve many calls; each request code and callback
 * travels only with the call that uses it.
 */
class KiosRepository : BaseRepository() {

    /**
     * Get content for kios About section
     */
    fun getKiosAboutData(
        aRequestCode: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // A new ApiService is bound to this call's context and callback, so the reply goes to the
        // handler given here.
        val apiService = ApiService(aContext, aResponseCallback)
        // Progress display is switched off before initRequest. In every network method here, a
        // call that does this passes an empty last argument, and the rest keep progress and pass
        // the R.string.pyr text.
        apiService.disableProgress()
        // The call name "templatejson" is also used by getSecurityQuestions and getKiosPacks; the
        // three differ only in the body and in the reply class, which here is KiosAboutObject.
        apiService.initRequest(aRequestCode, "templatejson", aRequestBody, KiosAboutObject::class.java, "")
    }

    /** Register for Kios service */
    fun registerForKios(aRequestCode: Int, aContext: Context, aRequestBody: String,
                        aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        // There is no disableProgress call, so ApiService's default progress behaviour applies.
        // The reply is read as RegistrationObject, the same class used by the resend PIN, change
        // PIN, set questions and email answer calls.
        apiService.initRequest(aRequestCode,
            "kiosRegistration", aRequestBody,
            RegistrationObject::class.java, aContext.getString(R.string.pyr))
    }

    /** resend PIN */
    fun resendKiosPin(aRequestCode: Int, aContext: Context, aRequestBody: String,
                        aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Unlike registration and PIN change, the resend runs without progress display and passes
        // an empty last argument.
        apiService.disableProgress()
        apiService.initRequest(aRequestCode,
            "kiosPin", aRequestBody, RegistrationObject::class.java, "")
    }

    /** Change Pin */
    fun changeKiosPin(aRequestCode: Int, aContext: Context, aRequestBody: String,
                      aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Has the same shape as registerForKios with a different call name. Because several calls
        // share RegistrationObject, the handler can use aRequestCode to tell a PIN change apart
        // from them.
        apiService.initRequest(aRequestCode, "kiosChangePin", aRequestBody,
            RegistrationObject::class.java, aContext.getString(R.string.pyr))
    }

    /** Get security questions list */
    fun getSecurityQuestions(aRequestCode: Int, aContext: Context, aRequestBody: String,
                             aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Uses the shared "templatejson" call, but unlike the other two methods that use it, it
        // keeps progress on and passes R.string.pyr.
        apiService.initRequest(aRequestCode, "templatejson", aRequestBody,
            SecurityQuestionObject::class.java,
            aContext.getString(R.string.pyr))
    }

    /** Set Security Questions */
    fun  setSecurityQuestions(aRequestCode: Int, aContext: Context, aRequestBody: String,
                              aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        // The chosen questions go out in aRequestBody as given, and the reply is read as
        // RegistrationObject rather than as a question type.
        apiService.initRequest(aRequestCode, "kiosSetQuestion", aRequestBody,
            RegistrationObject::class.java, aContext.getString(R.string.pyr))
    }

    /**
     * Send answer to email
     */
    fun sendAnsToEmail(
        aRequestCode: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
                aRequestCode, "sendAnswerEmail", aRequestBody,
                RegistrationObject::class.java, aContext.getString(R.string.pyr)
        )
    }

    /**
     * Fetches banners without progress display and reads the reply into BannersObject from
     * com.selvifen.dataclass rather than from a kios model class.
     */
    fun getBanners(aRequestCode: Int, aContext: Context, aRequestBody: String,
                   aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(aRequestCode, "getKiosBanners", aRequestBody,
            BannersObject::class.java, "")
    }

    /**
     * Fetches history without progress display; the reply is read into HistoryObject and comes
     * back through aResponseCallback with aRequestCode.
     */
    fun getHistory(aRequestCode: Int, aContext: Context, aRequestBody: String,
                   aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(aRequestCode, "getHistory", aRequestBody,
            HistoryObject::class.java, "")
    }

    /** Get Kios packages list */
    fun getKiosPacks(aRequestCode: Int, aContext: Context, aRequestBody: String,
                     aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            aRequestCode, "templatejson", aRequestBody,
            KiosPackObject::class.java, ""
        )
    }

    /** Get Kios package category */
    fun getKiosPackageCategory(aRequestCode: Int, aContext: Context, aRequestBody: String,
                               aResponseCallback: IResponseHandler) {
        // getKiosPackageCategory and getKiosDataPackage use separate call names and reply classes.
        // Nothing here feeds the result of one into the other, so the caller decides their order.
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(aRequestCode, "getKiosPackageCategory", aRequestBody,
            KiosPackageCategoryObject::class.java, "")
    }

    /** Get Kios Packages details */
    fun getKiosDataPackage(aRequestCode: Int, aContext: Context, aRequestBody: String,
                           aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(aRequestCode, "getDataPackageList", aRequestBody,
            CategoryDataPackObject::class.java, "")
    }

    /** Get Reset Security Question */
    fun getResetSecurityQuestion(
            aRequestCode: Int,
            aContext: Context,
            aRequestBody: String,
            aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Nothing here links this call to validateResetSecurityQuestion, so the order of the two
        // is up to the caller.
        apiService.initRequest(
            aRequestCode,
            "getSecurityQuestion",
            aRequestBody,
            ResetSecurityQuestObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /** Validate Reset Security Question */
    fun validateResetSecurityQuestion(
        aRequestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // The answer check reads its reply into the general CommonObject rather than into a kios
        // model class.
        apiService.initRequest(
            aRequestCode,
            "validateAnswer",
            aRequestBody,
            CommonObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    fun sellCredit(aRequestCode: Int, aContext: Context, aRequestBody: String,
                   aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        // sellCredit and sellPackage differ only in the call name; both keep progress on and read
        // the reply into SellCreditObject.
        apiService.initRequest(aRequestCode, "sellCredit", aRequestBody,
                SellCreditObject::class.java, aContext.getString(R.string.pyr))
    }

    fun sellPackage(aRequestCode: Int, aContext: Context, aRequestBody: String,
                   aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(aRequestCode, "sellPackage", aRequestBody,
                SellCreditObject::class.java, aContext.getString(R.string.pyr))
    }


    /** Check if package eligible for current user */
    fun checkEligibility(aRequestCode: Int, aContext: Context, aRequestBody: String,
                         aResponseCallback: IResponseHandler) {
        val apiService = ApiService(aContext, aResponseCallback)
        // The eligibility reply is read into PackEligibilityObject, which comes from
        // com.selvifen.modules.buy.model.
        apiService.initRequest(aRequestCode, "checkPackEligibility", aRequestBody,
                PackEligibilityObject::class.java, aContext.getString(R.string.pyr))
    }

    /**
     * Asset lookups need no Context: the DynamicAssetsManager singleton reads the named JSON asset
     * into the given class and answers through aResponseCallback with aRequestCode.
     */
    fun getHistoryTabs(aRequestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
                .getAssetPage(
                        aRequestCode, "tabs.json", aResponseCallback,
                        KiosHistoryTabs::class.java
                )
    }

    fun getPinCreatedSuccessPopup(aRequestCode: Int, aResponseCallback: IResponseHandler) {
        // "popup.json" is read by this method and by the start selling and PIN changed popup
        // methods; only the target class differs between them.
        DynamicAssetsManager.getInstance()
                .getAssetPage(
                        aRequestCode, "popup.json", aResponseCallback,
                        PinCreatedSuccessPopup::class.java
                )
    }

    fun getStartSellingPopup(aRequestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
                .getAssetPage(
                        aRequestCode, "popup.json", aResponseCallback,
                        StartSellingPopup::class.java
                )
    }

    fun getPinChangedSuccessPopup(aRequestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
                .getAssetPage(
                        aRequestCode, "popup.json", aResponseCallback,
                        PinChangedSuccessPopup::class.java
                )
    }

    fun getKiosHeaderData(aRequestCode: Int, aResponseCallback: IResponseHandler) {
        // Header data comes from "appconfig.json", read as KiosInfo, rather than from a server
        // call.
        DynamicAssetsManager.getInstance()
                .getAssetPage(
                        aRequestCode, "appconfig.json", aResponseCallback,
                        KiosInfo::class.java
                )
    }

    fun showKiosNoData(aRequestCode: Int, aResponseCallback: IResponseHandler) {
        // This method displays nothing itself; it only requests "nodata.json" as SearchNoData, and
        // what happens with the result is up to the handler.
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode, "nodata.json", aResponseCallback,
                SearchNoData::class.java
            )
    }

}
