/*
 * Wraps one nullable MGMDetailObject that Gson reads from the JSON field "mgm". getMgmDetailObject
 * returns it, which is null whenever that field is absent or null in the parsed JSON.
 */
package com.selvifen.modules.rewards.mgm.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class BimaMGMObject {
    @SerializedName("mgm")
    @Nullable
    private final MGMDetailObject mgmDetailObject;

    public BimaMGMObject(@Nullable MGMDetailObject mgmDetailObject) {
        this.mgmDetailObject = mgmDetailObject;
    }

    @Nullable
    public final MGMDetailObject getMgmDetailObject() {
        return mgmDetailObject;
    }
}
