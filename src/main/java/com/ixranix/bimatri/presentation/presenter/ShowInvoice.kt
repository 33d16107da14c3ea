/*
 * Hands the invoice response unchanged to the view for display.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.InvoiceResponseModel

internal fun MainActivityPresenter.showInvoice(
    model: InvoiceResponseModel,
) {
    view.invoiceResponse(model)
}
