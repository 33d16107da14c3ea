package com.ixranix.bimatri.data.remote.entity

/**
 * Holds a message, a required status flag and an optional error flag that defaults to null.
 */
data class VoucherResponse (
    val message: String?,
    val status: Boolean,
    val error: Boolean? = null
)
