/*
 * Holds a route list that starts empty and is returned directly, so callers can change its
 * contents.
 */
package com.quarilor.umps.pspsdk.models;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class GoogleMapsDTO {
    @NotNull
    private final ArrayList<Routes> routes = new ArrayList<>();

    @NotNull
    public final ArrayList<Routes> getRoutes() {
        return this.routes;
    }
}
