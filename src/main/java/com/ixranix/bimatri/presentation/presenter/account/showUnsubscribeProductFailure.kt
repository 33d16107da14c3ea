package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.ProductDetail

internal fun showUnsubscribeProductFailure(productDetail: ProductDetail, presenter: ActivePackagesPresenter) {
    // The message comes from the product detail itself; loading is hidden after reporting.
    presenter.view.onFailure(productDetail.message)
    presenter.view.hideLoading()
}
