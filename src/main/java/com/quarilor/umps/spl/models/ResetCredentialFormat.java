/*
 * Two reset formats, OTP and PIN, each returning its own name as text from getValue.
 */
package com.quarilor.umps.spl.models;

import org.jetbrains.annotations.NotNull;

public enum ResetCredentialFormat {
    OTP("OTP"),
    PIN("PIN");

    @NotNull
    private final String value;

    ResetCredentialFormat(String s) {
        this.value = s;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
