/*
 * Describes one bank: allowed account and card use, account-number digit bounds, logo, promo and
 * metadata.
 */
package com.quarilor.umps.paymentlib.data.models.banklistmodels

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class AllBank
(
    val accountNumberDigits: Int = 0,
    val active: Boolean = false,
    val bankPromoDetails: BankPromoDetails? = null,
    val createdAt: String = "",
    val id: String = "",
    val isAllowedBankAccount: Boolean = false,
    val isAllowedCard: Boolean = false,
    val isBankPopular: Any? = null,
    val isCardPopular: Any? = null,
    val logo: String = "",
    val metadata: Metadata? = null,
    val minAccountNumberDigits: Int = 0,
    val name: String = "",
    val popular: Boolean = false,
    val rtpsupported: Boolean = false,
    val updatedAt: String = ""
)
