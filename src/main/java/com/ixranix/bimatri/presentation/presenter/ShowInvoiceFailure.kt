/*
 * Shows an invoice error; a null message reaches the view as "null".
 */
package com.ixranix.bimatri.presentation.presenter

internal fun MainActivityPresenter.showInvoiceFailure(
    error: Exception,
) {
    view.onFailure(error.message.toString())
}
