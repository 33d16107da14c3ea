/*
 * Three billing states, FAILED, UNPAID and PAID, with ordinals zero to two.
 */
package com.selvifen.modules.billinghistory.model;

public enum BillingStatus {
    FAILED,
    UNPAID,
    PAID
}
