package com.quarilor.umps.paymentlib.listeners;

import org.jetbrains.annotations.Nullable;

/**
 * Success and failure callbacks; every argument, even the two counts, may be null.
 */
public interface PayIdListener {
    void onResultSuccess(@Nullable String upiId, @Nullable Integer totalBeneficiaries, @Nullable Integer total_count);
    void onResultFailure(@Nullable String code, @Nullable String message);
}
