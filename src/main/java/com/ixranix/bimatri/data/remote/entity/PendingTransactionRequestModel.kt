/*
 * Extends BaseRequest with one optional transaction id, null by default.
 */
package com.ixranix.bimatri.data.remote.entity

data class PendingTransactionRequestModel(
        val transactionId : String? = null
) : BaseRequest()
