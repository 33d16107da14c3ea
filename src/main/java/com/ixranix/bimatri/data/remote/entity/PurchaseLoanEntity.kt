/*
 * Loan purchase request: offerChoiceId and offerChoiceKey are required, and offerId may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class PurchaseLoanEntity(
    val offerChoiceId: String,
    val offerChoiceKey: String,
    val offerId: String?
): BaseRequest()
