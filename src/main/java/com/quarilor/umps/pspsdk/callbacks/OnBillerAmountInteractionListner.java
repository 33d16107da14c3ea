/*
 * Callback fired with the partner product data of a clicked biller amount item.
 */
package com.quarilor.umps.pspsdk.callbacks;

import com.quarilor.umps.pspsdk.models.PartnerProductData;

import org.jetbrains.annotations.NotNull;

public interface OnBillerAmountInteractionListner {
    void onBilleramountListItemClick(@NotNull PartnerProductData productData);

}
