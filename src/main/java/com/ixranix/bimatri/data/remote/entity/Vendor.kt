/*
 * Pairs a vendor's id and name with its list of PriceDetail entries.
 */
package com.ixranix.bimatri.data.remote.entity

data class Vendor(
        val priceList: List<PriceDetail>,
        val vendorId: Int,
        val vendorName: String
)
