/*
 * Enumerates two join states, each carrying a string code, "0" or "1", that getStatus returns for
 * that constant.
 */
package com.selvifen.modules.lifestyle.missionandrank.model;

import org.jetbrains.annotations.NotNull;

public enum JoinStatus {
    NOT_JOINED("0"),
    JOINED("1");

    @NotNull
    private final String status;

    JoinStatus(String status) {
        this.status = status;
    }

    @NotNull
    public final String getStatus() {
        return status;
    }
}
