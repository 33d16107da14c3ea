/*
 * Record counts plus nullable History lists for data, voice and SMS; both counts default to zero
 * in the constructor.
 */
package com.selvifen.modules.activepacks.model

import java.util.ArrayList

data class HistoryTransaction(
    val totalRecords: Int = 0,
    val filteredRecords: Int = 0,
    val data: ArrayList<History>?,
    val voice: ArrayList<History>?,
    val sms: ArrayList<History>?
)
