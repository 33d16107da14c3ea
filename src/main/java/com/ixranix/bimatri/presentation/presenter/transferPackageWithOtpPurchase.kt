package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseResponse

/**
 * Hands response to view.purchaseWithOtp as given, without inspecting it.
 */
suspend fun OneTimePasswordConfirmationPresenter.transferPackageWithOtpPurchase(response: BaseResponse) =
        view.purchaseWithOtp(response)
