/*
 * Single callback reporting which voucher product was selected.
 */
package com.ixranix.bimatri.presentation.adapter.AdapterHelper

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface PulsaReloadSelectorInterface {
    fun voucherSelected(product: ProductDetail)
}
