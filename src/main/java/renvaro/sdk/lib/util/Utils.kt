package renvaro.sdk.lib.util

import android.content.Context
import android.text.Spanned
import android.widget.Toast
import androidx.core.text.HtmlCompat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

object Utils {
    /** 1500000 gives "Rp 1,500,000" (isCurrency) or "1,500,000". */
    fun numberToIDR(num: Long, isCurrency: Boolean): String {
        val formatted = NumberFormat.getInstance(Locale.US).format(num)
        return if (isCurrency) "Rp $formatted" else formatted
    }

    fun numberToIDR(num: Int, isCurrency: Boolean): String = numberToIDR(num.toLong(), isCurrency)

    /** Keeps only the digits: "Rp 1,500" gives "1500". */
    fun removeCurrencyFormat(text: String): String = text.replace(Regex("[^0-9]"), "")

    /** QRIS tip indicator: "01" the payer enters a tip (1), "02" fixed amount (2), "03" percentage (3), otherwise 0. */
    fun getTipTypeWithCondition(tipsType: String?): Int = when (tipsType) {
        "01" -> 1
        "02" -> 2
        "03" -> 3
        else -> 0
    }

    fun getHTMLContent(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Age in whole years today for a birth date with a 1-based month. */
    fun hitungUmur(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        var umur = today.get(Calendar.YEAR) - year
        val thisMonth = today.get(Calendar.MONTH) + 1
        if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) umur--
        return umur
    }

    fun showToastLong(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
