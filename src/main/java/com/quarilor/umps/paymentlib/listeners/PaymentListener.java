package com.quarilor.umps.paymentlib.listeners;

import org.jetbrains.annotations.Nullable;

/**
 * Payment outcome callbacks; any argument may be null on either path.
 */
public interface PaymentListener {
    void onResultSuccess(@Nullable String paymentId,@Nullable String status,@Nullable String payment);
    void onResultFailure(@Nullable String code, @Nullable String message, @Nullable String payment_id, @Nullable String statusCode);
}
