/*
 * Gson-mapped page of transaction history that adds the transaction list and paging fields to
 * CommonResponse.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TxnHistoryResponse (

    @field:SerializedName("transactionList")
    val transactionList: ArrayList<Transaction> = arrayListOf(),

    @field:SerializedName("pageNo")
    val pageNo: Int = 0,

    @field:SerializedName("pageSize")
    val pageSize: Int = 0
) : CommonResponse()
