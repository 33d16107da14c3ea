/*
 * Callbacks that a games screen implements so a presenter can show or hide loading, report
 * failure, and deliver layer data, welcome-offer data and an offer countdown.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games

import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel
import com.ixranix.bimatri.data.remote.entity.entertainment.WelcomeOfferCheck

interface GamesInterface {


    fun startLoading()
    fun stopLoading()
    fun onError()
    fun onSuccess(data: LayerModel)
    fun onWelcomeOfferSuccess(data: WelcomeOfferCheck)
    fun offerClaimCounter(day: String, hr: String, minute: String)
    fun removeCounter()
    fun removeOffer()
}
