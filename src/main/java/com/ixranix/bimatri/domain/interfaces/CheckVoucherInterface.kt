/*
 * Contract with two loading pairs, one plain and one for a dialog, a nullable error, and
 * onVoucherChecked, whose CheckVoucherExpiryResponseData may be null.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.CheckVoucherExpiryResponseData

interface CheckVoucherInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(error : String?)
    fun onVoucherChecked(data : CheckVoucherExpiryResponseData?)

    fun showLoadingDialog()
    fun hideLoadingDialog()
}
