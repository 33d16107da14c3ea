/*
 * Callback fired with the non-null beneficiary chosen from a list.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.Beneficiary;

import org.jetbrains.annotations.NotNull;

public interface OnBeneficiaryListInteractionListener {
    void onBeneficiaryListInteraction(@NotNull Beneficiary item);

}
