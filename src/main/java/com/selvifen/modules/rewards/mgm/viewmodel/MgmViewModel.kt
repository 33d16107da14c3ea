/*
 * Connects the rewards screens to MgmRepository and republishes its results as LiveData. Each get
 * method passes the repository a distinct request code and this view model as the response
 * handler. onSuccess matches that code, casts the payload to the model that request asked for and,
 * for the asset-based pages, picks the English or the id language variant before setting the
 * matching LiveData. Errors go to the base class first and are then exposed through apiError.
 */
package com.selvifen.modules.rewards.mgm.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selvifen.datamodels.InviteFriendData
import com.selvifen.datamodels.InviteFriendObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetDailyReachedPopup
import com.selvifen.dialogs.model.GetMaxBonusReachedPopup
import com.selvifen.modules.rewards.mgm.model.BimaMGMData
import com.selvifen.modules.rewards.mgm.model.BimaMGMObject
import com.selvifen.modules.rewards.mgm.model.MGMBonusData
import com.selvifen.modules.rewards.mgm.model.MGMBonusObject
import com.selvifen.modules.rewards.mgm.model.MgmObject
import com.selvifen.modules.rewards.mgm.repositories.MgmRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

import android.content.Context

class MgmViewModel(application: Application) :
    AndroidBaseViewModel(application) {


    private var mRepository: MgmRepository = MgmRepository()


    /**
     * Receives every failure reported through onError, whichever request caused it.
     */
    val apiError = MutableLiveData<APIOnError>()

    val mgmInfo = MutableLiveData<MgmObject>()
    val howToGetBonusObject = MutableLiveData<MGMBonusData>()
    val inviteFriendObject = MutableLiveData<InviteFriendData>()
    /**
     * Both popup LiveData are set and then cleared at once in onSuccess, so their observers must
     * accept null values.
     */
    val dailyReachedObject = MutableLiveData<CommonDialogDisplayData>()
    val maxDailyReachedObject = MutableLiveData<CommonDialogDisplayData>()
    val bimaMgmObject = MutableLiveData<BimaMGMData>()

    /**
     * These codes must stay distinct, because onSuccess tells the responses apart by them alone.
     */
    val mRequestMgmInfo = 1
    private val mHowToGetBonusRequest = 2
    private val mInviteFriendRequest = 3
    private val mDailyReachedPopUpRequest = 4
    private val mMaxBonusReachedPopUpRequest = 5
    private val mBimaMgmRequest = 6

    /**
     * Only this request needs a Context, because the repository builds an ApiService from it.
     */
    fun getMgmInfo(aContext: Context) {
        mRepository.getMgmInfo(mRequestMgmInfo, aContext, this)
    }

    fun getHowToGetBonusDetails() {
        mRepository.getHowToGetBonusDetails(mHowToGetBonusRequest, this)
    }

    fun getMGMDetails() {
        mRepository.getMGMDetails(mBimaMgmRequest, this)
    }

    fun getInviteFriendDetails() {
        mRepository.getInviteFriendDetails(mInviteFriendRequest, this)
    }

    fun getDailyReachedPopUp() {
        mRepository.getDailyReachedPopUp(mDailyReachedPopUpRequest, this)
    }

    fun getMaxBonusReached() {
        mRepository.getMaxBonusReached(mMaxBonusReachedPopUpRequest, this)
    }

    /**
     * Codes not listed below are ignored. Each branch casts data without a check, so a null or
     * mismatched payload for a known code throws. The LiveData values are assigned directly, which
     * LiveData allows only on the main thread.
     */
    override fun onSuccess(requestCode: Int, data: Any?, isCached: Boolean) {
        when (requestCode) {
            mRequestMgmInfo -> {
                data as MgmObject
                mgmInfo.value = data
            }
            mHowToGetBonusRequest -> {
                data as MGMBonusObject
                var result: MGMBonusData? = null
                // A missing activity, or any language id other than en, selects the id variant;
                // for example, mLanguageId "fr" yields data.howToGetBonus?.id. If the chosen
                // variant is absent, nothing is posted and there is no fallback to the other
                // language, so the LiveData keeps its previous value.
                if (mApplication.activity?.mLanguageId == "en") {
                    data.howToGetBonus?.en?.let {
                        result = it
                    }
                } else {
                    data.howToGetBonus?.id?.let {
                        result = it
                    }
                }
                result?.let {
                    howToGetBonusObject.value = it
                }
            }
            mBimaMgmRequest -> {
                data as BimaMGMObject
                var result: BimaMGMData? = null
                if (mApplication.activity?.mLanguageId == "en") {
                    data.mgmDetailObject?.en?.let {
                        result = it
                    }
                } else {
                    data.mgmDetailObject?.id?.let {
                        result = it
                    }
                }
                result?.let {
                    bimaMgmObject.value = it
                }
            }
            mInviteFriendRequest -> {
                data as InviteFriendObject
                var result: InviteFriendData? = null
                // Follows the same language choice as the bonus details: en only when mLanguageId
                // equals en, otherwise the id variant, with no fallback.
                if (mApplication.activity?.mLanguageId == "en") {
                    data.inviteFriendDetailPage?.en?.let {
                        result = it
                    }
                } else {
                    data.inviteFriendDetailPage?.id?.let {
                        result = it
                    }
                }
                result?.let {
                    inviteFriendObject.value = it
                }
            }
            mDailyReachedPopUpRequest -> {
                data as GetDailyReachedPopup
                var result: CommonDialogDisplayData? = null
                if (mApplication.activity?.mLanguageId == "en") {
                    data.dailyReached?.en?.let {
                        result = it
                    }
                } else {
                    data.dailyReached?.id?.let {
                        result = it
                    }
                }
                result?.let {
                    dailyReachedObject.value = it
                    // Setting the value dispatches it synchronously to active observers. Clearing
                    // it right after means an observer that subscribes later, or re-subscribes
                    // after a configuration change, gets null instead of showing the daily popup
                    // again.
                    dailyReachedObject.value = null
                }

            }
            mMaxBonusReachedPopUpRequest -> {
                data as GetMaxBonusReachedPopup
                var result: CommonDialogDisplayData? = null
                if (mApplication.activity?.mLanguageId == "en") {
                    data.maxBonusReached?.en?.let {
                        result = it
                    }
                } else {
                    data.maxBonusReached?.id?.let {
                        result = it
                    }
                }
                result?.let {
                    maxDailyReachedObject.value = it
                    // Uses the same one-shot pattern as the daily popup, so only observers active
                    // at this moment see the data.
                    maxDailyReachedObject.value = null
                }
            }

        }
    }

    override fun onError(aOnError: APIOnError) {
        // The base class handles the error first, and then apiError publishes it to the observers
        // of this view model.
        super.onError(aOnError)
        apiError.value = aOnError
    }
}
