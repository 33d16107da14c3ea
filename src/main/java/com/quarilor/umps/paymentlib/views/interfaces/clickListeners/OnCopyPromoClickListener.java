/*
 * Callback for a copy-promo click, passing the position and a possibly null item.
 */
package com.quarilor.umps.paymentlib.views.interfaces.clickListeners;

import org.jetbrains.annotations.Nullable;

public interface OnCopyPromoClickListener {
    public void onCopyPromoClick(int position, @Nullable Object item);
}
