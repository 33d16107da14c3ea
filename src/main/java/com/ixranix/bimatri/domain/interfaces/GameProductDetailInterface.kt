/*
 * Contract with a page loading pair and a dialog loading pair, a non-null error, a possibly null
 * BillerGameVoucherDetail, and argument-less verification success and failure hooks.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BillerGameVoucherDetail

interface GameProductDetailInterface {
    fun showLoading()
    fun hideLoading()
    fun showLoadingDialog()
    fun hideLoadingDialog()
    fun onFailure(error: String)
    fun showVoucher(productListResponse: BillerGameVoucherDetail?)
    fun onVerificationSuccess()
    fun onVerificationFailed()
}
