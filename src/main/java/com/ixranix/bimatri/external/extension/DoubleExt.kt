/*
 * Formats a nullable double as Indonesian Rupiah text or as thousands-grouped digits, returning
 * "0" for null.
 */
package com.ixranix.bimatri.external.extension

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double?.toIDR(): String {
    val localeID = Locale("in", "ID")
    val formatRp: NumberFormat = NumberFormat.getCurrencyInstance(localeID)
    formatRp.minimumFractionDigits = 0
    return if (this != null) formatRp.format(this) else "0"
}

fun Double?.toCurrencyFormat(): String {
    var text = "0"
    // Fractions are rounded away, so 1234567.6 becomes 1,234,568 with the default locale's
    // separators.
    val formatter = DecimalFormat("#,###")
    if (this != null) {
        text = formatter.format(this)
    }
    return text
}
