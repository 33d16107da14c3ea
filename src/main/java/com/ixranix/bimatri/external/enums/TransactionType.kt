/*
 * Lists the kinds of transaction, from transfers and bill payments to surveys.
 */
package com.ixranix.bimatri.external.enums

enum class TransactionType {
    TRANSFER_BALANCE,
    TRANSFER_PACKAGE,
    BPJS,
    PLN_PREPAID,
    PLN_POSTPAID,
    PDAM,
    INSURANCE,
    PRODUCT,
    TOPUP_BALANCE,
    SURVEY,
    CUSTOM_DATA,
}
