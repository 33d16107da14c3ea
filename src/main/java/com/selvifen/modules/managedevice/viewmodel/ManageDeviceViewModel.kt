/*
 * Manages the devices signed in to the account: it loads the device list, disconnects one device,
 * the current device or all devices, and fetches localized dialog and empty-state texts,
 * publishing each result to its own LiveData. Every public method calls the repository with a
 * numeric request id and passes itself as the callback, and replies arrive in onSuccess or
 * onError. onSuccess uses the id to pick the expected response type and the LiveData to update.
 * Text responses carry an English and a non-English variant, and the current activity's language
 * id chooses between them.
 */
package com.selvifen.modules.managedevice.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.ManageDeviceNoDataObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetLogoutAllDevice
import com.selvifen.dialogs.model.GetLogoutAllSuccess
import com.selvifen.dialogs.model.GetLogoutDevice
import com.selvifen.dialogs.model.GetLogoutError
import com.selvifen.dialogs.model.GetLogoutSuccess
import com.selvifen.modules.managedevice.model.DataObject
import com.selvifen.modules.managedevice.model.DeviceListItemData
import com.selvifen.modules.managedevice.model.DisconnectDeviceObject
import com.selvifen.modules.managedevice.model.ManageDeviceObject
import com.selvifen.modules.managedevice.repositories.ManageDeviceRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class ManageDeviceViewModel(application: Application) :
    AndroidBaseViewModel(application) {

    /**
     * One repository per ViewModel, and it is the only route to the network and popup data.
     */
    private var mRepository =
        ManageDeviceRepository()

    /**
     * "error" object, if any.
     * To be consumed when received directly through onError function.
     */
    val apiError = MutableLiveData<APIOnError>()

    /**
     * To save any object.
     */
    var anyData: Any? = null

    /**
     * Holds only the data part of ManageDeviceObject, not the whole response.
     */
    val manageDeviceList = MutableLiveData<DataObject>()

    /**
     * Set from request id 4, so observers can tell a disconnect of the current device apart from a
     * disconnect of another device, which goes to disconnectDeviceSuccess.
     */
    val disconnectMainDeviceSuccess = MutableLiveData<DisconnectDeviceObject>()

    val disconnectDeviceSuccess = MutableLiveData<DisconnectDeviceObject>()

    val disconnectAllDeviceSuccess = MutableLiveData<DisconnectDeviceObject>()

    val logoutDevicePopupObject = MutableLiveData<CommonDialogDisplayData>()

    val logoutDeviceMainPopupObject = MutableLiveData<CommonDialogDisplayData>()

    val logoutAllDevicePopupObject = MutableLiveData<CommonDialogDisplayData>()

    val logoutSuccessPopupObject = MutableLiveData<CommonDialogDisplayData>()

    val logoutMainSuccessPopupObject = MutableLiveData<CommonDialogDisplayData>()

    val logoutAllSuccessPopupObject = MutableLiveData<CommonDialogDisplayData>()

    val logoutErrorPopupObject = MutableLiveData<CommonDialogDisplayData>()

    val mNoDataObject = MutableLiveData<CommonNoDataDisplayData>()

    val mCurrentLoginDeviceObject = MutableLiveData<DeviceListItemData>()

    /**
     * These ids must stay distinct, because onSuccess takes the first matching branch; a duplicate
     * would send a response to the wrong branch, where the cast would fail. An id with no branch
     * is ignored, because the when has no else.
     */
    val mRequestDeviceList = 1
    val mRequestDisconnect = 2
    val mRequestDisconnectAll = 3
    val mRequestMainDeviceDisconnect = 4
    val mRequestLogoutDevicePopup = 5
    val mRequestLogoutAllDevicePopup = 6
    val mRequestLogoutSuccessPopup = 7
    val mRequestLogoutMainSuccessPopup = 8
    val mRequestLogoutAllSuccessPopup = 9
    val mRequestLogoutMainDevicePopup = 10
    val mRequestLogoutErrorPopup = 11
    val mRequestShowNoData = 12


    fun disconnectDevice(deviceId: String, aContext: Context) {
        // Builds the JSON body by string templating, so a deviceId of abc gives
        // {"device-id":"abc"}.
        val param = "{\"device-id\":\"$deviceId\"}"
        mRepository.disconnectDevice(mRequestDisconnect, aContext, param, this)
    }

    fun disconnectMainDevice(deviceId: String, aContext: Context) {
        val param = "{\"device-id\":\"$deviceId\"}"
        // Uses the same repository call as disconnectDevice; only the request id differs, and that
        // id routes the reply to disconnectMainDeviceSuccess.
        mRepository.disconnectDevice(mRequestMainDeviceDisconnect, aContext, param, this)
    }

    fun disconnectAllDevice(aContext: Context) {
        mRepository.disconnectAllDevice(mRequestDisconnectAll, aContext, this)
    }

    fun getDeviceList(aContext: Context) {
        mRepository.getAllDeviceList(mRequestDeviceList, aContext, this)
    }

    fun getLogoutDevicePopup() {
        mRepository.getLogoutDevicePopup(mRequestLogoutDevicePopup, this)
    }

    fun getLogoutMainDevicePopup() {
        // Reuses the already loaded device popup text and skips a second repository call;
        // otherwise it fetches with id 10 so the reply fills only the main-device LiveData.
        // Setting value directly requires the main thread.
        if (logoutDevicePopupObject.value != null) {
            logoutDeviceMainPopupObject.value = logoutDevicePopupObject.value
        } else {
            mRepository.getLogoutDevicePopup(mRequestLogoutMainDevicePopup, this)
        }
    }

    fun getLogoutAllDevicePopup() {
        mRepository.getLogoutAllDevicePopup(mRequestLogoutAllDevicePopup, this)
    }

    fun getLogoutSuccessPopup() {
        mRepository.getLogoutSuccessPopup(mRequestLogoutSuccessPopup, this)
    }

    fun getLogoutMainSuccessPopup() {
        // Same reuse pattern as getLogoutMainDevicePopup, copying the success text if it is
        // already loaded and otherwise fetching with id 8.
        if (logoutSuccessPopupObject.value != null) {
            logoutMainSuccessPopupObject.value = logoutSuccessPopupObject.value
        } else {
            mRepository.getLogoutSuccessPopup(mRequestLogoutMainSuccessPopup, this)
        }
    }

    fun getLogoutAllSuccessPopup() {
        mRepository.getLogoutAllSuccessPopup(mRequestLogoutAllSuccessPopup, this)
    }

    fun getLogoutErrorPopup() {
        mRepository.getLogoutErrorPopup(mRequestLogoutErrorPopup, this)
    }

    fun getShowNoDataView() {
        mRepository.getShowNoDataView(mRequestShowNoData, this)
    }

    /**
     * isResponseCached is not used, so cached and fresh replies are handled alike. Each cast with
     * as throws if data is null or of another type than the branch expects.
     */
    override fun onSuccess(aRequestId: Int, data: Any?, isResponseCached: Boolean) {

        when (aRequestId) {
            mRequestDeviceList -> {
                val response = data as ManageDeviceObject
                manageDeviceList.value = response.data
            }
            mRequestDisconnect -> {
                val response = data as DisconnectDeviceObject
                disconnectDeviceSuccess.value = response
            }
            mRequestDisconnectAll -> {
                val response = data as DisconnectDeviceObject
                disconnectAllDeviceSuccess.value = response
            }
            mRequestMainDeviceDisconnect -> {
                val response = data as DisconnectDeviceObject
                disconnectMainDeviceSuccess.value = response
            }
            mRequestLogoutDevicePopup -> {
                val response = data as GetLogoutDevice
                // Picks the English text only when the activity exists and its language id is
                // exactly "en"; a null activity or any other id selects the id variant.
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.logoutDevice?.en
                } else {
                    response.logoutDevice?.id
                }
                // A null text leaves the LiveData untouched, so observers keep the earlier value
                // and are not notified.
                if (popupText != null) {
                    logoutDevicePopupObject.value = popupText
                }
            }
            // Same parsing as the branch above, but the result goes only to the main-device
            // LiveData, so the two dialogs can be observed separately.
            mRequestLogoutMainDevicePopup -> {
                val response = data as GetLogoutDevice
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.logoutDevice?.en
                } else {
                    response.logoutDevice?.id
                }
                if (popupText != null) {
                    logoutDeviceMainPopupObject.value = popupText
                }
            }
            mRequestLogoutAllDevicePopup -> {
                val response = data as GetLogoutAllDevice
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.logoutAllDevice?.en
                } else {
                    response.logoutAllDevice?.id
                }
                if (popupText != null) {
                    logoutAllDevicePopupObject.value = popupText
                }
            }

            // Id 7 and id 8 parse the same GetLogoutSuccess type; only the target LiveData
            // differs.
            mRequestLogoutSuccessPopup -> {
                val response = data as GetLogoutSuccess
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.logoutDeviceSuccess?.en
                } else {
                    response.logoutDeviceSuccess?.id
                }
                if (popupText != null) {
                    logoutSuccessPopupObject.value = popupText
                }
            }
            mRequestLogoutMainSuccessPopup -> {
                val response = data as GetLogoutSuccess
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.logoutDeviceSuccess?.en
                } else {
                    response.logoutDeviceSuccess?.id
                }
                if (popupText != null) {
                    logoutMainSuccessPopupObject.value = popupText
                }
            }
            mRequestLogoutAllSuccessPopup -> {
                val response = data as GetLogoutAllSuccess
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.logoutAllDeviceSuccess?.en
                } else {
                    response.logoutAllDeviceSuccess?.id
                }
                if (popupText != null) {
                    logoutAllSuccessPopupObject.value = popupText
                }
            }

            mRequestLogoutErrorPopup -> {
                val response = data as GetLogoutError
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.logoutDeviceError?.en
                } else {
                    response.logoutDeviceError?.id
                }
                if (popupText != null) {
                    logoutErrorPopupObject.value = popupText
                }
            }

            // The empty-state text uses the same language rule and goes to mNoDataObject rather
            // than to a popup LiveData.
            mRequestShowNoData -> {
                val response = data as ManageDeviceNoDataObject
                val popupText = if (mApplication.activity?.mLanguageId == "en") {
                    response.manageDevices?.en
                } else {
                    response.manageDevices?.id
                }
                if (popupText != null) {
                    mNoDataObject.value = popupText
                }
            }
        }
    }

    /**
     * Every request's failure lands in this one LiveData, and no request id is passed here to show
     * which call failed.
     */
    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }
}
