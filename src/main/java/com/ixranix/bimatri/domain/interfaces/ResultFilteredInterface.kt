/*
 * Callback contract for a filtered result list: loading toggles, failure text and the
 * CatalogProductResponse to display.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.CatalogProductResponse

interface ResultFilteredInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg: String)
    fun showFilteredProduct(data: CatalogProductResponse)
}
