/*
 * Callbacks for a product child: one for choosing it, one for opening its detail.
 */
package com.ixranix.bimatri.presentation.adapter.AdapterHelper

import com.ixranix.bimatri.data.remote.entity.ProductChildModel

interface ProductChildSelectorInterface {
    fun selectedChild(productChild: ProductChildModel)
    fun detailChildClicked(productChild: ProductChildModel)
}
