package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.MaBarResponse

/**
 * The parameter is non-null, so the view always receives a value.
 */
private fun HomePresenter.showMaBarInfo(it: MaBarResponse) {
    this.view.showMaBarInfo(it)
}
