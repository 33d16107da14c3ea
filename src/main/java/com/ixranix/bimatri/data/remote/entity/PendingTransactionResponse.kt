/*
 * Plain class, so no generated equals or copy; every field may be null.
 */
package com.ixranix.bimatri.data.remote.entity

class PendingTransactionResponse(
        val code : Int?,
        val data : PendingTransaction?,
        val message : String?,
        val status : Boolean?
)
