/*
 * Sends requests for usage history, subscription packs and pack deactivation, and loads popup
 * definitions from dynamic asset files. Each network call builds a fresh ApiService from the
 * caller's context and callback. It then passes initRequest an endpoint name, a string body and
 * the class the reply is parsed into. Popup lookups go through the DynamicAssetsManager singleton
 * instead, naming either appconfig.json or popup.json together with the model class to read. No
 * method returns a value: results reach the given IResponseHandler, and the request code passed in
 * lets that handler tell the replies apart.
 */
package com.selvifen.modules.activepacks.repository

import android.content.Context
import com.selvifen.dialogs.model.GetUnsubscribePackFailed
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.activepacks.model.DeactivatePackModel
import com.selvifen.modules.activepacks.model.LocalQuotaPopupObject
import com.selvifen.modules.activepacks.model.PackageMenuPopupObject
import com.selvifen.modules.activepacks.model.PackageRemovalPopupObject
import com.selvifen.modules.activepacks.model.PackageSubscriptionObject
import com.selvifen.modules.activepacks.model.PackageUnsubscribePopupObject
import com.selvifen.modules.activepacks.model.SubscriptionPopupObject
import com.selvifen.modules.activepacks.model.UsageHistoryObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R
import org.json.JSONObject

class UsageHistoryRepository : BaseRepository() {

    fun getUsageHistory(
        aContext: Context, aRequestCode: Int, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(
            aContext,
            aResponseCallback
        )
        // This call comes before initRequest here, in getSubscriptionPacks and in deactivatePack;
        // deactivateVasPack skips it.
        service.disableProgress()
        service.initRequest(
                aRequestCode,
                "getUsageHistory",
                aRequestBody,
                UsageHistoryObject::class.java,
                ""
            )
    }


    /**
     * Follows the same steps as getUsageHistory and differs only in the endpoint name and the
     * reply class.
     */
    fun getSubscriptionPacks(
        aContext: Context,
        aRequestCode: Int,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(
            aContext,
            aResponseCallback
        )
        service.disableProgress()
        service.initRequest(
                aRequestCode,
                "getvaslist",
                aRequestBody,
                PackageSubscriptionObject::class.java,
                ""
            )
    }

    /**
     * PackageMenuPopupObject and SubscriptionPopupObject both read appconfig.json, while the
     * unsubscribe-failed, removal, unsubscribe and local quota popups read popup.json.
     */
    fun getPackageMenuPopUp(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "appconfig.json",
                aResponseCallback,
                PackageMenuPopupObject::class.java
            )
    }

    fun getUnsubscribeFailedPopup(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                GetUnsubscribePackFailed::class.java
            )
    }

    fun getSubscriptionMenuPopUp(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "appconfig.json",
                aResponseCallback,
                SubscriptionPopupObject::class.java
            )
    }

    fun getPackageRemovalPopup(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                PackageRemovalPopupObject::class.java
            )
    }

    fun getPackageUnSubscribePopup(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                PackageUnsubscribePopupObject::class.java
            )
    }

    /**
     * Takes a JSONObject rather than a string and serializes it with toString before sending, so
     * the caller builds the body as JSON.
     */
    fun deactivatePack(
        aContext: Context, aRequestCode: Int, aRequestBody: JSONObject,
        aResponseCallback: IResponseHandler
    ) {
        val service = ApiService(
            aContext,
            aResponseCallback
        )
        service.disableProgress()
        service.initRequest(
                aRequestCode,
                "deActivate",
                aRequestBody.toString(),
                DeactivatePackModel::class.java,
                ""
            )
    }

    /**
     * Unlike deactivatePack, this never calls disableProgress, and it passes the R.string.pyr
     * resource as the last initRequest argument instead of an empty string. Both methods parse the
     * reply into DeactivatePackModel.
     */
    fun deactivateVasPack(
        aContext: Context, aRequestCode: Int, aRequestBody: JSONObject,
        aResponseCallback: IResponseHandler
    ) {
        // The service is not stored in a local, so nothing further is done with it after
        // initRequest is called.
        ApiService(
            aContext,
            aResponseCallback
        ).initRequest(
                aRequestCode,
                "vasDeactivate",
                aRequestBody.toString(),
                DeactivatePackModel::class.java,
                aContext.getString(R.string.pyr)
            )
    }

    /**
     * This is the last of the popup.json readers, and it differs from the others only in the model
     * class passed.
     */
    fun getLocalQuotaPopup(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                LocalQuotaPopupObject::class.java
            )
    }
}
