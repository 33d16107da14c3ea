/*
 * Holds two string constants, ARG_PARAM1 and ARG_PARAM2, whose values are param1 and param2.
 */
package com.selvifen.modules.authentication.fragments;

import org.jetbrains.annotations.NotNull;

public final class VerifyingOtpFragmentKt {

    @NotNull
    public static final String ARG_PARAM1 = "param1";

    @NotNull
    public static final String ARG_PARAM2 = "param2";
}
