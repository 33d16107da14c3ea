/*
 * Backs the usage-history and pack-management screen by asking UsageHistoryRepository for data and
 * publishing the results through LiveData. Each request method passes the repository a fixed
 * integer request ID and this view model as the callback. The repository answers through onSuccess
 * or onError, which pick the target LiveData by that ID. Popup responses hold an "en" and an "id"
 * variant, and the one used follows the current activity's language id. Most popup and
 * deactivation observables receive the real value and then straight away a placeholder ("ignore"
 * or null), so observers must skip the placeholder.
 */
package com.selvifen.modules.activepacks.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.datamodels.MenuListData
import com.selvifen.datamodels.PackagesList
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetUnsubscribePackFailed
import com.selvifen.dialogs.model.Hint
import com.selvifen.modules.activepacks.model.Data
import com.selvifen.modules.activepacks.model.DeactivatePackModel
import com.selvifen.modules.activepacks.model.History
import com.selvifen.modules.activepacks.model.LocalQuotaPopupObject
import com.selvifen.modules.activepacks.model.PackageMenuPopupObject
import com.selvifen.modules.activepacks.model.PackageRemovalPopupObject
import com.selvifen.modules.activepacks.model.PackageSubscriptionData
import com.selvifen.modules.activepacks.model.PackageSubscriptionObject
import com.selvifen.modules.activepacks.model.PackageUnsubscribePopupObject
import com.selvifen.modules.activepacks.model.SubscriptionPopupObject
import com.selvifen.modules.activepacks.model.UsageHistoryObject
import com.selvifen.modules.activepacks.repository.UsageHistoryRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

import okhttp3.RequestBody
import okio.Buffer

import org.json.JSONObject

class UsageHistoryViewModel(application: Application) : AndroidBaseViewModel(application) {
    /**
     * Request IDs 1 to 10 route callbacks in onSuccess and onError. They must stay distinct
     * because onSuccess compares them in an if/else chain, so a duplicate would send both
     * responses to the first matching branch.
     */
    val mUsageHistoryAPIRId = 1
    private val mPackageMenuPopUpRequest = 2
    val mPackRemovalPopUpRID = 3
    val mPackUnsubscribePopUpRID = 4
    val mPackSubscriptionRID = 5
    val mSubscriptionPopUpRequest = 6
    val mDeactivate = 7
    val mVasDeactivate = 8
    val mUnsubscribePopupRId = 9
    val localQuotaInfoID = 10

    val mRepository = UsageHistoryRepository()
    /**
     * Receives errors only for usage history and both kinds of deactivation, as filtered in
     * onError.
     */
    val apiError: MutableLiveData<APIOnError> = MutableLiveData()
    val apiSession = MutableLiveData<APIOnError>()
    val mUsageHistoryObject = MutableLiveData<UsageHistoryObject>()
    val mPackageSubscriptionData = MutableLiveData<PackageSubscriptionData>()
    val mPackageMenuPopUpData = MutableLiveData<CommonMenuListData>()
    val mSubscriptionMenuPopUpData = MutableLiveData<CommonMenuListData>()
    val mPackageUnsubscribeObject = MutableLiveData<CommonDialogDisplayData>()
    val mPackageRemovalObject = MutableLiveData<CommonDialogDisplayData>()
    val mDeactivatePackModel = MutableLiveData<DeactivatePackModel>()
    /**
     * Nullable so the value can be cleared to null once a popup has been delivered.
     */
    val mUnsubscribePackFailedPopupData = MutableLiveData<CommonDialogDisplayData?>()
    /**
     * Unlike the other popup observables, this one is not cleared after delivery, so it keeps the
     * last quota popup.
     */
    val localQuotaInfo = MutableLiveData<CommonDialogDisplayData?>()


    fun localQuotaPopup() {
        mRepository.getLocalQuotaPopup(localQuotaInfoID, this)
    }

    fun getPackageMenuPopUp() {
        mRepository.getPackageMenuPopUp(mPackageMenuPopUpRequest, this)
    }

    fun getSubscriptionMenuPopUp() {
        mRepository.getSubscriptionMenuPopUp(mSubscriptionPopUpRequest, this)
    }

    fun getPackageRemovalPopUp() {
        mRepository.getPackageRemovalPopup(mPackRemovalPopUpRID, this)
    }

    fun getPackageUnsubscribePopUp() {
        mRepository.getPackageUnSubscribePopup(mPackUnsubscribePopUpRID, this)
    }

    /**
     * The request body is an empty JSON object.
     */
    fun getPackageSubscription(context: Context) {
        mRepository.getSubscriptionPacks(
            context,
            mPackSubscriptionRID,
            "{}",
            this
        )
    }

