/*
 * Validates a referral code via the repository and reports loading, result or failure to a view,
 * switching to the main dispatcher for each view call.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ReferralCodeRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ReferralCodeInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferralCodePresenter @Inject constructor(val repository: DataRepository) {

    private lateinit var view: ReferralCodeInterface

    /**
     * Must run before mgmValidateReferralCode, because the lateinit view throws if it is read
     * while unset.
     */
    fun initView(view: ReferralCodeInterface) {
        this.view = view
    }

    suspend fun mgmValidateReferralCode(request: ReferralCodeRequest) {
        try {
            withContext(Dispatchers.Main) { view.showLoading() }
            val result = repository.mgmValidateReferralCode(request)
            withContext(Dispatchers.Main) { view.validateReferralCodeResponse(result) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
        } finally {
            // This runs after both success and failure, so the loading indicator is hidden either
            // way.
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }
}
