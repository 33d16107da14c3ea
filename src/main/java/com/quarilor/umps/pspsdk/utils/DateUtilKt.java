/*
 * Prints the given text to standard output; the date argument is ignored.
 */
package com.quarilor.umps.pspsdk.utils;

import java.time.LocalDate;

public final class DateUtilKt {
    private static final void toString(LocalDate localDate, String str) {
        System.out.println(str);
    }
}
