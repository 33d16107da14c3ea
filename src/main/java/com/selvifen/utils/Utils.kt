/*
 * Converts raw values into display text: byte counts into larger units, decimal amounts into
 * strings with "." grouping and "," decimals, "mm:ss" or "h:mm:ss" strings into hour and minute
 * text, names into initials, and phone numbers into forms with or without a leading 62 or 0.
 * fetchDecimalFormatter is the shared step: setAmountStyle and getAmountWithConversion both call
 * it and then add a resource prefix or a size span. Most helpers catch exceptions, log them
 * through TraceUtils and return the input unchanged or an empty string. parseTime is the
 * exception: it throws NumberFormatException to its caller. The helpers keep no shared state, so
 * calls can come in any order.
 */
package com.selvifen.utils

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.selvifen.utils.common.AppFonts
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Open and without fields, so the instance methods need an instance only for dispatch, while the
 * companion helpers are called on the class.
 */
open class Utils {

    /**
     * Each unit check runs in turn, so one call can climb several units, but only by one step per
     * unit, starting from the unit passed in. For example, 1536 with "bytes" becomes 1.5 KB and
     * 2048 with "MB" becomes 2 GB. A unit outside the chain is returned with the number formatted
     * and not converted.
     */
    fun convertBytesToReadableFormat(size: Long, unitName: String?): String {
        var unitName = unitName
        var bytesSize = size.toDouble()
        if (unitName.equals(
                "bytes",
                ignoreCase = true
            ) || unitName.equals("b", ignoreCase = true)
        ) {
            if (size >= 1024) {
                bytesSize = bytesSize / 1024
                unitName = "KB"
            }
        }
        if (unitName.equals("KB", ignoreCase = true)) {
            if (bytesSize >= 1024) {
                bytesSize = bytesSize / 1024
                unitName = "MB"
            }
        }
        if (unitName.equals("MB", ignoreCase = true)) {
            if (bytesSize >= 1024) {
                bytesSize = bytesSize / 1024
                unitName = "GB"
            }
        }
        if (unitName.equals("GB", ignoreCase = true)) {
            if (bytesSize >= 1024) {
                bytesSize = bytesSize / 1024
                unitName = "TB"
            }
        }
        // Only the "MNT"/"Menit" units get a space before the unit, so 30 with "MNT" gives "30
        // MNT" while 1536 bytes gives "1.5KB".
        var spaceUnit = ""
        if (unitName.equals(
                "MNT",
                ignoreCase = true
            ) || unitName.equals(
                "Menit", ignoreCase = true
            )
        ) spaceUnit = " "
        // Locale.ENGLISH fixes "." as the decimal point whatever the device locale is. The "#.#"
        // pattern keeps at most one fraction digit and drops a zero fraction, so 1.0 prints as
        // "1".
        val decim = NumberFormat.getNumberInstance(
            Locale.ENGLISH
        ) as DecimalFormat
        decim.applyPattern(
            "#." +
                    "#"
        )
        val mSize = decim.format(bytesSize)
        return "$mSize$spaceUnit$unitName"
    }