    fun getUsageHistory(context: Context, billAccountNumber: String) {

        // The body has a single field, for example {"BillingAccountNumber":"12345"}.
        val jsonObject = JSONObject().put("BillingAccountNumber", billAccountNumber).toString()

        // The cache is checked before any request is made. Once a history is loaded, the cached
        // value is reused whatever billAccountNumber is passed.
        val mLastRequest: UsageHistoryObject? = mUsageHistoryObject.value

        // Reuse the already loaded history instead of requesting it again
        if (mLastRequest != null) {
            // Assigning the same object again re-notifies observers without a network call.
            mUsageHistoryObject.value = mLastRequest
        } else {
            mRepository.getUsageHistory(context, mUsageHistoryAPIRId, jsonObject, this)
        }
    }

    /**
     * Builds the deactivation body from the pack's fields, with shortcode converted to a string
     * and operationtype and tomsisdn sent as empty strings.
     */
    fun deActivatePackage(context: Context, packageList: PackagesList) {

        val packObject = JSONObject()

        packObject.put("packagename", packageList.packageName)
        packObject.put("offerid", packageList.serviceName)
        packObject.put("keyword", packageList.unRegKeyword)
        packObject.put("shortcode", packageList.unRegShortcode.toString())
        packObject.put("operationtype", "")
        packObject.put("tomsisdn", "")

        // Packs whose serviceType is exactly "content" go to the VAS endpoint with mVasDeactivate,
        // and all others go to mDeactivate. onSuccess and onError treat both IDs the same way.
        if (packageList.serviceType == "content") {
            mRepository.deactivateVasPack(context, mVasDeactivate, packObject, this)
        } else {
            mRepository.deactivatePack(context, mDeactivate, packObject, this)
        }
    }

    /**
     * The body is copied into an okio Buffer and parsed as a JSON object. A body that is not a
     * JSON object makes the JSONObject constructor throw JSONException.
     */
    fun deActivateVasPackage(context: Context, aRequestBody: RequestBody) {

        // The body names the pack (packagename, offerid, keyword, shortcode) as deActivatePackage
        // does.
        val mPackage = JSONObject(Buffer().also { aRequestBody.writeTo(it) }.readUtf8())
        mPackage.put("operationtype", "")
        mPackage.put("tomsisdn", "")

        // Sent to the VAS endpoint with the VAS request ID, so its response reaches the same
        // deactivation branch as deActivatePackage.
        mRepository.deactivateVasPack(context, mVasDeactivate, mPackage, this)
    }

    /**
     * Reads transactions from the cached history only and never triggers a request. "data" and
     * "sms" map to their own lists, and "call" and "voice" both map to the voice list. Any other
     * value, including the default empty string, merges all three lists.
     */
    fun getTransactionHistory(benefitType: String = ""): ArrayList<History> {
        // This is null when no history has been loaded or the loaded response carries no
        // transactions.
        val mData = mUsageHistoryObject.value?.data?.transactions

        if (mData != null) {
            // For a single type, the cached list itself is returned rather than a copy, so changes
            // the caller makes to it show up in the cached history.
            return when (benefitType) {
                "data" -> mData.data ?: arrayListOf()
                "call", "voice" -> mData.voice
                    ?: arrayListOf()

                "sms" -> mData.sms ?: arrayListOf()
                else -> {
                    // Example: 2 data entries, 1 voice entry and a null sms list give 3 items,
                    // with data first and then voice.
                    arrayListOf<History>().apply {
                        // The type tags are written onto the cached History objects in place, so
                        // they persist for later calls.
                        mData.data?.forEach { it.type = "data" }
                        mData.voice?.forEach { it.type = "call" }
                        mData.sms?.forEach { it.type = "sms" }

                        mData.data?.let { addAll(it) }
                        mData.voice?.let { addAll(it) }
                        mData.sms?.let { addAll(it) }
                    }
                }
            }
        }
        // An empty list is returned whenever no history is cached.
        return arrayListOf()
    }


