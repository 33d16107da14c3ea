/*
 * Sends the device-management server requests and loads the matching popup and empty-state assets,
 * delivering every result to a caller-supplied IResponseHandler under the given request id instead
 * of returning it. The three request methods each build a new ApiService and send a named
 * operation with a JSON body string and a response class. The remaining methods ask the
 * DynamicAssetsManager singleton for a page from a JSON asset, passing the model class to build.
 * The repository keeps no state, so its methods can be called in any order.
 */
package com.selvifen.modules.managedevice.repositories

import android.content.Context
import com.selvifen.datamodels.ManageDeviceNoDataObject
import com.selvifen.dialogs.model.GetLogoutAllDevice
import com.selvifen.dialogs.model.GetLogoutAllSuccess
import com.selvifen.dialogs.model.GetLogoutDevice
import com.selvifen.dialogs.model.GetLogoutError
import com.selvifen.dialogs.model.GetLogoutSuccess
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.managedevice.model.DisconnectDeviceObject
import com.selvifen.modules.managedevice.model.ManageDeviceObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler

class ManageDeviceRepository : BaseRepository() {

    fun getAllDeviceList(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler) {
        val service = ApiService(
            aContext,
            aResponseCallback
        )
        // Called before initRequest so the setting applies to this request; the two disconnect
        // methods never call it.
        service.disableProgress()
        // The list operation takes no parameters, so the body is an empty JSON object; the
        // trailing empty string is passed the same way in all three requests.
        service.initRequest(requestId, "getAllDevices", "{}",
            ManageDeviceObject::class.java, "")

    }

    /**
     * The body string is sent exactly as given, so the caller must build the whole JSON payload.
     */
    fun disconnectDevice(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler) {
        ApiService(
            aContext,
            aResponseCallback
        ).initRequest(requestId, "disconnectDevice", aRequestBody,
            DisconnectDeviceObject::class.java, "")
    }

    /**
     * Shares DisconnectDeviceObject as its response class with disconnectDevice, but sends an
     * empty JSON body.
     */
    fun disconnectAllDevice(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler) {
        ApiService(
            aContext,
            aResponseCallback
        ).initRequest(requestId, "disconnectAllDevice", "{}",
            DisconnectDeviceObject::class.java, "")

    }

    /**
     * All five popup methods read popup.json; only the class argument differs, and it decides
     * which model the result is delivered as.
     */
    fun getLogoutDevicePopup(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetLogoutDevice::class.java
        )
    }
    fun getLogoutAllDevicePopup(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetLogoutAllDevice::class.java
        )
    }
    fun getLogoutSuccessPopup(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetLogoutSuccess::class.java
        )
    }
    fun getLogoutAllSuccessPopup(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetLogoutAllSuccess::class.java
        )
    }
    fun getLogoutErrorPopup(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetLogoutError::class.java
        )
    }

    /**
     * Reads nodata.json rather than popup.json, with ManageDeviceNoDataObject as the model.
     */
    fun getShowNoDataView(
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "nodata.json",
            aResponseCallback,
            ManageDeviceNoDataObject::class.java
        )
    }
}
