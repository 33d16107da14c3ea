/*
 * Handles a tap on an add-on as a toggle where at most one add-on stays selected. Tapping the
 * selected add-on clears it, and tapping another selects it and deselects the rest. The choice is
 * stored on the fragment, and the send button's visibility follows the configuration flag. The
 * total is then recomputed from the main product plus the add-on, and the adapter redraws.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.priceToInt
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.AddonsAdapter

class CrossSellingProductSelection(
    private val products: List<ProductDetail>,
    private val fragment: CustomDataFragment,
    private val addonsAdapter: AddonsAdapter
) : (ProductDetail?) -> Unit {
    override fun invoke(clickedProduct: ProductDetail?) {
        products.forEach { product ->
            if (clickedProduct?.productId == product.productId) {
                // When deselecting, the button shows for flag "1" or "2". When selecting, it shows
                // only for "2", so with "1" it appears only while no add-on is chosen.
                if (product.isSelected == true) {
                    product.isSelected = false
                    fragment.productAddOn = null
                    if (fragment.preferences.getConfiguration().customDataKikidaFeature == "1" || fragment.preferences.getConfiguration().customDataKikidaFeature == "2") {
                        fragment.binding.btnSend.visible()
                    } else {
                        fragment.binding.btnSend.gone()
                    }
                } else {
                    product.isSelected = true
                    fragment.productAddOn = product
                    if (fragment.preferences.getConfiguration().customDataKikidaFeature == "2") {
                        fragment.binding.btnSend.visible()
                    } else {
                        fragment.binding.btnSend.gone()
                    }
                }
            } else {
                product.isSelected = false
            }
        }

        // The total adds the add-on to the main product price, while tvPrice shows the main
        // product alone.
        val amountProduct =
            fragment.selectedProduct?.productPrice.priceToInt() + fragment.productAddOn?.productPrice.priceToInt()
        fragment.binding.tvPrices.text = amountProduct.toIDR()
        fragment.binding.viewContentBuyCustomData.tvPrice.text =
            fragment.selectedProduct?.productPrice.priceToInt().toIDR()
        // This is -1 when the clicked product is null or not in the list.
        fragment.positionAddOn = products.indexOf(clickedProduct)
        addonsAdapter.notifyDataSetChanged()
    }

}
