/*
 * Provides stateless helpers for Indonesian phone numbers, number and date formatting, and UI text
 * and drawables. Phone numbers move between four forms: bare (812…), zero-led (0812…), 62-led and
 * +62-led. The prefix helpers decide whether a typed number fits an allowed operator prefix list.
 * Most helpers that can throw catch the exception, log it through TraceUtils, and return the
 * input, an empty string or 0.0 instead of failing. The only mutable state is mDefaultPage, held
 * on this singleton object, so a change is seen by every caller.
 */
package com.selvifen.utils

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.widget.TextView
import com.selvifen.common.ODPRC4
import com.ixranix.bimatri.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.json.JSONObject

object AppUtils : com.selvifen.utils.Utils() {

    /**
     * Mutable and shared for the whole process through the object singleton; it starts as "HOME"
     * until some caller assigns it.
     */
    var mDefaultPage: String = "HOME"

    fun isBima(): Boolean {
        return "bimaproduction".contains("bima", false)
    }


    fun getDefaultNumberPrefix(): ArrayList<String> {
        // Holds each prefix both bare and with a leading zero, so numbers typed in either form can
        // match.
        val mPrefixList = "895,896,897,898,899,0895,0896,0897,0898,0899"
        return mPrefixList.split(",") as ArrayList<String>
    }

    /** Property form of getDefaultNumberPrefix() that callers use. */
    @get:JvmName("defaultNumberPrefixList")
    val defaultNumberPrefix: ArrayList<String> get() = getDefaultNumberPrefix()

    fun getNumberPrefix(aPrefix: String): ArrayList<String> {
        // A blank or whitespace-only argument falls back to the default list; otherwise entries
        // are split on commas but not trimmed, which isInvalidPrefix does per entry.
        return if(aPrefix.trim().isEmpty()) getDefaultNumberPrefix()
        else ArrayList(aPrefix.split(","))
    }


    /**
     * Normalises the number with the base Utils helper, then encrypts it with a new ODPRC4
     * instance on every call.
     */
    fun getEncryptedMSISDN(aMSISDN: String):String{
        val msisdn = Utils.getMSISDNCountryAppended(aMSISDN)
        val odp = ODPRC4("123")
        val encryptMsisdn = odp.encrypt(msisdn)
        return encryptMsisdn
    }

    /**
     * Returns false (valid) when any prefix matches and true only when none do. With an empty
     * list, every number counts as invalid.
     */
    fun isInvalidPrefix(aPrefixArray:ArrayList<String> , aMsisdn:String): Boolean {

        aPrefixArray.forEach { prefix ->
            if(aMsisdn.length <= 3){
                if(prefix.trim().startsWith(aMsisdn)){
                    return false
                }
            }else{
                // Longer input must begin with a full prefix, e.g. "08951234" matches "0895".
                if(aMsisdn.startsWith(prefix.trim())){
                    return false
                }
            }

        }
        return true
    }


    /**
     * Returning number by removing +/0/62 from start of number
     *
     * @param aMSISDN String
     * @return returning number by removing +/0/62 from start of number
     */
     fun getMsisdnWithNoPrefix(aMSISDN: String): String {
        var lMSISDN: String = aMSISDN

        // The steps run in order, so "+62812" becomes "62812" and then "812", and "062812" loses
        // the zero and then the 62.
        if (!TextUtils.isEmpty(lMSISDN)) {
            if (lMSISDN.startsWith("+")) {
                lMSISDN = lMSISDN.replaceFirst("\\+".toRegex(), "")
            }
            if (lMSISDN.startsWith("0")) {
                lMSISDN = lMSISDN.replaceFirst("0".toRegex(), "")
            }
            if (lMSISDN.startsWith("62")) {
                lMSISDN = lMSISDN.replaceFirst("62".toRegex(), "")
            }
        }
        return lMSISDN
    }


    /**
     * This method returns the +62 Appended msisdn
     */
    fun getMsisdnPlus62Appended(aMSISDN: String): String {
        // Examples: "0812" becomes "812" and then "+62812"; "62812" only gains "+"; "+62812" is
        // returned unchanged. Empty input is returned as is.
        var msisdn: String = aMSISDN

        //if number is not empty
        if (!TextUtils.isEmpty(msisdn)) {
            //if number starts with 0, replace 0 with empty char.
            if (msisdn.startsWith("0")) {
                msisdn = msisdn.replaceFirst("0".toRegex(), "")
            }
            //if does not contains 62 append +62
            if (!msisdn.startsWith("62") && !msisdn.startsWith("+62")) {
                msisdn = "+62$msisdn"
            }
            //if number already contains 62 append +
            if (msisdn.startsWith("62")) {
                msisdn = "+$msisdn"
            }
        }
        return msisdn
    }

