/*
 * Holds one banner entry: ids, key, value, an order number and a redirect URL string.
 */
package com.ixranix.bimatri.data.remote.entity

data class FinancialBannerResponseItem(
    val bannerId: String,
    val featurePage: String,
    val key: String,
    val order: Int,
    val urlRedirect: String,
    val value: String
)
