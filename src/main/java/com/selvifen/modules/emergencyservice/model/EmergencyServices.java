/*
 * Enumerates two constants, QUOTA and BALANCE, each bound when created to a fixed string id that
 * getId returns unchanged.
 */
package com.selvifen.modules.emergencyservice.model;

import org.jetbrains.annotations.NotNull;

public enum EmergencyServices {
    QUOTA("SOS1"),
    BALANCE("SOS2");

    @NotNull
    private final String id;

    EmergencyServices(String id) {
        this.id = id;
    }

    @NotNull
    public final String getId() {
        return id;
    }
}
