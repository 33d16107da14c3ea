/*
 * Callbacks the presenter makes into PaymentResultFragment: report a transaction status, show or
 * hide the blocking loading dialog, and open the virtual account payment details.
 */
package com.ixranix.bimatri.presentation.fragment.payment

import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.VirtualAccountInfoResponseModel
import com.ixranix.bimatri.external.enums.TransactionStatus

interface PaymentResultInterface {
    fun changeStatus(status: TransactionStatus, productDetail: ProductDetail?, ignoreDeletePendingTransactionDoku: Boolean)
    fun showDialogLoading()
    fun hideDialogLoading()
    fun redirectToVirtualAccount(response: VirtualAccountInfoResponseModel)
}
