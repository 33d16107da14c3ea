/*
 * Holds the connected-apps screen state in LiveData and acts as the response handler for every
 * repository call it starts. Each request method passes one of four fixed ids, and onSuccess
 * switches on that id to cast the reply to the matching type and publish it: the app list, the
 * revoke result, the localized revoke popup or the localized empty-state text. Failures from any
 * request land in apiError. revokeAccess stores the partner and user ids so that, when the revoke
 * reply arrives, the matching row can be dropped from the list already published.
 */
package com.selvifen.modules.connectedapps.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.NoDataObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetRevoke
import com.selvifen.modules.connectedapps.model.ConnectedAppObject
import com.selvifen.modules.connectedapps.model.ConnectedData
import com.selvifen.modules.connectedapps.repositories.ConnectedAppsRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class ConnectedAppsViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Step 2 : Receiving the object of repository to make a API call.
     */

    private var mRepository: ConnectedAppsRepository = ConnectedAppsRepository()

    //<editor-fold desc="Live Data">
    val apiError: MutableLiveData<APIOnError> = MutableLiveData()
    /**
     * Replaced whole on a list fetch, and set again with the same list after a revoke removes an
     * entry.
     */
    val mConnectedApps: MutableLiveData<ArrayList<ConnectedData>> = MutableLiveData()
    val mRevoke: MutableLiveData<CommonObject> = MutableLiveData()
    //</editor-fold>

    /**
     * Step 1 : Viewmodel object with live data to hold the api response without life
     *          cycle of execution.
     */

    //<editor-fold desc="generic variables">
    val mConnectedAppsRequest = 1
    /**
     * These ids only need to differ from each other; onSuccess matches on them to know which reply
     * it holds.
     */
    val mRevokeRequest = 2
    val mRequestRevokePopup = 3
    val mRequestEmptyData = 4
    /**
     * Kept from the latest revokeAccess call; a second call before the first reply overwrites
     * them, so removal follows the newest pair.
     */
    private var mPartnerId = ""
    private var mUserId = ""
    var anyData: Any? = null

    //</editor-fold>

    val revokePopupObject: MutableLiveData<CommonDialogDisplayData> by lazy { MutableLiveData() }
    val emptyDataObject: MutableLiveData<CommonNoDataDisplayData> by lazy { MutableLiveData() }
    fun getConnectedList(aContext: Context) {
        mRepository.getConnectedList(aContext, mConnectedAppsRequest, this)
    }

    fun revokeAccess(mContext: Context, userId: String, partnerId: String) {
        // Built by string templating, e.g. partnerId "p1" and userId "u9" give {"partnerid" :
        // "p1", "userid":"u9"}.
        val requestBody = "{\"partnerid\" : \"$partnerId\", \"userid\":\"$userId\"}"
        // Saved before the request so onSuccess can find the row to remove.
        mPartnerId = partnerId
        mUserId = userId
        mRepository.revokeAccess(mContext, requestBody, mRevokeRequest, this)
    }

    fun getRevokePopup() {
        mRepository.getRevokePopup(mRequestRevokePopup, this)
    }

    fun showEmptyData() {
        mRepository.showEmptyData(mRequestEmptyData, this)
    }

    //<editor-fold desc="API Response">
    override fun onSuccess(aCallbackId: Int, aData: Any?, aIsCached: Boolean) {
        when (aCallbackId) {
            mConnectedAppsRequest -> {
                // The cast relies on the repository having asked for ConnectedAppObject under this
                // id.
                val connectedAppObject = aData as ConnectedAppObject
                mConnectedApps.value = connectedAppObject.data
            }
            mRevokeRequest -> {
                mRevoke.value = aData as CommonObject
//removes the partner from the connected list
                val list = mConnectedApps.value
                if (list != null) {
                    for (item in list) {
                        // Both ids must match, ignoring case; only the first matching entry is
                        // removed.
                        if (item.partnerId.equals(mPartnerId, true) && item.userId.equals(
                                mUserId,
                                true
                            )
                        ) {
                            list.remove(item)
                            // Stopping right after the removal keeps the loop from iterating a
                            // list it has just changed.
                            break
                        }
                    }
                    // Setting the same list again notifies observers, which the in-place removal
                    // alone does not.
                    mConnectedApps.value = list
                }
            }

            mRequestRevokePopup -> {
                val revokePopupObject = aData as GetRevoke
                // Language id "en" picks the English text; any other value, or no activity, picks
                // the id variant.
                val data =
                    if (mApplication.activity?.mLanguageId == "en") revokePopupObject.revokeAccess?.en else revokePopupObject.revokeAccess?.id

                // Nothing is posted when the chosen language entry is null, so observers keep
                // their last value.
                if (data != null)
                    revokePopupObject.revokeAccess?.let {
                        this@ConnectedAppsViewModel.revokePopupObject.value = data
                    }

            }

            mRequestEmptyData -> {
                val emptyDataObject = aData as NoDataObject
                // Same language choice as the popup, applied to the connectedApps section of the
                // no-data asset.
                val data =
                    if (mApplication.activity?.mLanguageId == "en")emptyDataObject.connectedApps?.en else emptyDataObject.connectedApps?.id

                if (data != null)
                    emptyDataObject.connectedApps?.let {
                        this@ConnectedAppsViewModel.emptyDataObject.value = data
                    }
            }

        }

    }

    override fun onError(aOnError: APIOnError) {
        // One error stream serves all four requests; the failing request's id is not checked here.
        apiError.value = aOnError
    }

    //</editor-fold>
}
