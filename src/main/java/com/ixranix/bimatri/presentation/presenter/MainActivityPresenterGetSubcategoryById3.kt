/*
 * Passes the loaded product list and its product id unchanged to the view's subcategory handler.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse

fun MainActivityPresenter.onSubcategoryLoaded(response: BuyProductListResponse, productId: String) {
    view.onSuccessSubcategory(response, productId)
}
