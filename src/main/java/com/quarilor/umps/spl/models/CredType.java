/*
 * Four credential kinds, each carrying a string equal to its constant name, which getValue
 * returns.
 */
package com.quarilor.umps.spl.models;

import org.jetbrains.annotations.NotNull;

public enum CredType {
    OTP("OTP"),
    PIN("PIN"),
    MPIN("MPIN"),
    REGISTER_ACCOUNT("REGISTER_ACCOUNT");

    @NotNull
    private final String value;

    CredType(String s) {
        this.value = s;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
