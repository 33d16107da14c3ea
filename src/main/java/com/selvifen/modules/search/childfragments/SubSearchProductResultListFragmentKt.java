/*
 * Holds a single string constant, TAG, that other code in this package can share.
 */
package com.selvifen.modules.search.childfragments;

import org.jetbrains.annotations.NotNull;

public final class SubSearchProductResultListFragmentKt {
    @NotNull
    public static final String TAG = "Search Result List";
}
