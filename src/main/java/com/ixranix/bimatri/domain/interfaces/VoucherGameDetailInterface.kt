/*
 * Callback contract for a game voucher screen. Vouchers arrive as a whole BuyProductListResponse,
 * alongside loading toggles, a top-up call with no argument, and failures.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse

interface VoucherGameDetailInterface {
    fun showLoading()
    fun hideLoading()
    fun showVoucher(productListResponse: BuyProductListResponse)
    fun loadOnTopUpViaVoucher()
    fun onFailure(message: String)
}
