/*
 * Converts a date string from the form noted below into day, short month name and year, parsing
 * with the default locale. Any text that fails to parse, null included, comes back unchanged.
 */
package com.selvifen.uitemplates.extensions;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class StringExtKt {
    @Nullable
    public static final String toDate(@Nullable String dateText) {
        try {
            // Input format: MMM dd, yyyy, hh:mm:ss
            Date date = new SimpleDateFormat("MMM dd, yyyy, hh:mm:ss").parse(dateText);
            dateText = new SimpleDateFormat("dd MMM yyyy").format(date);

        } catch (Exception e) {
            return dateText;
        }
        return dateText;
    }
}
