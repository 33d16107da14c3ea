/*
 * Wraps one SubMenuListResponseData object with non-null status, message and code fields.
 */
package com.ixranix.bimatri.data.remote.entity

data class SubMenuListResponse(
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: SubMenuListResponseData
)
