/*
 * Extends BaseRequest with a mutable transaction id that defaults to null.
 */
package com.ixranix.bimatri.data.remote.entity

data class CheckTransactionRequestModel(
    var transactionId: String? = null,
): BaseRequest()
