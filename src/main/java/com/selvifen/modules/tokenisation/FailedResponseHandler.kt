package com.selvifen.modules.tokenisation

import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.SharedViewModel

private class FailedResponseHandler(private val model: SharedViewModel, private val fragment: TokenizationChannelListingFragment
) : (APIOnError) -> Unit {

    override fun invoke(apiOnError: APIOnError) {
        // Errors are routed by request id and unmatched ids are ignored; if both ids match, only
        // the dashboard branch runs.
        when (apiOnError.aRequestId) {
            model.mDashboardAPIRId -> {
                //when you got error from dashboard API
                fragment.bindBalanceError()
            }
            model.mRenvaRoAPIRId -> {
                //when you got error from RenvaRo API
                fragment.bindRenvaRoError(apiOnError)
            }
        }
    }
}
