package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SubProductDetail
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.ProductAlertResponse

/**
 * Callback contract for a product detail screen made of sections: description, how-to,
 * subpackages, add-ons and recommended products. Each section has its own show and hide pair, plus
 * a call that supplies its content.
 */
interface MainProductDetailInterface {
    /**
     * message defaults to null, so calling onFailure() with no argument passes null, and every
     * implementation must handle that case.
     */
    fun onFailure(message: String? = null)
    fun successCalculate(price: String)
    fun showDescriptionSection()
    fun hideDescriptionSection()
    fun displayDescriptionSectionContent(title: String, content: String)
    fun showHowToSection()
    fun hideHowToSection()
    fun displayHowToSectionContent(title: String, content: String)
    fun showSubpackageSection()
    fun hideSubpackageSection()
    /**
     * Subpackage contents arrive as a map keyed by String, not as an ordered list.
     */
    fun displaySubpackageContents(contents: Map<String, SubProductDetail>)
    fun showAddOns(products: List<ProductDetail>)
    fun hideAddOns()
    fun showRecommended(products: List<ProductDetail>)
    fun hideRecommended()
    fun showCvmProductAlert(productAlert: ProductAlertResponse)
}
