package com.ixranix.bimatri.data.remote.entity

/**
 * code and status both come from the server, so callers may check either.
 */
data class FilterSeeAllResponse(
    val code: Int,
    val data: FilterData,
    val message: String,
    val status: Boolean
)
