/*
 * Callback fired with the name and number of a chosen contact.
 */
package com.quarilor.umps.pspsdk.callbacks;

import org.jetbrains.annotations.NotNull;

public interface OnContactListInteractionListener {
    void onContactListInteraction(@NotNull String contactName, @NotNull String contactNumber);
}
