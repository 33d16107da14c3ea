package com.selvifen.uitemplates.extensions;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class StringExtKt {
    /**
     * Null or unparsable input is returned unchanged because any exception falls back to the
     * original string. Month names use the default locale.
     */
    @Nullable
    public static final String toDate(@Nullable String $this$toDate) {
        try {
            // Input format: MMM dd, yyyy, hh:mm:ss
            Date date = new SimpleDateFormat("MMM dd, yyyy, hh:mm:ss").parse($this$toDate);
            $this$toDate = new SimpleDateFormat("dd MMM yyyy").format(date);

        } catch (Exception e) {
            return $this$toDate;
        }
        return $this$toDate;
    }
}
