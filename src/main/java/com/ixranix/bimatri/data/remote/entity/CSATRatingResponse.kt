package com.ixranix.bimatri.data.remote.entity

/** Customer satisfaction survey answer. */
data class CSATRatingResponse(val code: Int? = null, val status: Boolean? = null, val message: String? = null, val data: CSATRatingData? = null)
