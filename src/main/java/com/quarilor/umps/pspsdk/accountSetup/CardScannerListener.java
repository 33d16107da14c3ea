/*
 * Callback that receives a scanned card number, expiry month and dark-mode flag.
 */
package com.quarilor.umps.pspsdk.accountSetup;

import org.jetbrains.annotations.NotNull;

public interface CardScannerListener  {
    void onScannedSuccess(@NotNull String cardNo,@NotNull String expMonth, boolean darkModeEnabled);
}
