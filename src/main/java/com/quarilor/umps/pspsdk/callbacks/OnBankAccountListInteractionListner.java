/*
 * Callback fired with the non-null bank account chosen from a list.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.BankAccount;

import org.jetbrains.annotations.NotNull;

public interface OnBankAccountListInteractionListner {
    void onBankAccountListInteraction(@NotNull BankAccount account);

}
