package com.ixranix.bimatri.presentation.presenter

private fun HomePresenter.notifyHomeDataFetched() {
    this.view.onSuccess(this.homeDataResponse,this.redemptionResponse)
    this.view.onBimaMarketSuccess(this.bimaMarketResponse)
    // If the ads response or its data is missing, the view receives null here.
    this.view.on3AdsSuccess(this.adsResponse?.data)

    // Promo for you
    if(this.promoForYouResponse?.data == null) {
        this.view.removePromo()
    }else{
        this.promoForYouResponse?.data?.let {
            this.view.promoForYou(it)
        }
    }
}
