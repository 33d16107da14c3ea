/*
 * Selection callback that passes the chosen voucher's ProductDetail to the implementer.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface VoucherGameDetailSelectorInterface {
    fun voucherSelected(product: ProductDetail)
}
