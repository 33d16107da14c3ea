/*
 * Holds an optional promotional icon and text, both untyped and null by default.
 */
package com.quarilor.umps.paymentlib.data.models.banklistmodels

data class BankPromoDetailsX(
    val promoIcon: Any? = null,
    val promoText: Any? = null
)
