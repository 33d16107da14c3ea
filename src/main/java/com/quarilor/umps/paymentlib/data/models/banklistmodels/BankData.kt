/*
 * Groups a full bank list, a separate popular list and a mutable search-display flag.
 */
package com.quarilor.umps.paymentlib.data.models.banklistmodels

data class BankData
(
    val allBankList: ArrayList<AllBank> = arrayListOf(),
    val popularBankList: ArrayList<AllBank> = arrayListOf(),
    var isDisplaySearch : Boolean = false
)
