package com.ixranix.bimatri.data.remote.entity

/** Detail of one bill payment. */
data class BillHistoryDetailResponse(val code: Int? = null, val status: Boolean? = null, val message: String? = null, val data: HistoryDetail? = null)
