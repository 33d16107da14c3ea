package com.selvifen.modules.benefit.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selvifen.modules.benefit.respository.BenefitIM3Repository
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.benefit.model.BenefitData
import com.selvifen.uitemplates.benefit.model.BenefitObject
import com.selvifen.viewmodels.AndroidBaseViewModel

class BenefitIM3ViewModel(application: Application): AndroidBaseViewModel(application) {
    val apiError = MutableLiveData<APIOnError?>()
    val apiSuccess = MutableLiveData<BenefitData?>()
    /**
     * Request id that onSuccess matches to route the details response.
     */
    private val mRequestDetails = 1
    private var mRepository = BenefitIM3Repository()

    fun getOnBoardingDetails() {
        mRepository.getOnBoardingDetails(mRequestDetails, this)
    }

    override fun onSuccess(aRequestId: Int, aResponseModel: Any?, isFromCloud: Boolean) {
        when (aRequestId) {
            mRequestDetails -> {
                (aResponseModel as? BenefitObject)?.let {benefitObject ->
                    val benefitData: BenefitData? = if (mApplication.activity?.mLanguageId.equals("en"))
                        // Any language but "en", including no current activity, falls back to the
                        // id content.
                        benefitObject.benefitMyIm3?.en
                        else
                            benefitObject.benefitMyIm3?.id

                    benefitData?.let{benefitData ->
                        apiSuccess.value = benefitData
                        // Reset right after delivery so observers that attach later get null
                        // instead of the same data again; observers must skip null.
                        apiSuccess.value = null
                    }
                }

            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        // The details are the only request here, and the asset manager reports a failed page
        // read without its request id, so every error is the details request's. It is reset
        // after delivery, as the details are, so a later view does not show it again.
        apiError.value = aOnError
        apiError.value = null
    }
}
