package com.quarilor.umps.paymentlib.listeners;

/**
 * Represents a Listener for Dialog Results
 **/

public interface CancelPaymentDialogListener {
    /**
     * Called for the dialog's negative button; the positive one has its own callback.
     */
    void onNegativeButtonClicked();
    void onPositiveButtonClicked();
}
