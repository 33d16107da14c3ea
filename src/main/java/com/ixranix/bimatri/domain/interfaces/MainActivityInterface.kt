/*
 * Callback contract through which a main screen receives the outcomes of remote calls, each
 * through its own method: deeplink results, product, survey, referral and partner details, login,
 * onboarding, notifications, popups and maintenance notices. Every method returns Unit, so data
 * flows only from the caller to the implementer. Failures can arrive through two separate methods,
 * onFailed and onFailure, and both take a String. Loading is a separate showLoading and
 * hideLoading pair that takes no argument.
 */
package com.ixranix.bimatri.domain.interfaces

import android.net.Uri
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.CSATStatusResponse
import com.ixranix.bimatri.data.remote.entity.DeeplinkResponse
import com.ixranix.bimatri.data.remote.entity.GamificationModel
import com.ixranix.bimatri.data.remote.entity.RenvaroClientTokenResponse
import com.ixranix.bimatri.data.remote.entity.InvoiceResponseModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.MGMReferralDetails
import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.data.remote.entity.NetworkLocationModel
import com.ixranix.bimatri.data.remote.entity.NotificationData
import com.ixranix.bimatri.data.remote.entity.OnBoardingResponseModel
import com.ixranix.bimatri.data.remote.entity.PartnerDetail
import com.ixranix.bimatri.data.remote.entity.PopupResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse

interface MainActivityInterface {
    fun onSuccess(url: DeeplinkResponse)
    fun onFailed(message: String)
    fun showMaBarInfo(maBarInfoResponse: MaBarResponse)
    /**
     * isReward defaults to false. Kotlin forbids an override from restating that default, so every
     * implementation inherits it and callers may leave the argument out.
     */
    fun openProductDetail(response: ProductEntertainmentResponse, deepLink: Uri, isReward : Boolean = false)
    fun openSurveyDetail(response: CSATStatusResponse)
    fun openReferral(response: MGMReferralDetails)
    fun openWebView(url: String)
    fun successPartnerDetails(partnerDetail: PartnerDetail, product: ProductDetail)
    fun invoiceResponse(response: InvoiceResponseModel)
    fun validateAutoLoginResponse(loginResponse: LoginEmailResponse, destinationPage: String)
    /**
     * The onboarding and network location results are nullable, so implementers must handle a
     * missing value.
     */
    fun onBoardingResponse(onResponseOnboarding: OnBoardingResponseModel?)
    fun networkLocationResponse(data: NetworkLocationModel?)
    fun openGamification(data: GamificationModel)
    fun onSuccessSubcategory(response: BuyProductListResponse, productId: String)
    fun initRenvaroSDK(response: ArrayList<RenvaroClientTokenResponse>)
    fun updateNotification(notificationInbox: List<NotificationData?>)
    fun handleMaintenanceDialog(body: String?)
    fun displayPopup(response: PopupResponse)
    fun onFailure(message: String)
    fun showLoading()
    fun hideLoading()
}
