/*
 * Nullable record pairing a product id with a child id and priority.
 */
package com.ixranix.bimatri.data.remote.entity

data class LoanUpSell(
    val uuid : String?,
    val productId: String?,
    val productIdChild :String?,
    val priority : Int?
) {

}
