/*
 * Callbacks for an item click at a position, and for a text click that also passes a non-null
 * item.
 */
package com.quarilor.umps.paymentlib.views.interfaces.clickListeners;

import org.jetbrains.annotations.NotNull;

public interface OnQuariLorItemClickListener {
    void onQuariLorItemClick(int position);

    void onQuariLorAnyTextClick(int position, @NotNull Object item);
}
