/*
 * On a successful track-account-details response, ignores its content and asks the card-addition
 * activity to fetch its list of added bank accounts.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.pspsdk.models.CommonResponse

internal class TrackAccountDetailsSuccessHandler(
    private val activity: CardAdditionActivity
) : (CommonResponse) -> Unit {

    override fun invoke(commonResponse: CommonResponse) {

        activity.fetchAddedBankAcList()
    }
}

internal fun trackAccountDetailsSuccess(activity: CardAdditionActivity) = TrackAccountDetailsSuccessHandler(activity)
