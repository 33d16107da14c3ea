package com.ixranix.bimatri.presentation.presenter

private fun HomePresenter.notifyPromoForYou() {
    // A missing response and missing data both remove the promo section.
    if(this.promoForYouResponse?.data == null) {
        this.view.removePromo()
    }else{
        this.promoForYouResponse?.data?.let {
            this.view.promoForYou(it)
        }
    }
}
