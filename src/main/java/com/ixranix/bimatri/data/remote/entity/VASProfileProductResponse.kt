/*
 * Wraps a VASData payload with a status flag and a message, all three non-null.
 */
package com.ixranix.bimatri.data.remote.entity

data class VASProfileProductResponse(val status: Boolean, val message: String, val data: VASData)
