/*
 * Pairs a vendor's id and name with its list of PriceCatalog entries.
 */
package com.ixranix.bimatri.data.remote.entity

data class VendorCatalog(
        val priceList: List<PriceCatalog>,
        val vendorId: Int,
        val vendorName: String
)
