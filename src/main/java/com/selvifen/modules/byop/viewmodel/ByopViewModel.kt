/*
 * Runs the offer flow through ByopRepository with this view model as the response handler. Each
 * request carries its own id, 200 or 201. onSuccess uses that id to pick the response type, store
 * the returned transId, and set either mOfferObject or mFinalOffer. Errors and session expiry each
 * go to their own LiveData.
 */
package com.selvifen.modules.byop.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.CommercialPackage
import com.selvifen.modules.byop.model.ByopConfig
import com.selvifen.modules.byop.model.ByopOfferObject
import com.selvifen.modules.byop.model.OfferPackageObject
import com.selvifen.modules.byop.repositories.ByopRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

class ByopViewModel(application: Application) : AndroidBaseViewModel(application) {
private var mRepository : ByopRepository = ByopRepository()
 var mTransId = ""
 val mOfferAPIRId = 200
 val mOfferPriceAPIRId = 201
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()
    val mOfferObject = MutableLiveData<ByopConfig>()
    val mFinalOffer = MutableLiveData<CommercialPackage>()
    val mSelectedAddon = MutableLiveData<CommercialPackage>()


    fun getOffers(aContext : Context) {
        // Sends an empty JSON object as the body.
        mRepository.getOffers(mOfferAPIRId,aContext,"{}",this)
    }

    fun getOfferPrice(aContext: Context,dataQuota: String?, validity: String?) {
        // The body is built by string joining, so a null argument becomes the text null inside the
        // quotes.
        val requestBody = "{\"dataquota\":\"" + dataQuota + "\",\"validity\":\"" + validity + "\"}"

        mRepository.getOffersPrice(mOfferPriceAPIRId,aContext,requestBody,this)
    }

    override fun onSuccess(aRequestId: Int, obj: Any?, aIsOfferAvailable: Boolean) {
        try {
            if (aRequestId == mOfferAPIRId) {
                val mOfferObject = obj as ByopOfferObject
                this.mTransId = mOfferObject.transId
                this.mOfferObject.value  = mOfferObject.data
            }
            else if (aRequestId == mOfferPriceAPIRId) {
                val mOfferObject = obj as OfferPackageObject
                this.mTransId = mOfferObject.transId
                this.mFinalOffer.value  = mOfferObject.data.commercialPackage
            }

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onSessionExpired(aOnError: APIOnError) {
        super.onSessionExpired(aOnError)
        apiSession.value = aOnError
    }

    /**
     * Unlike onSessionExpired, this does not call super.
     */
    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }
}
