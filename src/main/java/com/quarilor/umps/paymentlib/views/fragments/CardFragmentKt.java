/*
 * Holds two private string constants, "param1" and "param2", readable only inside this class.
 */
package com.quarilor.umps.paymentlib.views.fragments;

import org.jetbrains.annotations.NotNull;

public final class CardFragmentKt {
   @NotNull
   private static final String ARG_PARAM1 = "param1";
   @NotNull
   private static final String ARG_PARAM2 = "param2";
}
