/*
 * Holds a home biller reply in which every field, including the DataHome payload, is nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class HomeBillerResponse(
    val code: Int?,
    val `data`: DataHome?,
    val message: String?,
    val status: Boolean?
)
