package com.quarilor.umps.paymentlib.utils;

/**
 * Represents the Sdk's each module
 * They can tell us which module is performing Logging.
 */

public enum Module {

    /**
     * Renaming a constant changes its name(), so keep names stable once logged.
     */
    PSP,
    SPL,
    PLIB
}
