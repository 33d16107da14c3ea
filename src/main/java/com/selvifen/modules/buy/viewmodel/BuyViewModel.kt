/*
 * Holds the buy screen's state as LiveData and tags each repository call with an integer request
 * id. Each fetch method passes its id and this view model to BuyRepository, which later calls
 * onSuccess or onError with that id. onSuccess casts the payload to the type expected for that id
 * and publishes it on the matching LiveData. Packs and sub-categories stay cached in their
 * LiveData and are replayed instead of refetched, while pack details, recommendations and
 * renewal-failure dialogs are emitted once and then cleared to null.
 */
package com.selvifen.modules.buy.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.common.ODPRC4
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.PackageData
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.ContractRenewalFailed
import com.selvifen.dialogs.model.ContractSelectedRenewalFailed
import com.selvifen.modules.buy.model.BuySearchFilters
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.model.PackDetailObject
import com.selvifen.modules.buy.model.SubCategoriesObject
import com.selvifen.modules.buy.repositories.BuyRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.templates.missionfloating.MissionFloatingData
import com.selvifen.templates.missionfloating.MissionFloatingObject
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

class BuyViewModel(application: Application) : AndroidBaseViewModel(application) {

    val apiError = MutableLiveData<APIOnError>()
    val mPacks = MutableLiveData<PackageData?>()
    val mFavouriteSuccess = MutableLiveData<CommonObject?>()
    val mDeleteFavouriteSuccess = MutableLiveData<CommonObject?>()
    val mSubCategoriesData = MutableLiveData<List<Category>?>()
    val mCommercialPackage = MutableLiveData<CommercialPackage?>()
    val mContractRenewalFailed = MutableLiveData<CommonDialogDisplayData?>()
    val mMissionStatus = MutableLiveData<MissionFloatingData?>()

    /**
     * Request ids pick the branch in onSuccess and onError, so they must stay distinct; two equal
     * values would send one response into the other's cast.
     */
    private val mPacksAPIRId = 100
    val mSubCategoriesAPIRId = 200
    val mAddToFavouriteAPIRId = 300
    val mDeleteFavouriteAPIRId = 400
    val mPackDetailsAPIRId = 500
    val mContractRenewalFailedDRId = 700
    val mCRSelectedFailedDRId = 800
    val mBuySearchFilterId = 900
    val mMissionStatusId = 1000
    val mPackRecommendationId = 1001

    private var mRepository = BuyRepository()
    val mFilter = MutableLiveData<ArrayList<BuySelectedFilterItem>?>()
    val mBuySearchFilter = MutableLiveData<BuySearchFilters?>()
    val mPackRecommendationObject = MutableLiveData<PackagesObject?>()

    var mIsTabSelected = false

    var mFromDetails = false

    var mCurSelectedTabId = -1

    var mCurSelectedSubTabId = -1

    /**
     * Holds the transaction id of the most recent pack list, pack detail or recommendation
     * response.
     */
    var mTransId = ""

    fun getPacks(aContext: Context, aAPIUrl: String, aSelectedMSISDN: String) {
        // A cached pack list is assigned to itself so observers are notified again without a
        // network call. This call's URL and MSISDN are then ignored, so asking for a different
        // number still returns the first result.
        if (mPacks.value != null) {
            mPacks.value = mPacks.value
        } else {
            // A non-empty MSISDN is sent as the msisdn field of a JSON object after ODPRC4
            // encryption; an empty MSISDN sends an empty JSON object.
            val jsonObject =
                if (aSelectedMSISDN.isNotEmpty()) "{\"msisdn\":\"" + ODPRC4("123").encrypt(
                    aSelectedMSISDN
                ) + "\"}"
                else "{}"
            TraceUtils.logE("BuyViewModel", "BuyViewModel: getPacks: " + aAPIUrl)
            mRepository.getPacks(mPacksAPIRId, aContext, aAPIUrl, jsonObject, this)
        }
    }

    fun getPackageRenewalFailed() {
        mRepository.getContractRenewalFailedDialog(mContractRenewalFailedDRId, this)
    }

    fun getPackageSelectedRenewalFailed() {
        mRepository.getContractSelectedRFDialog(mCRSelectedFailedDRId, this)
    }

    fun getBuyFilterData() {
        mRepository.getBuyFilter(mBuySearchFilterId, this)
    }

    val buyFilterDataObject
        get() = if (mBuySearchFilter.value != null) mBuySearchFilter.value else null

    fun getSubCategories(aContext: Context) {
        // Same replay-or-fetch rule as getPacks: a second call re-notifies observers with the
        // stored list.
        if (mSubCategoriesData.value != null) {
            mSubCategoriesData.value = mSubCategoriesData.value
        } else {
            mRepository.getSubCategories(mSubCategoriesAPIRId, aContext, this)
        }
    }

    /**
     * Skips the cache check and always calls the repository, with the number placed into the
     * msisdn field as given.
     */
    fun getSubCategories(aContext: Context, aMSISDN: String) {
        val aJSONObject = "{\"msisdn\":\"" + aMSISDN + "\"}"
        mRepository.getSubCategories(mSubCategoriesAPIRId, aContext, aJSONObject, this)
    }

