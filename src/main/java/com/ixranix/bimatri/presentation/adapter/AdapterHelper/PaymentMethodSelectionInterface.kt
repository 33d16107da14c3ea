/*
 * Callbacks a payment list uses to report a chosen payment detail or biller payment, or to ask for
 * a maintenance dialog with a message and status.
 */
package com.ixranix.bimatri.presentation.adapter.AdapterHelper

import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PaymentList

interface PaymentMethodSelectionInterface {
    fun onPaymentSelection(payment: PaymentDetail)
    fun onBillerPaymentSelection(payment: PaymentList)
    fun showMaintenanceDialog(message: String, status: Boolean)
}
