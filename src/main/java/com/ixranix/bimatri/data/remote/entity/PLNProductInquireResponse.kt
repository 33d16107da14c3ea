/*
 * Plain holder for an inquiry reply. Its code is an Int, and every field may be null.
 */
package com.ixranix.bimatri.data.remote.entity

class PLNProductInquireResponse(
    val code: Int?,
    val data: PLNDataInquire?,
    val message: String?,
    val status: Boolean?
)
