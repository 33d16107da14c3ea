/*
 * Gson-mapped holder for the JSON key secureWebUrl; the no-arg constructor starts the field as an
 * empty, non-null string.
 */
package com.quarilor.umps.spl.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class SecureWebUrl {
    @SerializedName("secureWebUrl")
    @NotNull
    private final String secureWebUrl;

    public SecureWebUrl() {
        secureWebUrl = "";
    }

    @NotNull
    public final String getSecureWebUrl() {
        return this.secureWebUrl;
    }
}
