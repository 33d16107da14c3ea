/*
 * Callback fired with the bank detail response of a clicked bank list item.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.EcosystemBankResponse;

import org.jetbrains.annotations.NotNull;

public interface OnEcosystemBankItemSlectionListener {
    void onBankListItemClick(@NotNull EcosystemBankResponse bankDetail);
}
