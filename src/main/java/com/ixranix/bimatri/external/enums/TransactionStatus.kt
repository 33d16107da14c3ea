/*
 * Lists the three states a transaction can be in.
 */
package com.ixranix.bimatri.external.enums

enum class TransactionStatus {
    IN_PROGRESS,
    FAILED,
    SUCCESS,
}
