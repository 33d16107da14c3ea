/*
 * Gives each of five package kinds a fixed numeric string code, "4" through "8", read back through
 * getType.
 */
package com.selvifen.dataclass;

import org.jetbrains.annotations.NotNull;

public enum PackageTypes {
    DENOM_PACK("4"),
    VAS_PACKAGE("5"),
    BONSTRI_PACK("6"),
    FREE_URL("7"),
    FEATURED_PAGE("8")
    ;
    @NotNull
    private final String type;
    PackageTypes(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
