/*
 * Plain holder for a vendor's numeric id, name and PriceX prices; it does not implement
 * Parcelable.
 */
package com.ixranix.bimatri.data.remote.entity

data class VendorX(
    val priceList: List<PriceX>,
    val vendorId: Int,
    val vendorName: String
)
