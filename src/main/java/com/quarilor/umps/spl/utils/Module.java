/*
 * Three constants, PSPSDK, SPL and PLIB, with no fields or methods.
 */
package com.quarilor.umps.spl.utils;

public enum Module {
    PSPSDK, SPL, PLIB
}
