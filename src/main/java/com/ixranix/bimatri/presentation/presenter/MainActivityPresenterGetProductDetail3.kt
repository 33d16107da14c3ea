/*
 * Passes a loaded product response, its deep link and reward flag unchanged to the view's
 * product-detail screen.
 */
package com.ixranix.bimatri.presentation.presenter

import android.net.Uri
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse

fun MainActivityPresenter.onProductDetailLoaded(response: ProductEntertainmentResponse, deepLink: Uri, isReward: Boolean) {
    view.openProductDetail(response, deepLink, isReward)
}
