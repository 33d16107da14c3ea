/*
 * Holds promo icon and text for a bank, both empty by default.
 */
package com.quarilor.umps.paymentlib.data.models.banklistmodels

data class BankPromoDetails
(
    val promoIcon: String = "",
    val promoText: String = ""
)
