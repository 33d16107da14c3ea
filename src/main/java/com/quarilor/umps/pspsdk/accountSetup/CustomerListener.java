/*
 * Callback for a customer-profile result, kept from code shrinking; every argument may be null.
 */
package com.quarilor.umps.pspsdk.accountSetup;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public interface CustomerListener {
    void onCustomerProfileResultSuccess(@Nullable String accountId,@Nullable String status,@Nullable Object data);
}
