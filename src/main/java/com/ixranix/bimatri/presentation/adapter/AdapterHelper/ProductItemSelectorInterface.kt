/*
 * Callbacks for a product detail item: choosing it, or pressing its buy action.
 */
package com.ixranix.bimatri.presentation.adapter.AdapterHelper

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface ProductItemSelectorInterface {
    fun selectedProduct(product: ProductDetail)
    fun buyClicked(product: ProductDetail)
}
