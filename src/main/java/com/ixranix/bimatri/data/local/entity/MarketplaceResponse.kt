/*
 * Wraps a marketplace reply: untyped code, DataMarketplace list, message and status.
 */
package com.ixranix.bimatri.data.local.entity

data class MarketplaceResponse(
    val code: Any,
    val data: List<DataMarketplace>,
    val message: String,
    val status: Boolean
)
