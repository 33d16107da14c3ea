/*
 * One transaction history row; addon and target are untyped, while productId and parentProductId
 * are var so they can be reassigned after construction.
 */
package com.ixranix.bimatri.data.remote.entity

data class TrxHistoryData(
        val addon: Any,
        val category: String,
        val dateReg: String,
        val icon: String,
        val isAddon: Boolean,
        val name:String,
        val price: String,
        var productId: String?,
        val status: String,
        val target: Any,
        val transactionId: String,
        var parentProductId: String
)
