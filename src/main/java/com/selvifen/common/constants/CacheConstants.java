/*
 * Holds three distinct int constants for cache modes. The private constructor leaves INSTANCE as
 * the only instance.
 */
package com.selvifen.common.constants;

import org.jetbrains.annotations.NotNull;

public final class CacheConstants {
    public static final int CACHE_PERMANENT = 3;
    public static final int CACHE_FOR_SESSION = 4;
    public static final int DATA_FROM_SERVER = 7;
    @NotNull
    public static final CacheConstants INSTANCE = new CacheConstants();

    private CacheConstants() {
    }
}
