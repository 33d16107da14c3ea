/*
 * Supplies permission-screen content to the UI through three LiveData streams, acting as the
 * response handler for its own repository calls. Each fetch sends a fixed request id, and
 * onSuccess and onError branch on that id to pick the expected payload type and the LiveData to
 * update. Content is chosen by the current activity's language id: "en" selects en, and anything
 * else, or no activity, selects id.
 */
package com.selvifen.permissions.viewmodel

import android.app.Application
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetPermission
import com.selvifen.network.response.APIOnError
import com.selvifen.permissions.model.PermissionsData
import com.selvifen.permissions.model.PermissionsObject
import com.selvifen.permissions.respository.PermissionsRepository
import com.selvifen.viewmodels.AndroidBaseViewModel

import java.util.ArrayList

class PermissionsViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * These ids are the only link between a fetch and its callback branch, so they must stay
     * distinct.
     */
    private val mRequestDetails = 1
    private val mPermissionDRId = 2

    private var mRepository: PermissionsRepository = PermissionsRepository()

    val apiError = MutableLiveData<APIOnError>()
    val apiSuccess = MutableLiveData<List<PermissionsData>>()
    val apiPermissionDialog = MutableLiveData<CommonDialogDisplayData>()

    fun getPermissionsDetails() {
        mRepository.getPermissionsDetails(mRequestDetails, this)
    }

    fun getPermissionsPopup() {
        mRepository.getPermissionsPopup(mPermissionDRId, this)
    }

    override fun onSuccess(aRequestId: Int, aData: Any?, aIsOtherThreadExecution: Boolean) {
        if (aRequestId == mPermissionDRId) {

            var mPermissionDialog: CommonDialogDisplayData? = null
            (aData as GetPermission?)?.let { mPermissionContent ->
                mPermissionDialog =
                    if((mApplication.getActivity() as BaseActivity?)?.mLanguageId== "en")
                        mPermissionContent.permissionNotAllowed?.en
                    else mPermissionContent.permissionNotAllowed?.id

                mPermissionDialog?.let {
                    apiPermissionDialog.value=mPermissionDialog
                }
            }
        } else if (aRequestId == mRequestDetails) {
            // as? turns any other payload type into null, which skips filtering and posting
            // entirely.
            val data = (aData as? PermissionsObject)?.let {
                if ((mApplication.getActivity() as BaseActivity?)?.mLanguageId == "en")
                    it.permission.en
                else it.permission.id
            }
            // Keeps entries whose os contains "android" in any case, e.g. "Android/iOS"; filterTo
            // builds a fresh mutable list so the removal below can edit it.
            data?.filterTo(ArrayList()) { permission ->
                permission.os.lowercase().contains("android")
            }?.also { androidPermissions ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    androidPermissions.firstOrNull { permission ->
                        permission.url.equals(
                            "permission_notification",
                            true
                        )
                    }?.let { permission ->
                        androidPermissions.remove(permission)
                    }
                apiSuccess.value = androidPermissions.sortedBy { model -> model.order }
            }
        }
    }

    /**
     * Only details-request failures reach the UI; popup failures are ignored.
     */
    override fun onError(aOnError: APIOnError) {
        when (aOnError.aRequestId) {
            mRequestDetails -> {
                apiError.value = aOnError
            }
        }
    }
}
