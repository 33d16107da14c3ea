/*
 * Holds a single string constant, TAG, for other code in this package to share.
 */
package com.selvifen.modules.kios;

import org.jetbrains.annotations.NotNull;

public final class KiosSubcategoryResultListFragmentKt {
    @NotNull
    public static final String TAG = "Search Result List";
}
