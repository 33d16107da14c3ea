/*
 * Holds the string key SPLASH_LOCAL_DATE_KEY for other code in this package to share.
 */
package com.selvifen.modules.splash.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class SplashViewModelKt {
    @NotNull
    public static final String SPLASH_LOCAL_DATE_KEY = "SPLASH_LOCAL_DATE";
}
