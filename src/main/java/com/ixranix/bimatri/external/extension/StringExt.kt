/*
 * Turns price text into Rupiah strings, grouped digits or plain Ints by removing separators, minus
 * signs and "idr" or "rp" before parsing, falling back to other output instead of throwing.
 */
package com.ixranix.bimatri.external.extension

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun String.toIDR(): String {
    try {
        val localeID = Locale("in", "ID")
        val stringFormatted = this.lowercase()
            .replace("", "")
            .replace(".", "")
            .replace(",", "")
            .replace("-", "")
            .replace("idr", "")
            .replace("rp", "")
        val formatRp = NumberFormat.getCurrencyInstance(localeID)
        formatRp.minimumFractionDigits = 0
        // If the stripped text still does not parse, that stripped lowercase text is returned
        // instead.
        return formatRp.format(stringFormatted.toDoubleOrNull() ?: return stringFormatted)
    } catch (e: Exception) {
        return this
    }
}

fun String.toCurrencyFormat(): String {
    var text = this
    val formatter = DecimalFormat("#,###")
    // Text that does not parse as a number is returned unchanged.
    if (toDoubleOrNull() != null) {
        text = formatter.format(this.toDouble())
    }
    return text
}

fun String?.priceToInt(): Int {
    return try {
        // Null, leftover letters or a value outside Int range all yield 0.
        this?.lowercase()
            ?.replace(" ", "")
            ?.replace(".", "")
            ?.replace(",", "")
            ?.replace("-", "")
            ?.replace("idr", "")
            ?.replace("rp", "")?.toIntOrNull() ?: 0
    } catch (ex: Exception) {
        ex.printStackTrace()
        0
    }
}

fun String.toNumericString(): String = filter { it.isDigit() }