    /**
     * type defaults to "P" and is passed through; the response arrives on mFavouriteSuccess, and a
     * failure arrives on apiError.
     */
    fun addToFavourite(aContext: Context, aPackageId: String, type: String = "P") {
        mRepository.addToFavourite(mAddToFavouriteAPIRId, aContext, aPackageId, type, this)
    }

    fun deleteFavourite(aContext: Context, aPackageId: String, type: String = "P") {
        mRepository.deleteFavourite(mDeleteFavouriteAPIRId, aContext, aPackageId, type, this)
    }

    fun getMissionStatus(aContext: Context) {
        mRepository.getMissionStatus(mMissionStatusId, aContext, this)
    }

    override fun onSuccess(aRequestId: Int, aData: Any?, aFetchFromServer: Boolean) {
        // A payload whose type does not match its id throws ClassCastException here. The exception
        // is caught and logged, and no LiveData changes.
        try {
            if (aRequestId == mPackDetailsAPIRId) {
                val packDetailObject = aData as PackDetailObject
                mTransId = packDetailObject.transId
                // Setting the value and then null makes this a one-shot event. Active observers
                // receive the package and then null, while an observer that attaches later sees
                // only null, so observers must skip null.
                mCommercialPackage.value = packDetailObject.data.commercialPackage
                mCommercialPackage.value = null
            } else if (aRequestId == mPackRecommendationId) {
                val packDetailObject = aData as PackagesObject
                mTransId = packDetailObject.transId
                mPackRecommendationObject.value = packDetailObject
                mPackRecommendationObject.value = null
            } else if (aRequestId == mAddToFavouriteAPIRId) {
                val commonData = aData as CommonObject
                mFavouriteSuccess.value = commonData
            } else if (aRequestId == mMissionStatusId) {
                val commonData = aData as MissionFloatingObject
                mMissionStatus.value = commonData.data
            } else if (aRequestId == mDeleteFavouriteAPIRId) {
                val commonData = aData as CommonObject
                mDeleteFavouriteSuccess.value = commonData
            } else if (aRequestId == mPacksAPIRId) {
                val packageData = aData as PackagesObject
                mTransId = packageData.transId
                mPacks.value = packageData.data
            } else if (aRequestId == mSubCategoriesAPIRId) {
                val subCategoriesData = aData as SubCategoriesObject
                mSubCategoriesData.value = subCategoriesData.data
            } else if (aRequestId == mContractRenewalFailedDRId) {
                // The English text is used only when the activity's language id equals "en". Any
                // other id, or a null activity, selects the id field.
                val lDialogData: CommonDialogDisplayData? =
                    if (mApplication.activity?.mLanguageId.equals("en")) (aData as ContractRenewalFailed).contractRenewalFailed?.en else (aData as ContractRenewalFailed).contractRenewalFailed?.id
                // If no text exists for the chosen language, nothing is emitted.
                if (lDialogData != null) {
                    mContractRenewalFailed.value = lDialogData
                    mContractRenewalFailed.value = null
                }
            } else if (aRequestId == mCRSelectedFailedDRId) {
                val lDialogData: CommonDialogDisplayData? =
                    if (mApplication.activity?.mLanguageId.equals("en")) (aData as ContractSelectedRenewalFailed).contractSelectedRenewalFailed?.en else (aData as ContractSelectedRenewalFailed).contractSelectedRenewalFailed?.id
                if (lDialogData != null) {
                    // Both renewal-failure requests publish to mContractRenewalFailed, so an
                    // observer cannot tell which request produced the dialog.
                    mContractRenewalFailed.value = lDialogData
                    mContractRenewalFailed.value = null
                }
            } else if (aRequestId == mBuySearchFilterId) {
                val buySearchFilter = aData as BuySearchFilters
                // Kept without clearing, so buyFilterDataObject can read the latest filters at any
                // time.
                mBuySearchFilter.value = buySearchFilter
            }
        } catch (lException: Exception) {
            TraceUtils.logException(lException)
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Errors for the two renewal-failure dialogs and the buy search filter match no branch and
        // are not published. Every other listed id sets apiError, and observers read aRequestId
        // from it to tell the requests apart.
        when (aOnError.aRequestId) {
            mSubCategoriesAPIRId -> {
                apiError.value = aOnError
            }
            mPacksAPIRId -> {
                apiError.value = aOnError
            }
            mAddToFavouriteAPIRId, mDeleteFavouriteAPIRId, mPackDetailsAPIRId, mPackRecommendationId, mMissionStatusId -> {
                apiError.value = aOnError
            }
        }
    }

    /**
     * The result is emitted once on mCommercialPackage and also updates mTransId.
     */
    fun getPackDetails(aContext: Context, aPackageId: String, aCvmType: String) {
        mRepository.getPackageDetails(mPackDetailsAPIRId, aContext, aPackageId, aCvmType, this)
    }

    /**
     * The result is emitted once on mPackRecommendationObject and also updates mTransId.
     */
    fun getPackRecommendation(aContext: Context, aPackageId: String) {
        mRepository.getPackRecommendation(mPackRecommendationId, aContext, aPackageId, this)
    }

}
