/*
 * Hands the login response and destination page unchanged to the view's auto-login validation
 * handler.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse

fun MainActivityPresenter.onAutoLoginValidated(response: LoginEmailResponse, destinationPage: String) {
    view.validateAutoLoginResponse(response, destinationPage)
}
