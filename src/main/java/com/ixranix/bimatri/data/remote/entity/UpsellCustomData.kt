/*
 * Bundles an upsell product's details as mutable, non-null string fields.
 */
package com.ixranix.bimatri.data.remote.entity

data class UpsellCustomData(
    var productId: String,
    var message: String,
    var labelDetails: String,
    var productPrice: String,
    var customData: String,
    var productValidity: String
)
