/*
 * Holds the promo banner request and its outcome for the UI. It passes itself to PromoRepository
 * as the response handler and publishes results through two LiveData fields that observers watch.
 */
package com.selvifen.modules.promocontain.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.BannersObject
import com.selvifen.modules.promocontain.repositories.PromoRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class PromoViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var mRepository = PromoRepository()

    val allBanners = MutableLiveData<BannersObject>()
    val apiError = MutableLiveData<APIOnError>()

    /**
     * Request code 1 tags the banner call, so onSuccess can recognise its reply.
     */
    val mGetAllBannerRAPI = 1

    fun getPromotionBanner(aContext: Context, mediatypeId: String) {
        // The body is always the empty JSON object "{}".
        mRepository.getAllBanner(mGetAllBannerRAPI, aContext, "{}", this)
    }

    override fun onSuccess(requestCode: Int, aResponse: Any?, isCached: Boolean) {
        super.onSuccess(requestCode, aResponse, isCached)
        // Replies with any other request code are passed to super but never reach allBanners.
        if (requestCode == mGetAllBannerRAPI) {
            val jsonObject = aResponse as BannersObject
            allBanners.value = jsonObject
        }
    }

    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        // Every error is published here, whatever request it came from.
        apiError.value = aOnError
    }
}
