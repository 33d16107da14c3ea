/*
 * Callback contract whose success hooks each take a different payment or purchase result:
 * e-wallet, virtual account, payment gateway, purchase and voucher reload. It also has
 * argument-less success and failure hooks and loading control. onSuccessVirtualAccount and
 * onSuccessPaymentGateway both receive a PaymentUrlInfo, so only the method called tells the two
 * apart.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel
import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.data.remote.entity.PurchaseResponse
import com.ixranix.bimatri.data.remote.entity.VoucherResponse

interface BaseProductInterface {
    fun showLoading()
    fun hideLoading()
    fun onSuccessEWallet(response: FintechPaymentResponseModel)
    fun onSuccessVirtualAccount(response: PaymentUrlInfo)
    fun onSuccessPaymentGateway(data: PaymentUrlInfo)
    fun onSuccessPurchaseProduct(response: PurchaseResponse)
    fun onSuccessVoucherReload(response: VoucherResponse)
    fun onSuccess()
    fun onFailed()
    /**
     * The message defaults to null, so callers may leave it out. Under Kotlin rules, an overriding
     * implementation inherits this default and cannot declare its own.
     */
    fun onFailure(message: String? = null)
}
