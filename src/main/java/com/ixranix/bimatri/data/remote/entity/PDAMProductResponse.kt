/*
 * Holds a PDAM product reply with code, data, message and status; unlike its neighbours, it is not
 * Parcelable.
 */
package com.ixranix.bimatri.data.remote.entity

data class PDAMProductResponse(
    val code: Int?,
    val `data`: DataProductPDAM?,
    val message: String?,
    val status: Boolean?
)
