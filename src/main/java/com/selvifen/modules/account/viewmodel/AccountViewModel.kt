/*
 * Fetches account-page content through AccountRepository and turns the callbacks into LiveData for
 * the UI. Each public get method passes the repository its own request id and this view model as
 * the callback. onSuccess later matches that id to cast the response and decide what to post.
 * Localised responses carry en and id variants, and the en one is used only when the current
 * activity's language id is exactly "en". All five category requests feed the shared
 * userCategoryData stream, so whichever answer arrives last is what observers see.
 */
package com.selvifen.modules.account.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.Module
import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.datamodels.ProfileListObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.modules.account.model.DeleteAccountSuccessObject
import com.selvifen.modules.account.model.TypeGoldObject
import com.selvifen.modules.account.model.TypePlatinumAObject
import com.selvifen.modules.account.model.TypePlatinumBObject
import com.selvifen.modules.account.model.TypePremium
import com.selvifen.modules.account.model.TypeSilverObject
import com.selvifen.modules.account.model.UserCategoryData
import com.selvifen.modules.account.model.UserCategoryObject
import com.selvifen.modules.account.repositories.AccountRepository
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.modules.transactionhistory.model.TransactionObject
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

import org.json.JSONObject

@Suppress("PropertyName")
class AccountViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * The repository calls back into this instance's onSuccess or onError, using the request id it
     * was given.
     */
    private var mRepository = AccountRepository()
    /**
     * Fed from two places, both for transaction details only: an empty transaction list in
     * onSuccess, and any error for that request in onError.
     */
    val apiError: MutableLiveData<APIOnError> = MutableLiveData()
    var mAccountPageModule: MutableLiveData<List<Module>> = MutableLiveData()
    val deleteAccountSuccessDisplayObject: MutableLiveData<CommonDialogDisplayData> =
        MutableLiveData()

    val profileMenuPopUpObject: MutableLiveData<CommonMenuListData> = MutableLiveData()

    val userCategoryData: MutableLiveData<UserCategoryData> = MutableLiveData()

    val mTransactionDetailsObject: MutableLiveData<TransactionItem> = MutableLiveData()

    /**
     * These ids are the only way onSuccess tells responses apart, so each must stay distinct
     * within this class. mTransactionDetailsAPIRId is the one left public.
     */
    private val mProfileMenuPopUpRequest: Int = 12
    private val mDeleteAccountSuccessDetailsRequest: Int = 1100
    private val mTypeDetailRequest: Int = 1200
    private val mTypePlatinumARequest: Int = 1600
    private val mTypePlatinumBRequest: Int = 1700
    private val mTypeSilverRequest: Int = 1800
    private val mTypeGoldRequest: Int = 1900
    val mTransactionDetailsAPIRId = 2000

    fun getTransactionDetails(aContext: Context,aTransId: String){
        // JSONObject.quote wraps the id in quotes and escapes it, so an id like T1 gives
        // {"transid": "T1"}, and an embedded quote cannot break the JSON.
        val iPayload = "{\"transid\": " + JSONObject.quote(aTransId) + "}"
       mRepository.getTransactionDetails(aContext,mTransactionDetailsAPIRId,iPayload,this)

    }

    fun getPremiumDetails() {
        mRepository.getPremiumDetails(mTypeDetailRequest, this)
    }
    fun getSilverDetails(){
        mRepository.getSilverDetails(mTypeSilverRequest,this)
    }
    fun getGoldDetails(){
        mRepository.getGoldDetails(mTypeGoldRequest,this)
    }

    fun getTypePlatinumB() {
        mRepository.getTypeplatinumB(mTypePlatinumBRequest, this)
    }

    fun getTypePlatinumA() {
        mRepository.getTypePlatinumA(mTypePlatinumARequest, this)
    }

    fun getDeleteAccountSuccessDisplay() {
        mRepository.getDeleteAccountSuccessDisplay(mDeleteAccountSuccessDetailsRequest, this)
    }

    fun getProfileMenuPopUp() {
        mRepository.getProfileMenuPopUp(mProfileMenuPopUpRequest, this)
    }

    override fun onSuccess(requestId: Int, response: Any?, isCached: Boolean) {
        if(requestId ==  mTransactionDetailsAPIRId){
            val iTransactDetailsObject: TransactionObject = response as TransactionObject
            // Only the first transaction is posted. A null data, a null list or an empty list all
            // fall through to the error branch instead.
            if (iTransactDetailsObject.data?.transactions != null && (iTransactDetailsObject.data.transactions?.size?:0) > 0) {
                mTransactionDetailsObject.value=iTransactDetailsObject.data.transactions?.get(0)
            } else {

                // A missing server message becomes an empty string, so observers always get a
                // non-null text.
                val iErr = APIOnError(mTransactionDetailsAPIRId, iTransactDetailsObject.message?:"")
                apiError.value = iErr
            }


        }

        else
        if (requestId == mDeleteAccountSuccessDetailsRequest) {
            val iDeleteSuccessObject: DeleteAccountSuccessObject =
                response as DeleteAccountSuccessObject
            // The test is an exact match on "en". Any other language id, and a null activity (null
            // == "en" is false), both select the id variant.
            val iDeleteAccountSuccessData = if (mApplication.activity?.mLanguageId == "en")
                iDeleteSuccessObject.deleteAccountSuccess?.en
            else iDeleteSuccessObject.deleteAccountSuccess?.id
            iDeleteAccountSuccessData?.let {
                deleteAccountSuccessDisplayObject.value = it
            }
        } else if (requestId == mTypeDetailRequest) {
            val iTypeDetail: TypePremium = response as TypePremium
            // Premium, both platinum types, silver and gold all reduce to the same
            // UserCategoryObject and share one output.
            getFilteredCategoryData(iTypeDetail.userCategory)
        } else if (requestId == mTypePlatinumARequest) {
            val iTypePlatinumA: TypePlatinumAObject = response as TypePlatinumAObject
            getFilteredCategoryData(iTypePlatinumA.userCategory)
        } else if (requestId == mTypePlatinumBRequest) {
            val iTypePlatinumB: TypePlatinumBObject = response as TypePlatinumBObject
            getFilteredCategoryData(iTypePlatinumB.userCategory)
        } else if (requestId == mTypeSilverRequest) {
            val iTypeSilver: TypeSilverObject = response as TypeSilverObject
            getFilteredCategoryData(iTypeSilver.userCategory)
        } else if (requestId == mTypeGoldRequest) {
            val iTypeGold: TypeGoldObject = response as TypeGoldObject
            getFilteredCategoryData(iTypeGold.userCategory)
        }
        else if (requestId == mProfileMenuPopUpRequest) {
            val iProfileMenuObject: ProfileListObject = response as ProfileListObject
            val iMenuFilteredData = if (mApplication.activity?.mLanguageId == "en")
                iProfileMenuObject.profileMenu?.en
            else iProfileMenuObject.profileMenu?.id
            iMenuFilteredData?.let {
                profileMenuPopUpObject.value = it
            }
        }

    }

    /**
     * Picks the en or id half of the category object with the same language rule as the other
     * branches, then posts it to userCategoryData.
     */
    private fun getFilteredCategoryData(userCategory: UserCategoryObject?) {
        val iUserCategoryFilteredData = if (mApplication.activity?.mLanguageId == "en")
            userCategory?.en
        else userCategory?.id
        // A null variant posts nothing, so observers keep the previous value rather than receiving
        // null.
        iUserCategoryFilteredData?.let {
            userCategoryData.value = it
        }
    }


    override fun onError(aOnError: APIOnError) {
        // Errors for every other request id are dropped here, so the category, menu and
        // delete-success loads fail silently.
        if(aOnError.aRequestId==mTransactionDetailsAPIRId){
            apiError.value = aOnError
        }
    }

}
