/*
 * One instrument kind, ACCOUNT, whose getValue returns the same text as its name.
 */
package com.quarilor.umps.spl.models;

import org.jetbrains.annotations.NotNull;

public enum PaymentInstrumentType {
    ACCOUNT("ACCOUNT");

    @NotNull
    private final String value;

    PaymentInstrumentType(String s) {
        this.value = s;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
