/*
 * Drives the delete-account flow. It asks DeleteAccountRepository for the terms link, the
 * confirmation dialog content and the details screen content, each under its own request id with
 * this view model as callback. onSuccess uses the id to pick the response type and keeps the en
 * variant only when the activity's language id is "en", otherwise the id variant. It then posts
 * the result to LiveData or, for the terms link, opens it in the in-app browser.
 */
package com.selvifen.modules.account.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.WebViewObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetDeleteAccount
import com.selvifen.modules.account.model.DeleteAccountDataDisplayData
import com.selvifen.modules.account.model.DeleteAccountObject
import com.selvifen.modules.account.repositories.DeleteAccountRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.ixranix.bimatri.R

class DeleteAccountViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var mRepository = DeleteAccountRepository()
    val deleteAccountDialog: MutableLiveData<CommonDialogDisplayData> = MutableLiveData()
    val deleteAccountDetailDisplayObject: MutableLiveData<DeleteAccountDataDisplayData> =
        MutableLiveData()
    /**
     * Request ids that onSuccess dispatches on, so they must stay distinct from one another.
     */
    private val mTermsWebViewRequest: Int = 1
    private val mDeleteAccountDDRId: Int = 900
    private val mDeleteAccountDetailsRequest: Int = 1000

    fun getWebViewLink() {
        mRepository.getWebViewLink(mTermsWebViewRequest, this)
    }

    fun getDeleteAccountPopUp() {
        mRepository.getDeleteAccountPopUp(mDeleteAccountDDRId, this)
    }
    fun getDeleteAccountDetailsDisplay(){
        mRepository.getDeleteAccountDetailsDisplay(mDeleteAccountDetailsRequest,this)
    }
    override fun onSuccess(requestId: Int, response: Any?, isCached: Boolean) {
        if (requestId == mTermsWebViewRequest) {
            val iWebViewObject: WebViewObject = response as WebViewObject
            // If webviews is null, or the chosen language map has no "deleteaccount_tnc" entry,
            // the request ends without any visible effect.
            iWebViewObject.webviews?.let { iWebViewsData ->
                val iWebViewsDataMap = if (mApplication.activity?.mLanguageId == "en")
                    iWebViewsData.en
                else iWebViewsData.id
                iWebViewsDataMap.get("deleteaccount_tnc")?.let { iTermsWebLink ->
                    mApplication.activity?.let { iActivity ->
                        val iWebViewBundle = Bundle()
                        iWebViewBundle.putString(
                            "title",
                            iActivity.getString(R.string.terms_and_condition)
                        )
                        iWebViewBundle.putString("link", iTermsWebLink)
                        // The bundle carries the page title under "title" and the URL under "link"
                        // for the in-app browser target.
                        DeeplinkHandler.redirectToPage(
                            iActivity,
                            "REDIRECT##INAPPBROWSER",
                            iWebViewBundle
                        )
                    }
                }
            }
        } else if (requestId == mDeleteAccountDDRId) {
            val iDeleteAccountObject: GetDeleteAccount? = response as GetDeleteAccount
            val iDeleteAccountData = if (mApplication.activity?.mLanguageId == "en")
                iDeleteAccountObject?.deleteAccount?.en
            else iDeleteAccountObject?.deleteAccount?.id
            // Only a non-null dialog variant is posted, so a missing language section leaves the
            // dialog LiveData unchanged.
            iDeleteAccountData?.let {
                deleteAccountDialog.value = it
            }
        }else if (requestId == mDeleteAccountDetailsRequest) {
            val iDeleteAccountObject: DeleteAccountObject? = response as DeleteAccountObject
            val iDeleteAccountData = if (mApplication.activity?.mLanguageId == "en")
                iDeleteAccountObject?.deleteAccountDetails?.en
            else iDeleteAccountObject?.deleteAccountDetails?.id
            iDeleteAccountData?.let {
                // The details screen receives the language-specific display data through this
                // LiveData; a null variant leaves the earlier value in place.
                deleteAccountDetailDisplayObject.value = it

            }
        }
    }

    override fun onError(aOnError: APIOnError) {
    }
}
