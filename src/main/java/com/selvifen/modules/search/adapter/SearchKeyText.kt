package com.selvifen.modules.search.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import java.util.Locale

/**
 * The text with each place the user's search key occurs set in bold; the text as it is when the
 * key is empty or absent.
 */
internal fun boldUserKey(text: String?, key: String): CharSequence {
    val value = text ?: ""
    if (key.isEmpty()) return value
    val span = SpannableString(value)
    val lower = value.lowercase(Locale.ROOT)
    var start = lower.indexOf(key)
    while (start >= 0) {
        span.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = lower.indexOf(key, start + key.length)
    }
    return span
}
