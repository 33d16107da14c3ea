/*
 * Three module constants, whose ordinals follow declaration order, PSPSDK first.
 */
package com.quarilor.umps.pspsdk.utils;

public enum Module {
    PSPSDK,
    SPL,
    PLIB
}
