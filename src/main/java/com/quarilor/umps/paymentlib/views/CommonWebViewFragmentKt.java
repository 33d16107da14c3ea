/*
 * Holds two private string constants, "url" and "param2", readable only inside this class.
 */
package com.quarilor.umps.paymentlib.views;

import org.jetbrains.annotations.NotNull;

public final class CommonWebViewFragmentKt {
   @NotNull
   private static final String ARG_PARAM1 = "url";
   @NotNull
   private static final String ARG_PARAM2 = "param2";
}
