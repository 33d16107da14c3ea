/*
 * Loads the voucher-of-the-day content from the asset config and publishes the block for the
 * current language in voucherObject, while errors go to apiError.
 */
package com.selvifen.modules.voucheroftheday.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selvifen.datamodels.VoucherSwipeRightData
import com.selvifen.datamodels.VoucherSwipeRightDisplayData
import com.selvifen.modules.voucheroftheday.repositories.VoucherOfTheDayRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class VoucherOfTheDayViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var repository: VoucherOfTheDayRepository = VoucherOfTheDayRepository()

    val apiError = MutableLiveData<APIOnError>()
    val voucherObject = MutableLiveData<VoucherSwipeRightDisplayData>()

    val mVoucherDetailsRID = 1

    fun getVoucherDetails() {
        repository.getVoucherDetails(mVoucherDetailsRID, this)
    }

    /**
     * Only mVoucherDetailsRID is handled, and the payload must be a VoucherSwipeRightData or the
     * cast throws. With a null activity, or a language other than "en" such as "id", the id block
     * is chosen. A null block leaves voucherObject unchanged.
     */
    override fun onSuccess(aRequestId: Int, aResponse: Any?, isFromCache: Boolean) {
        if (aRequestId == mVoucherDetailsRID) {
            val obj = aResponse as VoucherSwipeRightData
            // English content when the activity language is "en", otherwise Indonesian
            val myim3SwipeObj = if (mApplication.activity?.mLanguageId == "en")
                obj.myim3SwipeRight?.en
            else
                obj.myim3SwipeRight?.id

            myim3SwipeObj?.let { voucherObject.value = it }
        }
    }

    /**
     * Every failure is posted to apiError, whatever its request id.
     */
    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }

}
