package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface ProductWishlistInterface {
    fun showLoading()
    fun hideLoading()
    fun showLoadingDialog()
    fun hideLoadingDialog()
    /**
     * Takes an ArrayList, so callers must pass that concrete type; null when the answer holds no
     * list.
     */
    fun loadProducts(items: ArrayList<ProductDetail>?)
    fun onFailure(error: String)
    fun onDeletedFavProduct()
}