    /**
     * This method returns the zero appended msisdn
     */
    fun getMsisdnZeroAppended(aMSISDN: String): String {
        // Inverse of the +62 form: "+62812" becomes "62812", then "812", then "0812". A number
        // already starting with 0 keeps its single zero.
        var msisdn: String = aMSISDN

        //if number is not empty
        if (!TextUtils.isEmpty(msisdn)) {
            //if number starts with +, replace +
            if (msisdn.startsWith("+")) {
                msisdn = msisdn.replaceFirst("\\+".toRegex(), "")
            }
            //if does remove 62
            if (msisdn.startsWith("62")) {
                msisdn = msisdn.replaceFirst("62".toRegex(), "")
            }
            //if it already starts with zero keep it, otherwise prepend zero
            if (!msisdn.startsWith("0")) {
                msisdn = "0$msisdn"
            }
        }
        return msisdn
    }

    /**
     * Extract digits here
     *
     * @param value String
     * @return string
     */
    fun extractNumericString(value: String): String {
        var lString = value
        try {
            if (value.isNotEmpty()) {
                // Keeps digits and dots only, so "Rp 1.500" becomes "1.500". The separator is
                // kept, not interpreted.
                val regex = Regex("[^\\d.]")
                lString = value.replace(regex, "")
            } else {
                lString = ""
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return lString
    }

    /**
     * extract un numeric here
     *
     * @param value String
     * @return unnumeric data
     */
    fun extractNonNumericString(value: String): String {
        var lString = value
        try {
            if (value.isNotEmpty()) {
                // Keeps ASCII letters only, so "abc 12-De" becomes "abcDe".
                val regex = Regex("[^a-zA-Z]+")
                lString = value.replace(regex, "")
            } else {
                lString = ""
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return lString
    }

    /**
     * formatting bytes into appropriate units(KB/MB/GB/TB)
     *
     * @param l Long
     * @return readable format
     */
    fun convertBytesToReadableFormats(l: Long, aQuotaType: String): String {
        var lDecBytes: Double = l.toDouble()
        var lAppendBytes = aQuotaType
        // Only a "bytes" or "b" unit is first scaled to KB. Any other unit enters the cascade
        // below at its own level, so "MB" with 2048 yields "2GB".
        if (aQuotaType.equals("bytes", ignoreCase = true)
            || aQuotaType.equals(
                "b", ignoreCase = true
            )
        ) {
            lDecBytes = l.toDouble()
            if (l >= 1024) {
                lDecBytes = l / 1024.0
                lAppendBytes = "KB"
            }
        }

        // Each step divides by 1024 once the value reaches 1024. 1572864 bytes becomes 1536 KB and
        // then 1.5 MB, formatted as "1.5MB" with no space.
        if (lAppendBytes.equals("KB", ignoreCase = true) && lDecBytes >= 1024) {
            lDecBytes /= 1024
            lAppendBytes = "MB"
        }
        if (lAppendBytes.equals("MB", ignoreCase = true) && lDecBytes >= 1024) {
            lDecBytes /= 1024
            lAppendBytes = "GB"
        }
        if (lAppendBytes.equals("GB", ignoreCase = true) && lDecBytes >= 1024) {
            lDecBytes /= 1024
            lAppendBytes = "TB"
        }
        val format = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        format.applyPattern("#.#")
        return format.format(lDecBytes) + lAppendBytes
    }

    fun isEmailValid(aEmail: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(aEmail).matches()
    }

    fun isValidEmail(target: String): Boolean {
        return target.length > 7 && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


    /**
     * Change UI date format
     *
     * @param dateString String
     * @param inputPattern String
     * @param outputPattern String
     * @return formatted date string
     * @throws ParseException ParseException
     */
    @Throws(ParseException::class)
    fun formatDate(dateString: String?, inputPattern: String?, outputPattern: String?): String? {
        var inputDateFormat: Date? = null
        // Parsing throws ParseException when the string does not fit inputPattern. A null
        // dateString skips parsing and makes the method return null.
        if (dateString != null) inputDateFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            .parse(dateString)
        val outputDateFormat: DateFormat =
            SimpleDateFormat(outputPattern, Locale.ENGLISH)
        return if (inputDateFormat != null) outputDateFormat.format(inputDateFormat) else null
    }

    fun setTextWithPointsStyle(
        context: Context,
        tv: TextView,
        value: String = "",
        typeface: Typeface?
    ) {
        try {
            if (value.isNotEmpty() && !value.equals("null", ignoreCase = true)) {
                // Converting through Double makes "100" reach the formatter as "100.0".
                val points = "${value.toDouble()}"

                val formattedValue: String = fetchDecimalFormatter(points)
                val fullValue: String = formattedValue +
                        " " +
                        context.resources.getString(R.string.pts)

                val text = SpannableString(fullValue)
                tv.text = text
                if (typeface != null) tv.typeface = typeface
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun String.toSpanned(): Spanned {
        // The flagged fromHtml overload exists only from API 24 (N); older devices use the
        // deprecated single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    fun capitalizeWords(input: String): String {
        if (input.isEmpty()) return ""
        val builder = StringBuilder("")
        try {
            // Lowercases first, so "hELLO wORLD" becomes "Hello World".
            val words: List<String> =
                input.lowercase(Locale.getDefault()).split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            for ((i, word) in words.withIndex()) {
                // Runs of spaces yield empty words, which add no separator. "a  b" therefore
                // becomes "A B" and leading spaces are dropped.
                if (i > 0 && word.isNotEmpty()) {
                    builder.append(" ")
                }

                val firstLetter: String = word.take(1).uppercase(Locale.getDefault())
                val remainingLetters: String = word.drop(1)

                builder.append(firstLetter + remainingLetters)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return builder.toString()
    }

    /**
     * Unlike getMsisdnWithNoPrefix, only the first matching form is stripped, so "062812" becomes
     * "62812".
     */
    fun removeZeroAnd62(msisdn: String): String {
        var msisdnString = msisdn
        if (msisdnString.startsWith("0")) {
            msisdnString = msisdnString.replaceFirst("0".toRegex(), "")
        } else if (msisdnString.startsWith("62")) {
            msisdnString = msisdnString.replaceFirst("62".toRegex(), "")
        } else if (msisdnString.startsWith("+62")) {
            msisdnString = msisdnString.replace("+62", "")
        }
        return msisdnString
    }

    fun roundDouble(value: Double, decimalPlaces: Int): Double {
        return try {
            // Building from value.toString() rounds the printed decimal rather than the binary
            // expansion: 2.675 to two places gives 2.68, not 2.67. NaN or infinity make the
            // constructor throw, and the original value is returned.
            var bd: BigDecimal = BigDecimal(value.toString())
            bd = bd.setScale(decimalPlaces, RoundingMode.HALF_UP)
            bd.toDouble()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            value
        }
    }

    fun getDoubleValue(jsonObject: JSONObject?, key: String?): Double {
        var doubeValue = 0.0
        try {
            // A null or empty object, or a null or empty key, gives 0.0 without logging.
            if (jsonObject == null || jsonObject.length() == 0 ||
                key == null || key.isEmpty()) return 0.0

            // optString yields an empty string for a missing key, which ends as 0.0 below.
            val value: String = jsonObject.optString(key)
            // trim characters up to and including space from both ends
            var end = value.length - 1
            var off = 0
            var padStart = false
            // Advances off past leading characters with code 32 or less, then moves end back past
            // trailing ones. "  3.5 " gives off 2, end 4 and the text "3.5".
            while (off <= end) {
                val padChar: Char = if (!padStart) value[off] else value[end]
                if (!padStart) {
                    if (padChar.code > 32) {
                        padStart = true
                    } else {
                        off++
                    }
                } else {
                    if (padChar.code > 32) {
                        break
                    }
                    end--
                }
            }

            val trimmed = value.subSequence(off, end + 1).toString()
            if (trimmed.isEmpty()) return 0.0

            // Text that is not a number throws NumberFormatException, which is logged, and 0.0 is
            // returned.
            doubeValue = trimmed.toDouble()

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return doubeValue
    }

    /**
     * Returns permission name based on permission code
     *
     * @param keys String
     * @param aContext Context
     * @return string
     */
    fun getPermissionName(keys: String, aContext: Context): String {
        var lPermission = ""
        // Both location permissions map to the same label. Any permission not listed here yields
        // an empty string.
        when (keys) {
            Manifest.permission.READ_EXTERNAL_STORAGE -> lPermission =
                aContext.getString(R.string.storage)
            Manifest.permission.CAMERA -> lPermission = aContext.getString(R.string.camera)
            Manifest.permission.READ_CONTACTS -> lPermission =
                aContext.getString(R.string.contacts)
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> lPermission =
                aContext.getString(R.string.location)
        }
        return lPermission
    }

    /**
     * Method returns count formatted to k or M
     *
     * @param aCount Long count to be formatted
     * @return Formtted String
     */
    fun showCount(aCount: Long): String {
        val lmFormatter: NumberFormat = DecimalFormat("#.#")
        // Integer division picks the unit and DecimalFormat keeps one decimal: 1500 gives "1.5k"
        // and 2500000 gives "2.5m". abs lets negatives such as -1500 become "-1.5k".
        return if (abs(aCount / 1000000) >= 1) {
            lmFormatter.format(aCount / 1000000.0) + "m"
        } else {
            if (abs(aCount / 1000) >= 1) {
                lmFormatter.format(aCount / 1000.0) + "k"
            } else {
                aCount.toString()
            }
        }
    }

    fun getProfitPercentage(commission: Double, price: Double): String {
        // Returns commission percent of price as plain Double text: 10 and 50000 give "5000.0".
        val profit = (commission.div(100) * price)
        return profit.toString()
    }

    fun removeRp(displayData: String): String {
        // Removes every "Rp" occurrence, not just a leading one, and leaves surrounding spaces in
        // place.
        return displayData.replace("Rp", "")
    }

    fun getDynamicGradientBackground(aGradient:String?, startDefaultColor:String, aEndDefaultGradient:String?): GradientDrawable {

        // Default colours are parsed first and unconditionally. Each must be a colour string
        // Color.parseColor accepts, or IllegalArgumentException escapes this method.
        var lColors = intArrayOf(
            Color.parseColor(startDefaultColor),
            Color.parseColor(aEndDefaultGradient)
        )

        aGradient?.let {
            try{
                // Expects "start|end", e.g. "#FF0000|#0000FF". Fewer than two parts or an
                // unparsable colour throws inside the try, and the defaults stay.
                lColors = it.split("|").let {
                    intArrayOf(
                        Color.parseColor(it[0]),
                        Color.parseColor(it[1])
                    )
                }
            }catch (e:Exception){
                // keep the default colors
            }

        }

        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, lColors)
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom-left corner is rounded, by 80 px.
        drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 80f, 80f)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.shape = GradientDrawable.RECTANGLE

        return drawable

    }

    fun getValidityDays(context: Context, validity: String, noLeadingSpace: Boolean): String {
        var validities = validity + " " + context.resources.getString(R.string.days)
            .lowercase()
        // validity must parse as an Int or NumberFormatException is thrown. Exactly 1 picks the
        // singular label, giving e.g. " +1 day" and " +30 days".
        if (validity.toInt() == 1) {
            validities = validity + " " + context.resources.getString(R.string.day)
                .lowercase()
        }
        return if (noLeadingSpace) {
            "+$validities"
        } else {
            " +$validities"
        }
    }

    fun capitalizeFirstCharacter(text: String): String {
        return if (text.isNotEmpty()) {
            // Uses Locale.ROOT for the first character only and leaves the rest as given, so
            // "hELLO" becomes "HELLO".
            text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
        } else {
            text
        }
    }

    fun maskText(text: String, visibleDigits: Int, maskChar : String): String {
        // Example: "123456789" with 4 visible digits and "*" gives "***** 6789", with a space
        // before the visible tail. Text of four or fewer characters is fully masked, one mask
        // string per character.
        return if (text.length <= visibleDigits) {
            // If the text length is less than or equal to visibleDigits, show only mask characters
            text.map { maskChar }.joinToString("")
        } else {
            // Mask all but the last visibleDigits
            maskChar.repeat(text.length - visibleDigits) + " " + text.takeLast(visibleDigits)

        }
    }
    fun getDisCountPercentage(originalPrice:Double, promoPrice:Double):Double{
        // Returns the promo price as a percentage of the original: 80 against 100 gives 80.0. A
        // zero original price returns 0.0 instead of dividing.
        return if(originalPrice != 0.0)
            (promoPrice*100/originalPrice)
        else
            0.0
    }


}
