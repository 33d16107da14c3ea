/*
 * Callback fired with the name of a clicked biller.
 */
package com.quarilor.umps.pspsdk.callbacks;

import org.jetbrains.annotations.NotNull;

public interface OnBillerListInteractionListner {
    void onBillerListItemClick(@NotNull String billerName);
}
