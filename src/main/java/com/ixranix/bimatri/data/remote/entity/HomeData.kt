/*
 * Bundles configuration, rebuy, upsell and recommendation data as mutable, nullable properties.
 */
package com.ixranix.bimatri.data.remote.entity

data class HomeData (
    var configuration: ConfigurationCustomData?,
    var rebuy: RebuyCustomData?,
    var upsell: ProductDetail?,
    var recommendation: ProductDetail?
)
