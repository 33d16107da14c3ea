/*
 * Passes a transaction history entry together with a boolean action flag chosen for it.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.TransactionHistoryResponse;

import org.jetbrains.annotations.NotNull;

public interface OnCollectInboxAdaptorInteractionListner {
    void onAction(@NotNull TransactionHistoryResponse transactionHistoryResponse, boolean action);
}