    /**
     * Each branch casts aResponse to the model expected for its request ID. Only the usage-history
     * branch uses a nullable cast and skips a null response. The popup branches publish nothing
     * when the chosen language variant is null.
     */
    override fun onSuccess(aRequestId: Int, aResponse: Any?, isOfflineData: Boolean) {
        if (aRequestId == mUsageHistoryAPIRId) {

            (aResponse as UsageHistoryObject?)?.let { mUsageHistoryObject.value = it }

        } else if (aRequestId == mPackageMenuPopUpRequest) {

            (aResponse as PackageMenuPopupObject).let { mAllPackageMenuPopUpData ->
                val mPackageList: CommonMenuListData? =
                    if (mApplication.activity?.mLanguageId == "en") {
                        // Only a language id of exactly "en" picks the English variant. Any other
                        // id, or a null activity, falls through to the "id" variant.
                        mAllPackageMenuPopUpData.packageMenuObject?.en
                    } else {
                        mAllPackageMenuPopUpData.packageMenuObject?.id
                    }

                mPackageList?.let {
                    mPackageMenuPopUpData.value = mPackageList
                    // Observers receive the real menu first and then this placeholder with title
                    // "ignore" and one dummy item with id -1. Observers that re-subscribe later
                    // see only the placeholder.
                    mPackageMenuPopUpData.value =
                        CommonMenuListData("ignore", arrayListOf(MenuListData(-1, "", "", "", "", "")))
                }
            }

        } else if (aRequestId == mSubscriptionPopUpRequest) {

            (aResponse as SubscriptionPopupObject).let { mAllPackageMenuPopUpData ->
                val mPackageList: CommonMenuListData? =
                    if (mApplication.activity?.mLanguageId == "en") {
                        mAllPackageMenuPopUpData.subscriptionMenuObject?.en
                    } else {
                        mAllPackageMenuPopUpData.subscriptionMenuObject?.id
                    }

                mPackageList?.let {
                    mSubscriptionMenuPopUpData.value = mPackageList
                    // Uses the same deliver-then-placeholder pattern as the package menu.
                    mSubscriptionMenuPopUpData.value =
                        CommonMenuListData("ignore", arrayListOf(MenuListData(-1, "", "", "", "", "")))
                }
            }

        } else if (aRequestId == mPackRemovalPopUpRID) {

            (aResponse as PackageRemovalPopupObject).let { mResponse ->

                val mPackageRemoval: CommonDialogDisplayData? =
                    if (mApplication.activity?.mLanguageId == "en") {
                        mResponse.packageRemoval?.en
                    } else {
                        mResponse.packageRemoval?.id
                    }

                mPackageRemoval?.let {
                    mPackageRemovalObject.value = mPackageRemoval
                    // The placeholder dialog data is marked "ignore" and has empty texts.
                    mPackageRemovalObject.value =
                        CommonDialogDisplayData("ignore", "", "", "", Hint("", ""), "", "")
                }
            }

        } else if (aRequestId == mPackUnsubscribePopUpRID) {

            (aResponse as PackageUnsubscribePopupObject).let { mResponse ->

                val mPackageSubscribe: CommonDialogDisplayData? =
                    if (mApplication.activity?.mLanguageId == "en") {
                        mResponse.packageUnsubscribe?.en
                    } else {
                        mResponse.packageUnsubscribe?.id
                    }

                mPackageSubscribe?.let {
                    mPackageUnsubscribeObject.value = mPackageSubscribe
                    // This is the same "ignore" placeholder as for package removal.
                    mPackageUnsubscribeObject.value =
                        CommonDialogDisplayData("ignore", "", "", "", Hint("", ""), "", "")
                }
            }

        } else if (aRequestId == mPackSubscriptionRID) {

            (aResponse as PackageSubscriptionObject).let { mResponse ->
                mPackageSubscriptionData.value = mResponse.data
            }

        } else if (aRequestId == mDeactivate || aRequestId == mVasDeactivate) {

            (aResponse as DeactivatePackModel).let { mPackData ->

                mDeactivatePackModel.value = mPackData
                // Both deactivation IDs publish the response and then a model wrapping
                // Data("ignore") as the placeholder.
                mDeactivatePackModel.value = DeactivatePackModel(Data("ignore"))

            }

        } else if (aRequestId == mUnsubscribePopupRId) {

            (aResponse as GetUnsubscribePackFailed).let { mData ->
                val mPopup: CommonDialogDisplayData? =
                    if (mApplication.activity?.mLanguageId == "en") {
                        mData.unsubscribePackFailed?.en
                    } else {
                        mData.unsubscribePackFailed?.id
                    }

                mPopup?.let {
                    mUnsubscribePackFailedPopupData.value = mPopup
                    // Null is the placeholder here, which is why this LiveData is nullable.
                    mUnsubscribePackFailedPopupData.value = null
                }
            }

        }else if (aRequestId == localQuotaInfoID) {
            (aResponse as LocalQuotaPopupObject).let { mData ->
                val mPopup: CommonDialogDisplayData? =
                    if (mApplication.activity?.mLanguageId == "en") {
                        mData.localInfoQuota?.en
                    } else {
                        mData.localInfoQuota?.id
                    }

                mPopup?.let {
                    // No placeholder follows, so the quota popup remains the current value.
                    localQuotaInfo.value = mPopup
                }
            }
        }
    }

    /**
     * Only errors for usage history and deactivation are forwarded. Errors for every popup request
     * and for subscription packs are dropped here without any output.
     */
    override fun onError(aOnError: APIOnError) {

        val localError = aOnError
        val aRequestId = localError.aRequestId

        when (aRequestId) {
            mUsageHistoryAPIRId, mDeactivate, mVasDeactivate -> {
                apiError.value = localError
            }
        }
    }

    /**
     * Its response is handled by the mUnsubscribePopupRId branch of onSuccess, which fills
     * mUnsubscribePackFailedPopupData.
     */
    fun getUnsubscribeFailedPopupData() {
        mRepository.getUnsubscribeFailedPopup(mUnsubscribePopupRId,this)

    }
}
