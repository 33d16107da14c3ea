package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseResponse

/**
 * Passes result to the view as given, without checking its contents first.
 */
suspend fun OneTimePasswordConfirmationPresenter.doDeleteAccountSuccess(result: BaseResponse) =
        view.onSuccessRequestDeleteAccount(result)