    fun setAmountStyle(
        context: Context?, textView: TextView?, amountStr: String,
        textSizeValue: Float
    ) {
        // The method does nothing when either argument is null.
        if (context != null && textView != null) {
            try {
                var amount = amountStr
                if (JavaUtils.isNullOrEmpty(amount)) {
                    amount = "0"
                }
                // The amount is formatted first and then split on commas. Any failure is only logged
                // and leaves the TextView text as it was.
                var mainAmount = fetchDecimalFormatter(amount.toDouble().toString())
                val seperatedAmount =
                    mainAmount.split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                val amountValueBuffer = StringBuilder()
                val amountValueBuffer1 = StringBuilder()
                val spaceString: SpannableString
                // A whole amount such as "1000" formats to "1.000" with no comma, so the else
                // branch passes an empty decimal argument.
                if (seperatedAmount.size > 1) {
                    val tempDecimal = seperatedAmount[seperatedAmount.size - 1]
                    for (i in 0 until seperatedAmount.size - 1) {
                        amountValueBuffer.append(seperatedAmount[i]).append(
                            ","
                        )
                    }
                    // This drops the trailing comma added by the loop.
                    mainAmount =
                        amountValueBuffer.substring(
                            0,
                            amountValueBuffer.length - 1
                        )
                    amountValueBuffer1.append(mainAmount)
                    val stringText =
                        context.resources.getString(
                            R.string.amount_seperation,
                            amountValueBuffer1.toString(), ",$tempDecimal"
                        )
                    spaceString = SpannableString(stringText)
                } else {
                    amountValueBuffer1.append(mainAmount)
                    val stringText =
                        context.resources.getString(
                            R.string.amount_seperation,
                            amountValueBuffer1.toString(),
                            ""
                        )
                    spaceString = SpannableString(stringText)
                }
                // The span runs from 0 to the integer-part length (5 for "1.234"), so the size
                // change applies to that many leading characters of the formatted resource string.
                spaceString.setSpan(
                    RelativeSizeSpan(textSizeValue), 0, amountValueBuffer1
                        .length, 0
                )
                textView.text = spaceString
                textView.typeface =
                    AppFonts.getInstance(context).ooredooHeavy
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    /**
     * Formats first with two fixed decimals in US symbols, then swaps the separators. "1234567.5"
     * gives "1,234,567.50", which becomes "1.234.567,50". When the decimals are zero it formats
     * again without them, so "1000" gives "1.000". Empty input comes back as it is.
     */
    fun fetchDecimalFormatter(value: String): String {
        var value = value
        try {
            if (!JavaUtils.isNullOrEmpty(value)) {
                val nilaiToFormat = value.toDouble()
                val symbols =
                    DecimalFormatSymbols(Locale.US)
                val kursIndonesia = DecimalFormat(
                    "###,###,###,##0.00", symbols
                )
                val tempValue = kursIndonesia.format(nilaiToFormat)
                val amounts =
                    tempValue.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (amounts.size > 1 && amounts[1].toDouble() > 0.0) {
                    value = amounts[0].replace(",", ".") + "," + amounts[1]
                } else {
                    val kursIndonesiaWithZeroDecimal =
                        DecimalFormat(
                            "###,###,###,##0", symbols
                        )
                    value =
                        kursIndonesiaWithZeroDecimal.format(nilaiToFormat).replace(
                            ",", "."
                        )
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return value
    }

    /**
     * Follows the same steps, examples and failure handling as fetchDecimalFormatter.
     */
    fun fetchFormatter(value: String): String {
        var value = value
        try {
            if (!JavaUtils.isNullOrEmpty(value)) {
                val nilaiToFormat = value.toDouble()
                val symbols =
                    DecimalFormatSymbols(Locale.US)
                val kursIndonesia = DecimalFormat(
                    "###,###,###,##0.00", symbols
                )
                val tempValue = kursIndonesia.format(nilaiToFormat)
                val amounts =
                    tempValue.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (amounts.size > 1 && amounts[1].toDouble() > 0.0) {
                    value = amounts[0].replace(",", ".") + "," + amounts[1]
                } else {
                    val kursIndonesiaWithZeroDecimal =
                        DecimalFormat(
                            "###,###,###,##0", symbols
                        )
                    value =
                        kursIndonesiaWithZeroDecimal.format(nilaiToFormat).replace(
                            ",", "."
                        )
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return value
    }

    fun getAmountWithConversion(amount: String, mContext: Context): String {
        return try {
            // Trim leading and trailing whitespace to detect a blank amount
            val len: Int = amount.length
            // The scan skips characters at or below ' ' from both ends. If the amount is empty or
            // only whitespace, st passes et and the slice below is empty.
            var st = 0
            var et = len - 1
            var startFound = false
            while (st <= et) {
                val mChar: Boolean
                mChar = if (!startFound) {
                    amount[st] <= ' '
                } else {
                    amount[et] <= ' '
                }
                if (!startFound) {
                    if (!mChar) {
                        startFound = true
                    } else {
                        st++
                    }
                } else {
                    if (mChar) {
                        et--
                    } else {
                        break
                    }
                }
            }
            // Blank input gives the rp prefix followed by "0". Otherwise commas are treated as
            // grouping and removed, so "1,234.5" becomes "1234.5" and then the rp prefix plus
            // "1.234,50".
            if (amount.subSequence(
                    st,
                    et + 1
                ).toString().length == 0
            ) String.format(mContext.resources.getString(
                R.string.rp
            ) + "0") else {
                var mAmount: String = amount
                if (amount.contains(",")) {
                    mAmount = amount.replace(",", "")
                }
                String.format(
                    mContext.resources.getString(
                        R.string.rp
                    ) + fetchDecimalFormatter(
                        mAmount
                    )
                )
            }
        } catch (e: Exception) {
            // Catches exceptions raised here, such as from resource lookup or String.format, and
            // returns "". Non-numeric text instead passes through with the prefix, because
            // fetchDecimalFormatter returns its input on failure.
            TraceUtils.logException(e)
            ""
        }
    }

    /**
     * Null or empty input, a segment count other than 2 to 4, a non-integer segment, or an
     * out-of-range value all throw NumberFormatException, which the method does not catch. Seconds
     * are checked but never appear in the result.
     */
    open fun parseTime(mContext: Context, str: String?): String? {
        if (str == null) {
            throw NumberFormatException("parseTimeString null str")
        }
        if (str.isEmpty()) {
            throw NumberFormatException("parseTimeString empty str")
        }
        // Trailing empty segments are dropped, so "10:" gives one segment and falls to the
        // throwing else branch.
        val valueArr =
            str.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (valueArr.isEmpty() || valueArr.size < 2 || valueArr.size > 3) { //hh:mm:ss
            // = 3,mm:ss = 2
        }
        var h = 0
        var m: Int
        var s: Int
        when (valueArr.size) {
            2 -> {
                m = valueArr[0].toInt()
                s = valueArr[1].toInt()
            }
            3 -> {
                h = valueArr[0].toInt()
                m = valueArr[1].toInt()
                s = valueArr[2].toInt()
            }
            // A fourth segment is read like the three-segment case and its last part is not used.
            4 -> {
                h = valueArr[0].toInt()
                m = valueArr[1].toInt()
                s = valueArr[2].toInt()
            }
            else -> throw NumberFormatException(
                "parseTimeString " +
                        "failed:$str"
            )
        }
        // Minutes and seconds may range from 0 to 60 inclusive, and hours must not be negative.
        if (m < 0 || m > 60 || s < 0 || s > 60 || h < 0) { //00:60
            throw NumberFormatException("parseTimeString range error:$str")
        }
        // "05:30" gives "5" plus the minutes string. "1:02:03" gives "1", the podhour string, "2"
        // and the minutes string. Leading zeros are lost through toInt.
        return if (h > 0) h.toString() + " " + mContext.resources.getString(
            R.string.podhour,
        ) + " " + m.toString() + " " + mContext.resources
            .getString(R.string.minutes)
        else m.toString() + " " + mContext.resources.getString(R.string.minutes)
    }

    /**
     * A non-null fullName takes precedence even when it is empty. Otherwise the name is built from
     * whichever of firstName and lastName are present.
     */
    fun getPlaceHolderName(
        fullName: String?,
        firstName: String?, lastName: String?
    ): String {
        var fullName = fullName
        if (fullName != null) {
            fullName = fullName
        } else if (firstName != null && lastName != null) {
            fullName = "$firstName $lastName"
        } else if (firstName != null) {
            fullName = firstName
        } else if (lastName != null) {
            fullName = " $lastName"
        } else {
            fullName = ""
        }
        var displayName: String
        if (fullName.isNotEmpty()) {
            // The first character is taken, then each non-space character that follows a space.
            // "john ronald smith" collects "jrs".
            val sArray = StringBuilder(fullName.substring(0, 1))
            val length = fullName.length
            for (i in 0 until length) {
                if (fullName[i] == ' ') {
                    if (i + 1 < fullName.length && fullName[i + 1] != ' ') {
                        sArray.append(fullName[i + 1])
                    }
                }
            }
            // Only the first two collected characters are kept, in default-locale upper case, so
            // "jrs" becomes "JR" and "anna" becomes "A".
            displayName = sArray.take(2).toString().uppercase(Locale.getDefault())
        } else {
            displayName = fullName
        }
        return displayName
    }

    companion object {
        /**
         * API 24 and above reads the first entry of the configuration's locale list; older
         * versions read the single locale field.
         */
        fun getLocale(context: Context): Locale? {
            val locale: Locale?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = context.resources.configuration.locales[0]
            } else {
                locale = context.resources.configuration.locale
            }
            return locale
        }

        /**
         * True for a null context or a destroyed or finishing activity. Any other Context, such as
         * an Application, is treated as valid.
         */
        fun isInValidContext(context: Context?): Boolean {
            if (context == null) {
                return true
            }
            var mInValid = false
            // AppCompatActivity extends FragmentActivity, so both branches apply the same test to
            // the same kind of object.
            if (context is AppCompatActivity) {
                if (context.isDestroyed || context.isFinishing) {
                    mInValid = true
                }
            } else if (context is FragmentActivity) {
                if (context.isDestroyed || context.isFinishing) {
                    mInValid = true
                }
            }
            return mInValid
        }

        /**
         * Removes one leading "+" and then one leading "0", and adds "62" when it is missing.
         * "+62812" stays "62812", and "0812" becomes "62812". An empty string is returned as it
         * is.
         */
        fun getMSISDNCountryAppended(aMSISDN: String): String {
            var valueMSISDN = aMSISDN
            if (valueMSISDN.isNotEmpty()) {
                if (valueMSISDN.startsWith("+")) {
                    valueMSISDN = valueMSISDN.replaceFirst("\\+".toRegex(), "")
                }
                if (valueMSISDN.startsWith("0")) {
                    valueMSISDN = valueMSISDN.replaceFirst("0".toRegex(), "")
                }
                if (valueMSISDN.startsWith("62").not()) {
                    valueMSISDN = "62$valueMSISDN"
                }
                if (valueMSISDN.length == 8) {
                    valueMSISDN = "62$valueMSISDN"
                }
            }
            return valueMSISDN
        }

        /**
         * An empty map counts as not granted. Otherwise the first false value returns false right
         * away.
         */
        fun allPermissionGranted(result: Map<String, Boolean>): Boolean {
            return if (result.isEmpty()) {
                false
            } else {
                for (permission in result.entries) {
                    if (permission.value.not()) {
                        return false
                    }
                }
                true
            }
        }

        /**
         * Applies the same "+", "0" and "62" steps as getMSISDNCountryAppended. "08123" becomes
         * "628123".
         */
        fun getMsisdn62Appended(msisdn: String): String {
            var msisdn = msisdn
            if (TextUtils.isEmpty(msisdn).not()) {
                if (msisdn.startsWith("+")) {
                    msisdn = msisdn.replaceFirst("\\+".toRegex(), "")
                }
                if (msisdn.startsWith("0")) {
                    msisdn = msisdn.replaceFirst("0".toRegex(), "")
                }
                if (msisdn.startsWith("62").not()) {
                    msisdn = "62$msisdn"
                }
            }

            return msisdn
        }

        /**
         * The reverse of the 62 helpers: "+628123" loses "+" and then "62", giving "8123", and
         * gains a leading "0" to give "08123". Input already starting with "0" keeps its form.
         */
        fun getMsisdnWithZeroPrefix(aMSISDN: String): String {
            var valueMSISDN = aMSISDN
            if (valueMSISDN.isNotEmpty()) {
                if (valueMSISDN.startsWith("+")) {
                    valueMSISDN = valueMSISDN.replaceFirst("\\+".toRegex(), "")
                }
                if (valueMSISDN.startsWith("62")) {
                    valueMSISDN = valueMSISDN.replaceFirst("62".toRegex(), "")
                }
                if (valueMSISDN.startsWith("0").not()) {
                    valueMSISDN = "0$valueMSISDN"
                }
            }
            return valueMSISDN
        }

        /**
         * A getter with no backing field that returns 2048 on every read.
         */
        val uploadFileSize: Int
            get() = 2048
    }
}
