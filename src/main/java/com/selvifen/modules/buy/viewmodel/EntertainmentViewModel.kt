/*
 * Fetches entertainment content, package lists and zone-ID checks through a repository, and
 * publishes each result on its own LiveData. Each request method passes a fixed request id, with
 * this view model as the callback; onSuccess and onError branch on that id to cast the response
 * and set the matching LiveData. Several values are set and then reset to null at once, so
 * observers get them as one-shot events. The zone flow has two steps: verifyZoneId publishes a
 * status string, and getPopupData loads a localized popup for a given status from a dynamic asset
 * page.
 */
package com.selvifen.modules.buy.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.PackageData
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.activepacks.model.ZoneIdRegistrationStatusPopupObject
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.modules.buy.repositories.EntertainmentRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

class EntertainmentViewModel(application: Application) : AndroidBaseViewModel(application) {

    val apiError = MutableLiveData<APIOnError>()
    val mContents = MutableLiveData<Map<String, List<NCItem>>>()
    val mBillerContents = MutableLiveData<PackageData>()
    val mComboContents = MutableLiveData<List<CommercialPackage>>()
    val mGameCreditContents = MutableLiveData<List<CommercialPackage>>()
    val mZoneRegisteredPopupContent: MutableLiveData<CommonDialogDisplayData> = MutableLiveData()
    val mZoneNotRegisteredPopupContent: MutableLiveData<CommonDialogDisplayData> = MutableLiveData()
    val mZoneIdRegistered = MutableLiveData<String>()
    val mFilter = MutableLiveData<ArrayList<BuySelectedFilterItem>>()
    private var mRepository = EntertainmentRepository()
    /**
     * Every successful response except the popup lookups overwrites this, so it holds the
     * transaction id of the latest completed call.
     */
    var mTransId: String? = ""
    /**
     * The id given to a request comes back to onSuccess and onError to route the response, so
     * these values must stay distinct.
     */
    private val mContentAPIRId = 100
    private val mBillerContentAPIRId = 200
    private val mComboContentAPIRId = 201
    private val mGameCreditContentAPIRId = 202
    val mZoneVerificationAPIRId = 203
    private val mZoneRegisteredAPIRId = 204
    private val mZoneUnRegisteredAPIRId = 205
    private val mCategoryDetailRId = 206

    fun getEntertainmentContent(aContext: Context, aAPIUrl: String) {
        mRepository.getEntertainmentContent(mContentAPIRId, aContext, aAPIUrl, "{}", this)
    }

    fun getBillerEntertainmentContent(aContext: Context, aAPIUrl: String) {

        mRepository.getPackageContent(mBillerContentAPIRId, aContext, aAPIUrl, "{}", this)
    }

    fun getComboContent(aContext: Context, aAPIUrl: String) {
        mRepository.getPackageContent(mComboContentAPIRId, aContext, aAPIUrl, "{}", this)
    }

    fun getGameCreditContent(aContext: Context, aAPIUrl: String) {
        mRepository.getPackageContent(mGameCreditContentAPIRId, aContext, aAPIUrl, "{}", this)
    }

    /**
     * A wrong response type or a null status throws here and is only logged, so the LiveData for
     * that request is not updated.
     */
    override fun onSuccess(aRequestId: Int, aResponse: Any?, isSilentCall: Boolean) {
        try {
            if (aRequestId == mContentAPIRId) {
                val lObj = aResponse as EntertainmentObject
                mTransId = lObj.transId
                // A null data leaves the previous map in place, while the combo and game-credit
                // branches post null instead.
                if (lObj.data != null)
                    mContents.value = lObj.data?.toMap()
            } else if (aRequestId == mBillerContentAPIRId) {
                val lObj = aResponse as PackagesObject
                mTransId = lObj.transId
                // Deliver once, then clear so observers don't receive the stale value again
                mBillerContents.value = lObj.data
                mBillerContents.value = null
            } else if (aRequestId == mComboContentAPIRId) {
                val lObj = aResponse as PackagesObject
                mTransId = lObj.transId
                mComboContents.value = lObj.data?.commercialPackage
            } else if (aRequestId == mGameCreditContentAPIRId) {
                val lObj = aResponse as PackagesObject
                mTransId = lObj.transId
                mGameCreditContents.value = lObj.data?.commercialPackage
            } else if (aRequestId == mZoneVerificationAPIRId) {
                val obj = aResponse as APIObject
                mTransId = obj.transid ?: ""
                // The status is published once and then cleared, so observers see the status
                // followed by null.
                mZoneIdRegistered.value = obj.status!!
                mZoneIdRegistered.value = null
            } else if (aRequestId == mZoneUnRegisteredAPIRId) {
                val obj = aResponse as ZoneIdRegistrationStatusPopupObject
                // "en" picks the English text; any other language id, or a null activity, picks
                // the id variant.
                val data = if (mApplication.activity?.mLanguageId == "en") {
                    obj.notregistered?.en
                } else {
                    obj.notregistered?.id
                }
                if (data != null) {
                    mZoneNotRegisteredPopupContent.value = data
                }
                // This is cleared even when no text was found, so in that case observers receive
                // only the null.
                mZoneNotRegisteredPopupContent.value = null
            } else if (aRequestId == mZoneRegisteredAPIRId) {
                val obj = aResponse as ZoneIdRegistrationStatusPopupObject
                val data = if (mApplication.activity?.mLanguageId == "en") {
                    obj.registered?.en
                } else {
                    obj.registered?.id
                }
                if (data != null) {
                    mZoneRegisteredPopupContent.value = data
                }
                mZoneRegisteredPopupContent.value = null
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

    }

    /**
     * Only content and zone-verification failures reach apiError; failures of package and popup
     * requests are dropped without notice.
     */
    override fun onError(aOnError: APIOnError) {
        if (aOnError.aRequestId == mContentAPIRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mZoneVerificationAPIRId) {
            apiError.value = aOnError
        }
    }

    /**
     * Sends a JSON body with the three keys, and the status from the answer comes back on
     * mZoneIdRegistered.
     */
    fun verifyZoneId(aContext: Context, zoneId: String, customerId: String, offerId: String) {
        val map = JSONObject()
            .put("zoneid", zoneId)
            .put("customerid", customerId)
            .put("offerid", offerId)
            .toString()
        mRepository.verifyZoneId(mZoneVerificationAPIRId, aContext, map, this)

    }

    fun getPopupData(status: String) {
        // "0" selects the registered popup; "1" and any other value select the not-registered one,
        // so status "2" shows the not-registered text.
        val requestID = when (status) {
            "0"     -> mZoneRegisteredAPIRId
            "1"     -> mZoneUnRegisteredAPIRId
            else -> mZoneUnRegisteredAPIRId
        }

        // Both cases load the same popup.json page, and only the request id decides which half of
        // the object onSuccess reads.
        DynamicAssetsManager.getInstance().getAssetPage(requestID, "popup.json", this, ZoneIdRegistrationStatusPopupObject::class.java)

    }

}
