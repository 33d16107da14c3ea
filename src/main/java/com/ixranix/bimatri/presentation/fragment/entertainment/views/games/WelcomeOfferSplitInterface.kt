/*
 * A smaller view contract covering only loading, failure, welcome-offer data and the claim
 * countdown, without layer data or offer removal.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games

import com.ixranix.bimatri.data.remote.entity.entertainment.WelcomeOfferCheck

interface WelcomeOfferSplitInterface {


    fun startLoading()
    fun stopLoading()
    fun onError()
    fun onWelcomeOfferSuccess(data: WelcomeOfferCheck)
    fun offerClaimCounter(day: String, hr: String, minute: String)
    fun removeCounter()
}
