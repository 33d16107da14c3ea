/*
 * Formats nullable Doubles for display, either as rupiah currency or as comma-grouped whole
 * numbers, and returns "0" for null.
 */
package com.selvifen.extensions

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double?.toIDR(): String {
    val idr = NumberFormat.getCurrencyInstance(
        Locale(
            "in", "ID"
        )
    )
    idr.minimumFractionDigits = 0
    return this?.let { idr.format(this) } ?: "0"
}


fun Double?.toCurrencyFormat(): String {
    val formatter = DecimalFormat("#,###")

    return this?.let { formatter.format(this) } ?: "0"
}
