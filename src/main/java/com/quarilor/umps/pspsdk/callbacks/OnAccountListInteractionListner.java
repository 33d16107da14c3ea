/*
 * Receives account-list selections, either by list position or by account object, for setting a
 * default account or a credit-card account.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.CreditCardMappedAccount;
import com.quarilor.umps.pspsdk.models.MappedAccount;

import org.jetbrains.annotations.NotNull;

public interface OnAccountListInteractionListner {
    void onSetDefaultAccount(int pos);
    void onSetDefaultAccount(@NotNull MappedAccount account);
    void onSetCreditCardAccount(int pos);
    void onSetCreditCardAccount(@NotNull CreditCardMappedAccount account);
}
