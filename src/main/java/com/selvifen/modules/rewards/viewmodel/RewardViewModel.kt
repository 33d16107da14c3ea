/*
 * Routes reward, voucher, points history and membership benefit requests from the screens to a
 * RewardRepository, and turns the results into LiveData for observers. Each request method hands
 * the repository a fixed integer request id and this view model as callback. The repository
 * answers through onSuccess or onError with that same id. onSuccess matches the id to pick which
 * response class to cast to and which LiveData to fill, choosing the English or the other
 * localized variant from the activity's language id. Several LiveData are written and then reset
 * to null at once, so only observers active at that moment receive the result.
 */
package com.selvifen.modules.rewards.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.ActiveVouchersFreeNoDataObject
import com.selvifen.datamodels.ActiveVouchersIMPoinNoDataObject
import com.selvifen.datamodels.ActiveVouchersNoDataObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.IMPoinHistroyNoData
import com.selvifen.datamodels.RewardSearchNoData
import com.selvifen.dialogs.model.BimaActiveVoucherTabs
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonTabsData
import com.selvifen.dialogs.model.IMPoinRewardFail
import com.selvifen.dialogs.model.IMPoinRewardSuccess
import com.selvifen.modules.rewards.activevouchers.model.ActiveVoucherObject
import com.selvifen.modules.rewards.activevouchers.model.IMPoinActiveVoucherData
import com.selvifen.modules.rewards.activevouchers.model.IMPoinActiveVoucherObject
import com.selvifen.modules.rewards.activevouchers.model.VoucherCountData
import com.selvifen.modules.rewards.activevouchers.model.VoucherCountObject
import com.selvifen.modules.rewards.impoin.model.IMPoinLMSObject
import com.selvifen.modules.rewards.impoin.model.ImpoinLmsData
import com.selvifen.modules.rewards.impoin.model.LMSRewardModel
import com.selvifen.modules.rewards.impoin.model.WelcomeIMPoinData
import com.selvifen.modules.rewards.impoin.model.WelcomeIMPoinObject
import com.selvifen.modules.rewards.model.CategoriesModelData
import com.selvifen.modules.rewards.model.CategoriesModelObject
import com.selvifen.modules.rewards.model.ClaimVoucherData
import com.selvifen.modules.rewards.model.ClaimVoucherObject
import com.selvifen.modules.rewards.model.IMPoinHistroyData
import com.selvifen.modules.rewards.model.IMPoinHistroyObject
import com.selvifen.modules.rewards.model.MemberBenefitData
import com.selvifen.modules.rewards.model.MemberGoldBenefitObject
import com.selvifen.modules.rewards.model.MemberPlatinumBenefitObject
import com.selvifen.modules.rewards.model.MemberRedBenefitObject
import com.selvifen.modules.rewards.model.MemberSilverBenefitObject
import com.selvifen.modules.rewards.model.VoucherObject
import com.selvifen.modules.rewards.model.VoucherObjectData
import com.selvifen.modules.rewards.repositories.RewardRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.DateUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

import org.json.JSONObject

/**
 * Inherits mApplication and the onSuccess and onError callbacks from AndroidBaseViewModel. Both
 * overrides below call the base version first, then do their own routing by request id.
 */
class RewardViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * The reply comes back under mIMPoinHistroyDRID, where the localized no-data text is posted to
     * impoinHistroyNoData.
     */
    fun getNoIMPoinHistroyData() {
        mRepository.showNoIMPoinHistroyData(mIMPoinHistroyDRID, this)
    }

    /**
     * The result returns as a CommonObject under mRegisterIMPoinARID and is pushed to
     * registerIMPoinSuccess, then cleared.
     */
    fun registerIMPoin(aContext: Context) {
        mRepository.registerIMPoin(mRegisterIMPoinARID, aContext, this)
    }

    /**
     * The answer arrives as a WelcomeIMPoinObject. mJoinIMPoinData receives the localized part and
     * is reset to null immediately after.
     */
    fun getJoinIMPoin() {
        mRepository.getJoinIMPoin(mJoinIMPoinDRID, this)
    }

    /**
     * Asks for the points history over a fixed window. The date helper is called in DATE_FORMAT_1
     * with offset -7 for startdate and 0 for enddate, along with requesttype ALL, start 1 and end
     * 10. The result goes to mIMPoinHistroy.
     */
    fun getImpoinHistroy(aContext: Context) {
        val requestBody = JSONObject()
        requestBody.put("requesttype", "ALL")
        requestBody.put("startdate", DateUtils().getOffsetDate(null, DateUtils.DATE_FORMAT_1, -7))
        requestBody.put("end", 10)
        requestBody.put("enddate", DateUtils().getOffsetDate(null, DateUtils.DATE_FORMAT_1, 0))
        requestBody.put("start", 1)

        mRepository.getImpoinHistroy(mIMPoinHistroyARID, aContext, requestBody, this)
    }

    /**
     * The caller builds the request body. On success the counts are copied into
     * mActiveVoucherCount and the whole response goes to activeVoucher. On failure the error
     * reaches apiError.
     */
    fun getActiveVoucher(aContext: Context, jsonObject: JSONObject) {
        mRepository.getActiveVoucherDetails(mActiveVoucherAPI, aContext, jsonObject, this)
    }

    /**
     * Results fill mImpoinVoucher with the response's data list. Errors under this id also reach
     * apiError.
     */
    fun getIMPoinVoucher(aContext: Context, jsonObject: JSONObject) {
        mRepository.getIMPoinVoucher(mIMPoinVoucherAPI, aContext, jsonObject, this)
    }

    /**
     * The localized success popup content is posted to mRedeemSuccess. Nothing is posted if the
     * chosen language variant is null.
     */
    fun getIMPoinSuccessDialog() {
        mRepository.getIMPoinSuccessDialog(mRedeemSuccessPRID, this)
    }

    /**
     * Works like the success dialog, but replies through mRedeemFailurePRID into mRedeemFailed.
     */
    fun getFailureDialog() {
        mRepository.getIMPoinFailureDialog(mRedeemFailurePRID, this)
    }

    /**
     * The body carries only the type field, set to TYPE_LMS. The response's data is posted to
     * lmsImpoin.
     */
    fun getLMSIMPoin(aContext: Context) {
        val mRequestBody = JSONObject()
        mRequestBody.put("type", TYPE_LMS)
        mRepository.getLMSImpoin(mRequestImpoinLms, aContext, mRequestBody, this)
    }

    /**
     * aRequestKey is passed to the repository unchanged. The whole LMSRewardModel goes to
     * mLMSRewards, and errors go to apiError.
     */
    fun getRewards(aContext: Context, jsonObject: JSONObject, aRequestKey: String) {
        mRepository.getRewardLMS(mLMSRewardsAPIRID, aRequestKey, aContext, jsonObject, this)

    }

    /**
     * On success the CommonObject goes to redeemApiSuccess and stays there. A refused redeem comes
     * back through onError under the same id and is posted to apiError.
     */
    fun readRedeemVoucher(mContext: Context, jsonObject: JSONObject) {
        mRepository.readRedeemVoucher(
            mRequestRedeemPoints,
            mContext,
            jsonObject,
            this
        )
    }

    /**
     * One repository per view model instance. Every call hands it this as the callback, so results
     * for all requests arrive in the same two overrides below.
     */
    private var mRepository = RewardRepository()

    /**
     * Which one gets written is decided by the onSuccess branch for each request id. Some are
     * shared: emptyDataObject by three ids, mBenefitData by the four benefit tiers and
     * mActiveVoucherCount by two ids.
     */
    val apiError = MutableLiveData<APIOnError>()
    val redeemApiSuccess = MutableLiveData<CommonObject?>()
    val registerIMPoinSuccess = MutableLiveData<CommonObject?>()
    val emptyDataObject = MutableLiveData<CommonNoDataDisplayData?>()
    val searchEmptyData = MutableLiveData<CommonNoDataDisplayData>()
    val impoinHistroyNoData = MutableLiveData<CommonNoDataDisplayData>()
    val allCategories = MutableLiveData<List<CategoriesModelData>>()
    val allVoucher = MutableLiveData<VoucherObjectData>()
    val freeDailyVoucher = MutableLiveData<VoucherObjectData>()
    val voucherDetails = MutableLiveData<VoucherObjectData>()
    val claimVoucherData = MutableLiveData<ClaimVoucherData?>()
    val activeVoucher = MutableLiveData<ActiveVoucherObject>()
    val mImpoinVoucher = MutableLiveData<List<IMPoinActiveVoucherData>>()
    val mBenefitData = MutableLiveData<List<MemberBenefitData>>()
    val mLMSRewards = MutableLiveData<LMSRewardModel>()
    val lmsImpoin = MutableLiveData<ImpoinLmsData>()
    val mRedeemSuccess = MutableLiveData<CommonDialogDisplayData>()
    val mRedeemFailed = MutableLiveData<CommonDialogDisplayData>()
    val mTabs = MutableLiveData<List<CommonTabsData>?>()
    val mActiveVoucherCount = MutableLiveData<VoucherCountData>()
    val mIMPoinHistroy = MutableLiveData<IMPoinHistroyData>()
    val mJoinIMPoinData = MutableLiveData<WelcomeIMPoinData?>()

    /**
     * Request ids must stay unique. onSuccess takes the first branch whose id matches and casts
     * the response to that branch's class, so two requests sharing an id would make one of them
     * fail the cast. The values run 1 to 14 and 100 to 111 with no repeats.
     */
    private val mRequestAllCategories = 2
    val mRequestAllVoucher = 3
    private val mRequestEmptyData = 1
    private val mRequestFreeDailyVoucher = 4
    private val mVoucherDetailsRequest = 5
    private val mVoucherClaimRAPI = 6
    val mActiveVoucherAPI = 7
    val mIMPoinVoucherAPI = 8
    private val mBenefitDataRedPRID = 9
    private val mRequestImpoinLms = 10
    private val mRequestRedeemPoints = 11
    private val mRedeemSuccessPRID = 12
    private val mRedeemFailurePRID = 13
    private val mIMPoinHistroyARID = 14
    val mLMSRewardsAPIRID = 100
    private val mBimaActiveVoucherTRId = 101
    private val mBimaActiveVoucherCountAPIRId = 102
    private val mShowSearchNoDataDRId = 103
    private val mJoinIMPoinDRID = 104
    val mRegisterIMPoinARID = 105
    private val mIMPoinHistroyDRID = 106
    private val mBenefitDataSilverPRID = 107
    private val mBenefitDataGoldPRID = 108
    private val mBenefitDataPlatinumPRID = 109
    val mActiveVoucherIMPoinNoData = 110
    val mActiveVoucherFreeNoData = 111
    /**
     * Sent as the type field of the getLMSIMPoin body.
     */
    private val TYPE_LMS = "LMSV5"

    val REQUEST_LOGIN_KEY_REWARD = "lmsrewards"
    val REQUEST_GT_KEY_REWARD = "guestRewards"
    /**
     * The reply, cast to ActiveVouchersNoDataObject, sets emptyDataObject and clears it again
     * straight away.
     */
    fun showEmptyData() {
        mRepository.showEmptyData(mRequestEmptyData, this)
    }

    /**
     * After it is set, searchEmptyData keeps the localized text, unlike emptyDataObject, so an
     * observer that attaches later still receives it.
     */
    fun showSearchNoData() {
        mRepository.showSearchNoData(mShowSearchNoDataDRId, this)
    }

    /**
     * Matching is exact and case-sensitive. "SILVER" works, while "silver", null or any other name
     * falls to else and sends no request. Each tier pairs its own request id with its own response
     * class, and onSuccess casts by the same pairing. All four tiers post to mBenefitData, so the
     * last reply to arrive is the one shown.
     */
    fun showMemberBenefitDialog(type: String?) {
        when (type) {
            "SILVER" -> {
                mRepository.showBenefitData(
                    mBenefitDataSilverPRID,
                    this,
                    MemberSilverBenefitObject::class.java
                )
            }
            "PLATINUM" -> {
                mRepository.showBenefitData(
                    mBenefitDataPlatinumPRID,
                    this,
                    MemberPlatinumBenefitObject::class.java
                )
            }
            "RED" -> {
                mRepository.showBenefitData(
                    mBenefitDataRedPRID,
                    this,
                    MemberRedBenefitObject::class.java
                )
            }
            "GOLD" -> {
                mRepository.showBenefitData(
                    mBenefitDataGoldPRID,
                    this,
                    MemberGoldBenefitObject::class.java
                )
            }
            else -> Unit
        }
    }

    /**
     * The data list of the CategoriesModelObject reply goes to allCategories.
     */
    fun getAllCategories(aContext: Context) {
        mRepository.getCategories(mRequestAllCategories, aContext, this)
    }

    /**
     * The reply is a VoucherObject whose data goes to freeDailyVoucher. getAllVoucher and
     * getVoucherDetails use the same response class but separate ids, which keeps their results in
     * allVoucher and voucherDetails apart.
     */
    fun getDailyFreeVoucher(aContext: Context) {
        mRepository.getDailyFreeVoucher(mRequestFreeDailyVoucher, aContext, this)
    }

    fun getAllVoucher(aContext: Context, jsonObject: JSONObject) {
        mRepository.getAllFreeVouchers(mRequestAllVoucher, aContext, jsonObject, this)
    }

    fun getVoucherDetails(aContext: Context, jsonObject: JSONObject) {
        mRepository.getVoucherDetails(mVoucherDetailsRequest, aContext, jsonObject, this)
    }

    /**
     * Unlike the other calls, the body is passed as a String. For campaignId "C7" it becomes
     * {"campaignid":"C7"}. The claim result is posted to claimVoucherData and cleared at once.
     */
    fun claimVoucher(aContext: Context, campaignId: String) {
        val requestBody = JSONObject().put("campaignid", campaignId).toString()
        mRepository.claimVoucher(mVoucherClaimRAPI, aContext, requestBody, this)
    }

    /**
     * This and showFreeEmptyData both post into emptyDataObject, and unlike showEmptyData they
     * leave the value set.
     */
    fun showIMPoinEmptyData() {
        mRepository.showIMPoinEmptyData(mActiveVoucherIMPoinNoData, this)
    }

    fun showFreeEmptyData() {
        mRepository.showFreeEmptyData(mActiveVoucherFreeNoData, this)
    }

    /**
     * Must run on the main thread, since assigning LiveData.value throws anywhere else. isCached
     * only reaches the base class. An id matched by no branch does nothing here, and a response
     * that is not of the class its branch casts to throws ClassCastException.
     */
    override fun onSuccess(requestId: Int, response: Any?, isCached: Boolean) {
        super.onSuccess(requestId, response, isCached)

        if (requestId == mIMPoinHistroyDRID) {
            val mResponse = response as IMPoinHistroyNoData

            // Any language id other than "en" selects the id variant. That includes the case where
            // no activity is set.
            val mData: CommonNoDataDisplayData? = if (mApplication.activity?.mLanguageId == "en")
                mResponse.impoinHistroy?.en
            else
                mResponse.impoinHistroy?.id
            // If the chosen variant is missing, the method returns and the LiveData keeps its
            // earlier value.
            mData ?: return

            impoinHistroyNoData.value = mData

        } else if (requestId == mRegisterIMPoinARID) {
            val mResponse = response as CommonObject

            // Cleared right away so the result is delivered only once
            registerIMPoinSuccess.value = mResponse
            registerIMPoinSuccess.value = null
        } else if (requestId == mJoinIMPoinDRID) {
            val mResponse = response as WelcomeIMPoinObject

            val data = if (mApplication.activity?.mLanguageId == "en")
                mResponse.welcometoimpoin.en
            else
                mResponse.welcometoimpoin.id

            // There is no null check here, so a missing variant is posted as null, and the value
            // is reset to null either way.
            mJoinIMPoinData.value = data
            mJoinIMPoinData.value = null
        } else if (requestId == mRequestEmptyData) {
            val mResponse = response as ActiveVouchersNoDataObject

            val mData: CommonNoDataDisplayData? = if (mApplication.activity?.mLanguageId == "en")
                mResponse.activevouchers?.en
            else
                mResponse.activevouchers?.id
            mData ?: return
            emptyDataObject.value = mData
            // The two other no-data branches below write this same LiveData but never reset it, so
            // their text stays for late observers.
            emptyDataObject.value = null
        } else if (requestId == mShowSearchNoDataDRId) {
            val mResponse = response as RewardSearchNoData

            val mData: CommonNoDataDisplayData? = if (mApplication.activity?.mLanguageId == "en")
                mResponse.rewardSearchData?.en
            else
                mResponse.rewardSearchData?.id

            mData ?: return
            searchEmptyData.value = mData
        } else if (requestId == mBenefitDataSilverPRID) {
            val mResponse = response as MemberSilverBenefitObject

            // The tier field is read without ?., so the list is posted whenever the response
            // arrives. The Red, Gold and Platinum branches follow the same shape.
            val mData: List<MemberBenefitData> =
                if (mApplication.activity?.mLanguageId == "en")
                    mResponse.silverMemberBenefit.en
                else
                    mResponse.silverMemberBenefit.id
            mBenefitData.value = mData
        } else if (requestId == mBenefitDataRedPRID) {
            val mResponse = response as MemberRedBenefitObject

            val mData: List<MemberBenefitData> =
                if (mApplication.activity?.mLanguageId == "en")
                    mResponse.redMemberBenefit.en
                else
                    mResponse.redMemberBenefit.id
            mBenefitData.value = mData
        } else if (requestId == mBenefitDataGoldPRID) {
            val mResponse = response as MemberGoldBenefitObject

            val mData: List<MemberBenefitData> =
                if (mApplication.activity?.mLanguageId == "en")
                    mResponse.goldMemberBenefit.en
                else
                    mResponse.goldMemberBenefit.id
            mBenefitData.value = mData
        } else if (requestId == mBenefitDataPlatinumPRID) {
            val mResponse = response as MemberPlatinumBenefitObject

            val mData: List<MemberBenefitData> =
                if (mApplication.activity?.mLanguageId == "en")
                    mResponse.platinumMemberBenefit.en
                else
                    mResponse.platinumMemberBenefit.id
            mBenefitData.value = mData
        } else if (requestId == mRequestAllCategories) {
            val mResponse = response as CategoriesModelObject
            allCategories.value = mResponse.data

        } else if (requestId == mRequestAllVoucher) {
            val mResponse = response as VoucherObject
            allVoucher.value = mResponse.data
        } else if (requestId == mRequestFreeDailyVoucher) {
            val mResponse = response as VoucherObject
            freeDailyVoucher.value = mResponse.data
        } else if (requestId == mVoucherDetailsRequest) {
            val mResponse = response as VoucherObject
            voucherDetails.value = mResponse.data
        } else if (requestId == mVoucherClaimRAPI) {
            val mResponse = response as ClaimVoucherObject
            claimVoucherData.value = mResponse.data

            // An observer that subscribes after this point sees null, not the claim result.
            claimVoucherData.value = null
        } else if (requestId == mActiveVoucherAPI) {
            val mResponse = response as ActiveVoucherObject
            val data = mResponse.data
            // When data is null, mActiveVoucherCount keeps its old value but activeVoucher still
            // gets the response. When data is present, the counts are posted before activeVoucher,
            // so a count observer updates first. For example, active 3, expired 1 and total 4 are
            // copied straight across together with info.
            data?.let {
                mActiveVoucherCount.value = VoucherCountData(
                    active = it.active,
                    expired = it.expired,
                    total = it.total,
                    info = it.info
                )
            }
            activeVoucher.value = mResponse
        } else if (requestId == mIMPoinVoucherAPI) {
            val mResponse = response as IMPoinActiveVoucherObject
            mImpoinVoucher.value = mResponse.data
        } else if (requestId == mLMSRewardsAPIRID) {
            val mResponse = response as LMSRewardModel
            mLMSRewards.value = mResponse
        } else if (requestId == mRequestImpoinLms) {
            val mResponse = response as IMPoinLMSObject
            lmsImpoin.value = mResponse.data
        } else if (requestId == mRequestRedeemPoints) {
            // Not cleared, so a new observer receives the last redeem result again.
            redeemApiSuccess.value = response as CommonObject
        } else if (requestId == mRedeemSuccessPRID) {
            val mResponse = response as IMPoinRewardSuccess

            val mData = if (mApplication.activity?.mLanguageId == "en")
                mResponse.redeemSuccess?.en
            else
                mResponse.redeemSuccess?.id
            mData ?: return

            mRedeemSuccess.value = mData
        } else if (requestId == mRedeemFailurePRID) {
            val mResponse = response as IMPoinRewardFail

            val mData = if (mApplication.activity?.mLanguageId == "en")
                mResponse.redeemFail?.en
            else
                mResponse.redeemFail?.id
            mData ?: return
            mRedeemFailed.value = mData
        } else if (requestId == mBimaActiveVoucherTRId) {
            val mResponse = response as BimaActiveVoucherTabs

            val mData = if (mApplication.activity?.mLanguageId == "en")
                mResponse.bimaActiveVoucher?.en
            else
                mResponse.bimaActiveVoucher?.id
            mData ?: return
            mTabs.value = mData
            // The tabs are reset to null right after being posted, so only observers active now
            // see them.
            mTabs.value = null
        } else if (requestId == mBimaActiveVoucherCountAPIRId) {
            val mResponse = response as VoucherCountObject
            // Writes the same count LiveData that the mActiveVoucherAPI branch fills.
            mActiveVoucherCount.value = mResponse.data
        } else if (requestId == mIMPoinHistroyARID) {
            val mResponse = response as IMPoinHistroyObject
            mIMPoinHistroy.value = mResponse.data
        } else if (requestId == mActiveVoucherIMPoinNoData) {
            val mResponse = response as ActiveVouchersIMPoinNoDataObject

            val mData: CommonNoDataDisplayData? = if (mApplication.activity?.mLanguageId == "en")
                mResponse.activeVoucherIMPoin?.en
            else
                mResponse.activeVoucherIMPoin?.id
            mData ?: return
            emptyDataObject.value = mData
        } else if (requestId == mActiveVoucherFreeNoData) {
            val mResponse = response as ActiveVouchersFreeNoDataObject

            val mData: CommonNoDataDisplayData? = if (mApplication.activity?.mLanguageId == "en")
                mResponse.activeVoucherFree?.en
            else
                mResponse.activeVoucherFree?.id
            mData ?: return
            emptyDataObject.value = mData
        }
    }

    override fun onError(aOnError: APIOnError) {
        // The base handling runs for every id, before any apiError assignment below.
        super.onError(aOnError)
        // Only these five request ids reach apiError (a refused redeem too, so the redeeming page
        // shows its failure popup). Errors for every other id are handled by super.onError alone,
        // and apiError is never cleared.
        if (aOnError.aRequestId == mActiveVoucherAPI || aOnError.aRequestId == mRequestRedeemPoints) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mRequestAllVoucher) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mIMPoinVoucherAPI) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mLMSRewardsAPIRID) {
            apiError.value = aOnError
        }
    }
}
