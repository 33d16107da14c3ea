/*
 * Issues the app's shared requests through two paths. Network methods build a fresh ApiService
 * from the caller's context and IResponseHandler, then start one request by endpoint name, body
 * and response class. Popup methods ask the DynamicAssetsManager singleton to read one model class
 * out of the popup.json asset. On both paths the caller's request code is passed through
 * unchanged, so a single handler can tell the replies apart. The class declares no fields, and
 * each call makes its own ApiService, so disableProgress affects only that one request.
 */
package com.selvifen.modules.profile.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.GetChangeModeDark
import com.selvifen.dialogs.model.GetChangeModeDevice
import com.selvifen.dialogs.model.GetChangeModeLight
import com.selvifen.dialogs.model.GetDownloadFailedPopup
import com.selvifen.dialogs.model.GetDownloadSuccessPopup
import com.selvifen.dialogs.model.GuestLogin
import com.selvifen.dialogs.model.InAppPopupObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.billinghistory.model.BillingHistoryObject
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.ixranix.bimatri.R

class GlobalRepository : BaseRepository() {

    /**
     * Sends an empty JSON object body and decodes the reply as EmergencyServiceObject.
     * disableProgress is never called, so the progress display stays at ApiService's default.
     */
    fun getEmergencyList(
        aRequestCode: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.initRequest(
                aRequestCode,
                "ecservicelist",
                "{}",
                EmergencyServiceObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    /**
     * Reads GuestLogin from popup.json. Several methods here read the same file and differ only in
     * the class they pass, and that class sets the type of the result given to the handler.
     */
    fun getGuestLogin(aRequestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                GuestLogin::class.java
            )
    }

    /**
     * Turns off the progress display and sends an empty JSON object body. Unlike the notification
     * update and delete calls, it passes an empty final argument instead of R.string.pyr.
     */
    fun requestInAppPopup(
        aRequestCode: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.disableProgress()

            this.initRequest(
                aRequestCode,
                "inAppNotification",
                "{}",
                InAppPopupObject::class.java,
                ""
            )
        }
    }

    /**
     * The caller's body is passed through as given, so building it is the caller's job. The reply
     * is decoded as the generic CommonObject.
     */
    fun inAppNotificationUpdate(
        aRequestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.disableProgress()
            this.initRequest(
                aRequestCode,
                "notificationupdate",
                aRequestBody,
                CommonObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    /**
     * The reply is decoded as CommonObject, the same generic type used by the notification, token
     * and inbox calls, not as an offer-specific class.
     */
    fun packageOffer(
        aRequestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.disableProgress()
            this.initRequest(
                aRequestCode,
                "packageoffer",
                aRequestBody,
                CommonObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    /**
     * Same shape as inAppNotificationUpdate, with the progress display off and R.string.pyr as the
     * final argument; only the endpoint name differs.
     */
    fun deleteSingleNotification(
        aRequestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.disableProgress()
            this.initRequest(
                aRequestCode,
                "notificationdelete",
                aRequestBody,
                CommonObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    /**
     * Takes the context before the request code, the reverse of the other network methods here, so
     * callers passing arguments by position must match this order. The progress display is left
     * on.
     */
    fun getBillingList(
        aContext: Context,
        aRequestCode : Int,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.initRequest(
                aRequestCode,
                "getInvoiceList",
                aRequestBody,
                BillingHistoryObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    fun updatePushTokenToServer(
        aRequestCode: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler, isGuest : Boolean = false
    ) {
        // Guest sessions post to updateTokenGuest and all others to updatePushToken. Because
        // isGuest defaults to false, a call that leaves out the flag goes to updatePushToken.
        val url : String = if(isGuest) "updateTokenGuest"
        else "updatePushToken"
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            initRequest(aRequestCode, url, aRequestBody, CommonObject::class.java, "")
        }
    }

    /**
     * Reads GetChangeModeDevice from popup.json. The light and dark methods below follow the same
     * pattern with their own model classes.
     */
    fun getChangeDeviceMode(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                GetChangeModeDevice::class.java
            )
    }

    fun getChangeLightMode(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                GetChangeModeLight::class.java
            )
    }

    /**
     * Despite its general name, this reads GetChangeModeDark, which makes it the dark counterpart
     * of getChangeLightMode.
     */
    fun getChangeMode(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                GetChangeModeDark::class.java
            )
    }


    /**
     * The success and failure popups are separate model classes read from the same popup.json, so
     * each one can be requested with its own request code.
     */
    fun getDownloadSuccessPopup(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                GetDownloadSuccessPopup::class.java
            )
    }

    fun getDownloadFailedPopup(
        aRequestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(
                aRequestCode,
                "popup.json",
                aResponseCallback,
                GetDownloadFailedPopup::class.java
            )
    }


    /**
     * Posts the caller's body to voceinbox with the progress display off and an empty final
     * argument, decoding the reply as CommonObject.
     */
    fun updateCastInbox(
        aRequestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            this.disableProgress()
            this.initRequest(
                aRequestCode,
                "voceinbox",
                aRequestBody,
                CommonObject::class.java,
                ""
            )
        }
    }

    /**
     * Passes null as the response handler, so nothing here reports back to the caller. A null path
     * skips the request entirely.
     */
    fun updateTokenizationCancel(aContext: Context, aRequestCode: Int, path: String?) {
        if (null != path) {
            // Builds a full address by joining the domain property and path directly, with no
            // separator added; for example, domain "D/" and path "cancel" give "D/cancel". This
            // full string takes the argument slot that the other methods fill with a bare endpoint
            // name.
            val lUrl: String = AppSettings.getInstance().getPropertyValue("domain")
                .toString() + path

            ApiService(aContext, null).apply {
                this.disableProgress()
                this.initRequest(
                    aRequestCode, lUrl, "{}", CommonObject::class.java,
                    ""
                )
            }
        }
    }
}
