package com.ixranix.bimatri.presentation.presenter

/**
 * Only hides loading for insurance creation; outcome is reported elsewhere.
 */
fun BaseProductPresenter.createInsuranceHideLoading() {
    view.hideLoading()
}
