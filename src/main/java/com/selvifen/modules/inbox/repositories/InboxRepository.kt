/*
 * Fetches inbox data from two sources and always returns it through a caller-supplied
 * IResponseHandler, passing the caller's requestId along unchanged. Asset methods ask the
 * DynamicAssetsManager singleton to load a bundled JSON page and parse it into the given model
 * class. Network methods build a new ApiService for each call, turn its progress indicator off,
 * and then start a named request with the caller's body and a response class. The repository holds
 * no state between calls, and results arrive through the callback rather than as return values.
 */
package com.selvifen.modules.inbox.repositories

import android.content.Context

import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.NotificationNoDataObject
import com.selvifen.dialogs.model.InboxDeleteAllNotification
import com.selvifen.dialogs.model.InboxDeleteNotification
import com.selvifen.dialogs.model.InboxDeleteSelectedNotification
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.inbox.model.EnquireBilObject
import com.selvifen.modules.inbox.model.InboxDetailObject
import com.selvifen.modules.inbox.model.InboxListObject
import com.selvifen.modules.inbox.model.InboxTabObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class InboxRepository : BaseRepository() {

    /**
     * No Context is needed here because the asset manager is reached as a singleton. Tab data
     * comes from "tabs.json" and is parsed as InboxTabObject.
     */
    fun getInboxTabs(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "tabs.json",
            aResponseCallback,
            InboxTabObject::class.java
        )
    }

    fun getNotificationList(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
    ) {
        // A new service is created for every call, so two calls made close together never share a
        // service or a callback.
        val service = ApiService(aContext, aResponseCallback)
        // Progress is disabled before initRequest, so the setting is already in place when the
        // request starts.
        service.disableProgress()
        service.initRequest(
            requestId,
            "inboxNotification",
            aRequestBody,
            InboxListObject::class.java,
            ""
        )
    }


    /**
     * Uses the same asset route as the tab loader, but reads "nodata.json" and parses it as
     * NotificationNoDataObject.
     */
    fun showEmptyData(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "nodata.json",
            aResponseCallback,
            NotificationNoDataObject::class.java
        )
    }

    /**
     * The reply is parsed only as the generic CommonObject, as it is for the other delete and read
     * calls.
     */
    fun deleteSingleNotification(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
    ) {

        val service = ApiService(aContext, aResponseCallback)
        service.disableProgress()
        service.initRequest(
            requestId,
            "notificationdelete",
            aRequestBody,
            CommonObject::class.java,
            ""
        )
    }


    /**
     * This shares its name with the two-argument overload further down, and Kotlin picks between
     * them by argument list. A call with requestId, context, body and callback sends the
     * "notificationsdeleteall" network request. A call with only requestId and callback loads the
     * popup asset instead.
     */
    fun deleteAllNotificationPopUp(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
    ) {
        val service = ApiService(aContext, aResponseCallback)
        service.disableProgress()
        service.initRequest(
            requestId,
            "notificationsdeleteall",
            aRequestBody,
            CommonObject::class.java,
            ""
        )
    }

    fun readNotification(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
    ) {
        val service = ApiService(aContext, aResponseCallback)
        service.disableProgress()
        service.initRequest(
            requestId,
            "notificationupdate",
            aRequestBody,
            CommonObject::class.java,
            ""
        )
    }

    /**
     * The body is fixed to "{}", so callers pass only a context and a callback.
     */
    fun readAllNotification(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler,
    ) {
        val service = ApiService(aContext, aResponseCallback)
        service.disableProgress()
        service.initRequest(
            requestId,
            "readAllNotification",
            "{}",
            CommonObject::class.java,
            ""
        )
    }

    /**
     * Unlike the delete and read calls, the reply is parsed into InboxDetailObject.
     */
    fun getTransactionDetails(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
    ) {
        val service = ApiService(aContext, aResponseCallback)
        service.disableProgress()
        service.initRequest(
            requestId,
            "getTransDetails",
            aRequestBody,
            InboxDetailObject::class.java,
            ""
        )
    }

    /**
     * This method and the next two all read "popup.json" and differ only in the model class
     * passed, so each one parses the same file into a different dialog model.
     */
    fun deleteAllNotificationPopUp(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            InboxDeleteNotification::class.java
        )
    }

    fun deleteAllNotificationBimaPopUp(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            InboxDeleteAllNotification::class.java
        )
    }

    fun deleteSelectedNotificationPopUp(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            InboxDeleteSelectedNotification::class.java
        )
    }

    /**
     * Sends the "inquiryBill" request and parses the reply as EnquireBilObject.
     */
    fun getBillingEnquire(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
    ) {
        val service = ApiService(aContext, aResponseCallback)
        service.disableProgress()
        service.initRequest(
            requestId,
            "inquiryBill",
            aRequestBody,
            EnquireBilObject::class.java,
            ""
        )
    }


}
