/*
 * Immutable pair of a nullable map from string keys to NCItem lists and a partner count, exposed
 * only through getters.
 */
package com.selvifen.dataclass;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class SlotsData {

    @Nullable
    private final Map<String, List<NCItem>> slots;
    private final int partners;

    public SlotsData(@Nullable Map<String, ? extends List<NCItem>> slots, int partners) {
        // The double cast through raw Map turns the wildcard map type into Map<String,
        // List<NCItem>> without copying, so the same map object, or null, is stored.
        this.slots = (Map<String, List<NCItem>>) (Map) slots;
        this.partners = partners;
    }

    @Nullable
    public final Map<String, List<NCItem>> getSlots() {
        return this.slots;
    }

    public final int getPartners() {
        return this.partners;
    }
}
