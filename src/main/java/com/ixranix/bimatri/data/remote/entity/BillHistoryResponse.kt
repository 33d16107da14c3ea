package com.ixranix.bimatri.data.remote.entity

/** Bill payment history list. */
data class BillHistoryResponse(val code: Int? = null, val status: Boolean? = null, val message: String? = null, val data: List<BillHistory>? = null)
