/*
 * Declares two string constants, ARG_PARAM1 and ARG_PARAM2, that other code in this package can
 * reference instead of repeating the literals.
 */
package com.selvifen.modules.buy.childfragments.entertainment;

import org.jetbrains.annotations.NotNull;

public final class EntertainmentCategoryFragmentKt {
    @NotNull
    public static final String ARG_PARAM1 = "param1";
    @NotNull
    public static final String ARG_PARAM2 = "param2";
}
