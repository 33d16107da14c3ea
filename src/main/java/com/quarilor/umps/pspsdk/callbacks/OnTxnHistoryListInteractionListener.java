/*
 * Callback fired with the transaction chosen from a transaction history list.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.Transaction;

import org.jetbrains.annotations.NotNull;

public interface OnTxnHistoryListInteractionListener {
    void onTxnHistoryListInteraction(@NotNull Transaction item);
}
