/*
 * Saves a product list response through the repository, logging and swallowing any exception.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse

internal suspend fun BuyFragment.saveBuyProductListJob(response: BuyProductListResponse?) {
    try {
        response?.productList?.let {
            // Null or empty lists are not saved.
            if (it.isNotEmpty()) {
                repository.saveBuyProductList(response)
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
