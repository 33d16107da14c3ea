/*
 * Callback pair for a customer lookup. Success gives a device id, a name and mapped accounts;
 * failure gives a code, a message and an error code, all possibly null.
 */
package com.quarilor.umps.paymentlib.listeners;

import com.quarilor.umps.pspsdk.models.MappedAccount;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface QuarilorCustomerListener {
    void onCustomerResultSuccess(@Nullable String deviceId, @Nullable String randomName, @Nullable ArrayList<MappedAccount> accounts);
    void onCustomerResultFailure(@Nullable String code, @Nullable String message,@Nullable String errorCode);
}
