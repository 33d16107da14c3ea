/*
 * Moshi target for a product reply holding a code, a DataProductBPJS payload, a message and a
 * status, all nullable; unlike its siblings, it is not Parcelable.
 */
package com.ixranix.bimatri.data.remote.entity

import com.squareup.moshi.Json

data class BPJSProductResponse(
    @field:Json(name = "code")
    val code: Int?,

    @field:Json(name = "data")
    val data: DataProductBPJS?,

    @field:Json(name = "message")
    val message: String?,

    @field:Json(name = "status")
    val status: Boolean?

)
