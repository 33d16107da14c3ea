/*
 * Makes text safe to place between single or double quotes in JavaScript source by copying each
 * character through one switch and replacing backslash, quotes, slash and control characters with
 * escape sequences; there is no state.
 */
package com.webank.ctcooperation.utils.escape;

/**
 * Escapes text for use inside a quoted JavaScript string literal.
 */
public final class CTStringEscape {
    private CTStringEscape() { }

    public static String escape(String text) {
        // A null input returns null and an empty string returns an empty string.
        if (text == null) return null;
        // Escapes lengthen the output, so 16 spare chars are reserved up front.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '/': sb.append("\\/"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
