/*
 * Fetches consent data in two ways and hands each result to the caller's IResponseHandler under
 * the caller's request id. requestUserConsent makes a network call through ApiService and parses
 * the reply into UserConsentObject. getUserConsentPolicyObject loads the "popup.json" asset page
 * through DynamicAssetsManager and parses it into UserConsentPolicyObject.
 */
package com.selvifen.funtional.pdpconsent.repositories

import android.content.Context
import com.selvifen.datamodels.UserConsentObject
import com.selvifen.datamodels.UserConsentPolicyObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class PDPConsentRepository: BaseRepository() {

    /*
Generate User Consent api integration
    */
    fun requestUserConsent(
        aContext: Context,
        aRequestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(
            aContext, aResponseCallback
        )
        apiService.disableProgress()
        val pyrConsent = aContext.getString(R.string.pyr)
        val requestId = "pdpConsent"
        // The request body is an empty JSON object, and the string resource pyr is passed as the
        // last argument.
        apiService.initRequest(
            aRequestId, requestId, "{}",
            UserConsentObject::class.java,
            pyrConsent)
    }


    fun getUserConsentPolicyObject(aRequestId: Int, aResponseCallback: IResponseHandler) {
        val assetPath = "popup.json"
        DynamicAssetsManager.getInstance().getAssetPage(aRequestId, assetPath,
            aResponseCallback, UserConsentPolicyObject::class.java)
    }
}
