/*
 * Adds a presenter step that tells its view to hide loading.
 */
package com.ixranix.bimatri.presentation.presenter

suspend fun MainActivityPresenter.hideInvoiceLoading() {
    view.hideLoading()
}
