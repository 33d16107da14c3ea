/*
 * Formats an Int as Indonesian Rupiah text, with no forced fraction digits.
 */
package com.ixranix.bimatri.external.extension

import java.text.NumberFormat
import java.util.Locale

fun Int.toIDR(): String {
    val localeID = Locale("in", "ID")
    val formatRp: NumberFormat = NumberFormat.getCurrencyInstance(localeID)
    formatRp.minimumFractionDigits = 0
    return formatRp.format(this)
}
