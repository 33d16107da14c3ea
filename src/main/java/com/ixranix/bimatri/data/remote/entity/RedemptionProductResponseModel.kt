/*
 * Groups redemption products under a category name, and the product list may be null.
 */
package com.ixranix.bimatri.data.remote.entity

class RedemptionProductResponseModel(
    val category: String,
    val products: List<RedemptionProduct>?
)
