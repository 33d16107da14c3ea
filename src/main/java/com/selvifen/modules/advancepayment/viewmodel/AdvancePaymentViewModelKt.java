/*
 * Holds one string constant, ADVANCE_TYPE, whose value is ADVPAYMENT.
 */
package com.selvifen.modules.advancepayment.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class AdvancePaymentViewModelKt {

    @NotNull
    public static final String ADVANCE_TYPE = "ADVPAYMENT";
}
