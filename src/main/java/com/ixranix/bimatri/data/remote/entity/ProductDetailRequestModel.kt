/*
 * Request body carrying a product id, plus any fields inherited from BaseRequest.
 */
package com.ixranix.bimatri.data.remote.entity

data class ProductDetailRequestModel(
    var productId : String?
) : BaseRequest()
