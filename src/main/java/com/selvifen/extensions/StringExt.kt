/*
 * Turns raw strings into display values such as dates, day counts, rupiah amounts, grouped digits
 * and minute labels, and also strips or matches fixed URL prefixes. A converter that hits an
 * exception returns its input unchanged, except the day count, which returns "0".
 */
package com.selvifen.extensions

import android.content.Context
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * String extension helpers for dates, prices and deep links
 */

fun String?.toDate(sourceFormat: String = "MMM dd yyyy, hh:mm:ss a"): String? = try {
    val from = SimpleDateFormat(sourceFormat)
    val to = SimpleDateFormat("dd MMM yyyy")

    to.format(from.parse(this))
} catch (e: Exception) {
    this
}

fun String?.toDateDifference(sourceFormat: String): String? = try {
    (Math.abs(SimpleDateFormat(sourceFormat).parse(this).time - Date().time) / 1000 / 3600 / 24).toString()
} catch (e: Exception) {
    "0"
}

fun String.toIDR(): String {
    return try {
        val idr = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        idr.minimumFractionDigits = 0
        val amount = this.lowercase().replace("", "").replace(".", "").replace(",", "").replace("-", "").replace("idr","").replace("rp", "")
        // A plain number ("1000.0" as a Double prints it, "-5000") is read as it is; only text with
        // thousands dots ("10.000") or currency marks ("Rp 10.000,-") goes through the stripped form.
        val plain = this.trim().takeUnless { it.matches(Regex("-?\\d{1,3}(\\.\\d{3})+")) }?.toDoubleOrNull()
        (plain ?: amount.toDoubleOrNull())?.let { idr.format(it) } ?: amount
    } catch (e: Exception) {
        this
    }
}

fun String.toPriceDecimal(): String {
    return try {
        val formatter = DecimalFormat("#,###")
        // Only integer text passes toInt, so "12.5" or values beyond Int range come back as the
        // input.
        formatter.format(this.toInt())
    } catch (e: Exception) {
        this
    }
}

fun String.toPlainText(): String {
    return try {
        this.replace(".", "").trim()
    } catch (e: Exception) {
        this
    }
}

fun String.toMinute(mContext : Context): String {
    return try {
        "${this.toInt()/60} ${mContext.getString(R.string.minute)}"
    } catch (e: Exception) {
        this
    }
}

fun String.getDeeplinkKeyword() : String{
    // When AppUtils.isBima() is true, both the https and http forms of the app host are removed,
    // leaving only the rest of the link.
    return if (AppUtils.isBima()) {
        this.replace("https://app.example", "").replace("http://app.example", "")
    } else {
        this
    }
}

fun String.isTriCoIdHome(): Boolean {
    return this.contains("https://portal.example/layanan?src=app") || this.contains("https://portal.example/?src=he")
}
