/*
 * Receives default and credit-card account selections, each by list position or by account object,
 * and also a delete request by list position.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.CreditCardMappedAccount;
import com.quarilor.umps.pspsdk.models.MappedAccount;

import org.jetbrains.annotations.NotNull;

public interface OnPaymentAccountListInteractionListner {
    void onSetDefaultAccount(int pos);
    void onSetDefaultAccount(@NotNull MappedAccount account);
    void onSetCreditCardAccount(int pos);
    void onSetCreditCardAccount(@NotNull CreditCardMappedAccount account);
    void onSetDeleteAccount(int pos);

}
