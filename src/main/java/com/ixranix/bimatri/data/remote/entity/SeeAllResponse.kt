/*
 * Reply envelope whose numeric code, Data payload, message text and status flag are all
 * non-nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class SeeAllResponse(
    val `code`: Int,
    val `data`: Data,
    val message: String,
    val status: Boolean
)
