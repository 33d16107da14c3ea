/*
 * Callbacks for a click on a payment method at a position: one for expanded entries and one for
 * popular entries.
 */
package com.quarilor.umps.paymentlib.views;

import com.quarilor.umps.paymentlib.data.models.PaymentMethod;

import org.jetbrains.annotations.NotNull;

public interface OnOtherPaymentItemClickListener {
   void onExpandedItemClick(int position, @NotNull PaymentMethod data);

   void onPopularItemClick(int position, @NotNull PaymentMethod data);
}
