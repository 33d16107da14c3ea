/*
 * Card states whose names the item adapter matches against message status strings.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.financial

enum class FinancialCardLayout {
    NEW,
    NORMAL,
    BILL_OVERDUE,
    BILL_READY,
    NOT_ELIGIBLE,
    TIMEOUT
}
