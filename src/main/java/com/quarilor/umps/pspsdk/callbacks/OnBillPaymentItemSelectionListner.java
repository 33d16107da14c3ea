/*
 * Reports a biller name clicked in either the prepaid or the postpaid partner list.
 */
package com.quarilor.umps.pspsdk.callbacks;

import org.jetbrains.annotations.NotNull;

public interface OnBillPaymentItemSelectionListner {
    void onBillPaymentPartnerPrepaidListItemClick(@NotNull String billerName);
    void onBillPaymentPartnerPostpaidListItemClick(@NotNull String billerName);

}
