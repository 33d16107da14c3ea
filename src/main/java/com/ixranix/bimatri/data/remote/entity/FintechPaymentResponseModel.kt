/*
 * Models a fintech payment reply: its status and order, the action links to follow, and an
 * interval and maximum time in seconds.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * The two second counts are the only non-null properties and have no default.
 */
class FintechPaymentResponseModel(val status: String?, val message: String? = null, val orderId: String?,
                                  val transactionTime: String? = null, val actions: FintechPaymentActionModel?,
                                  val grossAmount: String? = null, val transactionId: String? = null,
                                  val intervalInSeconds: Int, val maxTimeInSeconds: Int,
                                  // the app's own id of a replayed pending transaction
                                  val internalTransactionId: String? = null)
