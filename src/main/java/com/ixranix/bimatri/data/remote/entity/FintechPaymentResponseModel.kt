package com.ixranix.bimatri.data.remote.entity

/**
 * Only the two timing fields are non-null Ints; every other field, including actions, may be null.
 */
class FintechPaymentResponseModel(val status: String?, val message: String?, val orderId: String?,
                                  val transactionTime: String?, val actions: FintechPaymentActionModel?,
                                  val grossAmount: String?, val transactionId: String?,
                                  val intervalInSeconds: Int, val maxTimeInSeconds: Int)
