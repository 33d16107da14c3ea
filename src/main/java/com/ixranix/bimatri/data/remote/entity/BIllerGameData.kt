/*
 * Holds a product id, an optional default tab, parent product details and child products.
 */
package com.ixranix.bimatri.data.remote.entity

import java.util.ArrayList

data class BIllerGameData(
    val productId: String,
    val defaultActiveTab: String?,
    val parentProductDetails: ArrayList<ParentProductDetail>,
    val childProducts: ArrayList<ProductDetail>,
)
