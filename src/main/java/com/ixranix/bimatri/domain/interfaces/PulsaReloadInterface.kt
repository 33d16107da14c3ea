/*
 * Callback contract for a reload screen: loading toggles, a voucher product list, a
 * loadOnTopUpViaVoucher call with no argument, and failures.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface PulsaReloadInterface {
    fun showLoading()
    fun hideLoading()
    fun showVoucher(products: List<ProductDetail>)
    fun loadOnTopUpViaVoucher()
    fun onFailure(message: String)
}
