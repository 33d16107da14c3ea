/*
 * Converts between date and time strings, Date values and countdown texts, using SimpleDateFormat
 * patterns that are mostly kept in the companion object. Most methods parse an input string with
 * one pattern, then shift it with Calendar or compare it with the current moment, and format the
 * result with another pattern. Most failures are passed to TraceUtils and returned as an empty
 * string, null, zero or the input text; the methods marked @Throws and a few others parse outside
 * any try and throw to the caller. Some methods pin the parser or the output to the Asia/Jakarta
 * zone while others use the device's default zone, so the same text can name different instants
 * depending on which method reads it. Each call builds its own formatters, so no formatter state
 * is shared between methods or threads.
 */
package com.selvifen.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The instance members are a few constant-like fields and the helper methods, so callers need an
 * instance to reach the helpers; the patterns and pad are shared through the companion.
 */
class DateUtils {

    /**
     * Pattern strings for SimpleDateFormat; several helpers fall back to DATE_FORMAT_1,
     * DATE_FORMAT_6, DATE_FORMAT_11 or DATE_FORMAT_17 when a caller passes an empty or null
     * pattern.
     */
    companion object {
        val DATE_FORMAT_1 = "yyyyMMdd"
        val DATE_FORMAT_2 = "dd-MMM-yyyy"
        val DATE_FORMAT_3 = "dd/MM/yyyy"
        val DATE_FORMAT_4 = "MM-yyyy"
        val DATE_FORMAT_5 = "dd-MM-yyyy"
        val DATE_FORMAT_6 = "dd MMM yyyy"
        val DATE_FORMAT_7 = "yyyyMMddHHmmss"
        val DATE_FORMAT_8 = "dd MMM yyyy, HH:mm"
        val DATE_FORMAT_9 = "yyyy/MM/dd HH:mm:ss"
        val DATE_FORMAT_10 = "yyyy-MM-dd HH:mm:ss"
        val DATE_FORMAT_11 = "yyyy-MM-dd HH:mm:ss.SSS"
        val DATE_FORMAT_12 = "dd-MMM-yyyy HH:mm:ss"
        val DATE_FORMAT_13 = "MMMM"
        val DATE_FORMAT_14 = "dd-MMM-yy"
        val DATE_FORMAT_15 = "dd MMMM yyyy"
        val DATE_FORMAT_16 = "EEE, dd MMM yyyy HH:mm:ss +SSSS"
        /**
         * Four S letters print milliseconds zero-padded to four digits, so 45 ms prints as 0045;
         * getCurrentFormattedDate, getTimeDifferenceFromNow and getCalculateFutureDate use this
         * pattern.
         */
        val DATE_FORMAT_17 = "yyyy-MM-dd'T'HH:mm:ss.SSSS"
        val DATE_FORMAT_18 = "MMM dd, yyyy"
        val DATE_FORMAT_19 = "dd MMMM yyyy • HH:mm"
        val DATE_FORMAT_20 = "MMM dd yyyy"
        val DATE_FORMAT_21 = "dd/MM/yy"
        val DATE_FORMAT_22 = "dd MMMM • "
        val DATE_FORMAT_23 = "MMM dd, yyyy hh:mm:ss a"
        val DATE_FORMAT_24 = "yyyy-MM-dd"
        val DATE_FORMAT_25 = "yyyy-MM-dd'T'HH:mm:ss"
        val DATE_FORMAT_26 = "yyyy-MM-dd HH:mm"
        val DATE_FORMAT_27 = "MMMM yyyy"
        val DATE_FORMAT_28 = "dd MMM yyyy - HH:mm a"
        val DATE_FORMAT_29 = "dd.MM.yyyy"
        val DATE_FORMAT_30 = "yyyy-MM-dd'T'HH:mm:ssX"
        val DATE_FORMAT_31 = "dd MMM yyyy - HH:mm:ss a"
        val DATE_FORMAT_32 = "MMMM dd, yyyy"
        /**
         * DATE_FORMAT_33 holds the same pattern text as DATE_FORMAT_10.
         */
        val DATE_FORMAT_33 = "yyyy-MM-dd HH:mm:ss"
        val DATE_FORMAT_34 = "yyyy/MM/dd - "
        val DATE_FORMAT_35 = "dd/MM/yy - "
        val DATE_FORMAT_36 = "dd MMMM yyyy, HH:mm (zzz)"


        val TIME_FORMAT_1 = "HH:mm"

        val TIME_FORMAT_25 = "yyyy-MM-ddTHH:mm:ss"

        /**
         * Adds a leading zero only when asked and the value is below 10: pad(7, true) gives 07,
         * pad(7, false) gives 7 and pad(12, true) gives 12.
         */
        private fun pad(value: Long, padWithZero: Boolean): String {
            return if (value < 10 && padWithZero) "0$value" else "$value"
        }
    }

    var TWENTY_FOUR_HOURS = 24
    var THIRTY_SIX_HOURS = 36

    /**
     * Shared empty result that getParsedDateByAddingDays and the getParsedDate overloads return
     * for an empty input pattern or a failed parse.
     */
    private val resetEmptyValue = ""

    val FROM_DATE = "FROM_DATE"
    val TO_DATE = "TO_DATE"

    /**
     * Formats the current moment in the device zone with pattern, or with DATE_FORMAT_1 when
     * pattern is null or empty; useDeviceLocale chooses the device locale over English, which
     * changes the month and weekday names.
     */
    fun getTodayDateString(pattern: String?, useDeviceLocale: Boolean): String? {
        val datePattern = if (pattern.isNullOrEmpty()) DATE_FORMAT_1 else pattern

        val cal = Calendar.getInstance()
        val sdf =
            SimpleDateFormat(datePattern, if (useDeviceLocale) Locale.getDefault() else Locale.ENGLISH)

        return sdf.format(cal.time)
    }

    /**
     * Returns now cut down to the fields that pattern prints, in the device zone; with the default
     * DATE_FORMAT_1 this is midnight today. A pattern whose output cannot be parsed back is logged
     * and gives null.
     */
    fun getTodayDate(pattern: String?, useDeviceLocale: Boolean): Date? {
        val datePattern = if (pattern.isNullOrEmpty()) DATE_FORMAT_1 else pattern

        val cal = Calendar.getInstance()
        val sdf =
            SimpleDateFormat(datePattern, if (useDeviceLocale) Locale.getDefault() else Locale.ENGLISH)
        // Formatting and then parsing with the same pattern drops every field the pattern does not
        // print, such as hours, minutes and milliseconds for yyyyMMdd.
        val formattedDate = sdf.format(cal.time)
        return try {
            SimpleDateFormat(
                datePattern,
                if (useDeviceLocale) Locale.getDefault() else Locale.ENGLISH
            ).parse(formattedDate)
        } catch (e: Exception) {
            TraceUtils.logException(e)

            null
        }


    }

    /**
     * Parses both values as dd/MM/yyyy in the device locale and returns true only when the first
     * date is strictly later than the second. Equal dates, a null first value and any exception,
     * which is logged, all give false.
     */
    fun compareDates(fdt: String?, tdt: String?): Boolean {
        try {

            val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val firstDate = fdt?.let { sdf.parse(it) }
            val secondDate = tdt?.let { sdf.parse(it) }
            if (firstDate != null && firstDate.compareTo(secondDate!!) > 0) {
                return true
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)

        }

        return false
    }

    /**
     * Returns endDate minus startDate in milliseconds; the result is negative when endDate is
     * earlier.
     */
    fun getDifferenceBetweenDates(startDate: Date, endDate: Date): Long {
        return try {
            val diff = endDate.time - startDate.time
            diff
        } catch (e: Exception) {
            TraceUtils.logException(e)
            0L
        }
    }

    /**
     * Whole days from startDate to endDate via getNoOfDays. A null endDate returns Long.MAX_VALUE,
     * so a missing end reads as an unbounded gap.
     */
    fun getDifferenceInDays(startDate: Date, endDate: Date?): Long {

        return if (endDate != null) {
            try {
                val diff = endDate.time - startDate.time
                getNoOfDays(diff)
            } catch (e: Exception) {
                TraceUtils.logException(e)
                Long.MAX_VALUE
            }
        } else {
            Long.MAX_VALUE
        }
    }

    /**
     * Integer division by the 86400000 ms in a day truncates toward zero: 36 hours (129600000 ms)
     * gives 1, and minus 36 hours gives -1.
     */
    fun getNoOfDays(diffTime: Long): Long {
        return diffTime / (24 * 60 * 60 * 1000)
    }

    /**
     * True when today, in the device zone and truncated to midnight, lies within the yyyy-MM-dd
     * bounds, with both ends included. A null or empty bound returns false.
     */
    @Throws(Exception::class)
    fun isBetweenDates(startDateString: String?, endDateString: String?): Boolean {
        if (!startDateString.isNullOrEmpty() && !endDateString.isNullOrEmpty()) {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // These parses sit outside the try, so malformed bounds throw ParseException to the
            // caller, as @Throws declares.
            val startDate = dateFormatter.parse(startDateString)
            val endDate = dateFormatter.parse(endDateString)
            val currentDate = dateFormatter.parse(dateFormatter.format(Date()))

            return try {
                isBetween(currentDate, startDate!!, endDate!!)
            } catch (e: Exception) {
                TraceUtils.logException(e)
                false
            }
        }
        return false
    }

    /**
     * Time-of-day form of isBetweenDates with hh:mm aa text such as 09:15 AM, inclusive at both
     * ends. Malformed times throw to the caller because they are parsed before the try.
     */
    @Throws(Exception::class)
    fun isBetweenTimes(strtTime: String?, endTime: String?): Boolean {
        if (!strtTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            val dateFormatter = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
            val startTime = dateFormatter.parse(strtTime)
            val endTime = dateFormatter.parse(endTime)

            // Round-tripping the current time through the pattern places it on the same epoch base
            // day as the parsed bounds, at minute precision, so only clock times are compared.
            val currentTime = dateFormatter.parse(dateFormatter.format(Date()))

            return try {
                isBetween(currentTime, startTime!!, endTime!!)
            } catch (e: Exception) {
                TraceUtils.logException(e)
                false
            }
        }
        return false
    }

    /**
     * Inclusive range test: true when current equals start or end, or lies strictly between them.
     * A null current gives false.
     */
    fun isBetween(current: Date?, start: Date, end: Date): Boolean {
        return if (current == null) {
            false
        } else
            try {
                val compareStart = current.compareTo(start)
                val compareEnd = current.compareTo(end)

                // When start is later than end, no moment is both after start and before end, so
                // only an exact match with either bound returns true.
                if ((compareStart == 0 || compareEnd == 0) || (compareStart > 0 && compareEnd < 0)) {
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
                false
            }

    }

    /**
     * Splits timeInMillis into whole days, hours, minutes and seconds and writes to timerView only
     * the units from the largest non-zero one downward, using unit labels from string resources. A
     * null view returns at once. Exceptions are logged and leave the view text as it was.
     */
    @SuppressLint("SetTextI18n")
    fun setTimerWithFullTimeString(
        timerView: TextView?,
        timeInMillis: Long,
        withSeconds: Boolean,
        padWithZero: Boolean,
        showSeconds: Boolean
    ) {
        if (timerView == null) return
        try {

            // The variable sec holds whole days. Each later value is the total in its own unit
            // minus what the next larger unit already covers, so 90061000 ms gives sec 1, hrs 1,
            // mins 1 and secs 1.
            val sec = TimeUnit.MILLISECONDS.toDays(timeInMillis)
            val hrs = (TimeUnit.MILLISECONDS.toHours(timeInMillis)
                    - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(timeInMillis)))
            val mins = (TimeUnit.MILLISECONDS.toMinutes(timeInMillis)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMillis)))
            val secs = (TimeUnit.MILLISECONDS.toSeconds(timeInMillis)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMillis)))

            val daysInString = timerView.context.resources.getString(R.string.days)
            val hrsInString = timerView.context.resources.getString(R.string.hrs)
            val minsInString = timerView.context.resources.getString(R.string.mins1)
            val secsInString = timerView.context.resources.getString(R.string.secs)


            // Padding applies only to values below 10, so a count of 12 days or more prints as
            // given.
            val finalSecond = pad(sec, padWithZero)
            val finalHr = pad(hrs, padWithZero)
            val finalMin = pad(mins, padWithZero)
            var timeString = ""

            // The first non-zero unit picks the layout. With 90061000 ms, showSeconds and padding,
            // the text is 01 D : 01 H : 01 M : 01 S, where D, H, M and S stand for the resource
            // labels; 61000 ms reaches the minutes branch and gives 01 M : 01 S.
            when {
                sec > 0 -> {

                    timeString = if (showSeconds) {
                        val finalSec = pad(secs, padWithZero)

                        String.format(
                            Locale.getDefault(),
                            "%s %s : %s %s : %s %s : %s %s",
                            finalSecond,
                            daysInString,
                            finalHr,
                            hrsInString,
                            finalMin,
                            minsInString,
                            finalSec,
                            secsInString
                        )
                    } else {
                        String.format(
                            Locale.getDefault(),
                            "%s %s : %s %s : %s %s",
                            finalSecond,
                            daysInString,
                            finalHr,
                            hrsInString,
                            finalMin,
                            minsInString
                        )
                    }
                }
                hrs > 0 -> {
                    timeString = if (showSeconds) {
                        val finalSec = pad(secs, padWithZero)

                        String.format(
                            Locale.getDefault(),
                            "%s %s : %s %s : %s %s",
                            finalHr,
                            hrsInString,
                            finalMin,
                            minsInString,
                            finalSec,
                            secsInString
                        )
                    } else {
                        String.format(
                            Locale.getDefault(),
                            "%s %s : %s %s",
                            finalHr,
                            hrsInString,
                            finalMin,
                            minsInString
                        )
                    }
                }
                mins > 0 -> {
                    timeString = if (showSeconds) {
                        val finalSec = pad(secs, padWithZero)
                        String.format(
                            Locale.getDefault(),
                            "%s %s : %s %s",
                            finalMin,
                            minsInString,
                            finalSec,
                            secsInString
                        )
                    } else {
                        String.format(
                            Locale.getDefault(),
                            "%s %s",
                            finalMin,
                            minsInString
                        )
                    }
                }
                else -> {
                    timeString = if (showSeconds) {
                        val finalSec = pad(secs, padWithZero)

                        String.format(
                            Locale.getDefault(),
                            "%s %s",
                            finalSec,
                            secsInString
                        )
                    } else {
                        // Under one minute without showSeconds, this still prints the minute
                        // count, which is zero (00 when padded), followed by the minutes label.
                        String.format(
                            Locale.getDefault(),
                            "%s %s",
                            finalMin,
                            minsInString
                        )
                    }
                }
            }
            // The regex matches each colon together with its following space, so 01 D : 01 H
            // becomes 01 D 01 H; the space before the colon remains as the only separator.
            timerView.text = if (!withSeconds) {
                timeString.replace(Regex(": "), "").toString()
            } else {
                timeString
            }


        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Builds the same texts as setTimerWithFullTimeString but returns them instead of setting a
     * view, and never strips the separators. If an exception occurs before any branch assigns
     * timeString, the empty initial value is returned.
     */
    @SuppressLint("SetTextI18n")
    fun getTimerString(
        context: Context,
        timeInMillis: Long,
        padWithZero: Boolean,
        showSeconds: Boolean
    ): String? {
        var timeString = ""
        try {

            val daysInString = context.resources.getString(R.string.days)
            val hrsInString = context.resources.getString(R.string.hrs)
            val minsInString = context.resources.getString(R.string.mins1)
            val secsInString = context.resources.getString(R.string.secs)

            // A zero or negative duration takes this fixed text instead of the unit breakdown, so
            // no negative counts are ever printed.
            if (timeInMillis <= 0L) {
                timeString = "00:00 $secsInString"
            } else {
                val sec = TimeUnit.MILLISECONDS.toDays(timeInMillis)
                val hrs = (TimeUnit.MILLISECONDS.toHours(timeInMillis)
                        - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(timeInMillis)))
                val mins = (TimeUnit.MILLISECONDS.toMinutes(timeInMillis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMillis)))
                val secs = (TimeUnit.MILLISECONDS.toSeconds(timeInMillis)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMillis)))

                val finalSecond = pad(sec, padWithZero)
                val finalHr = pad(hrs, padWithZero)
                val finalMin = pad(mins, padWithZero)

                when {
                    sec > 0 -> {

                        timeString = if (showSeconds) {
                            val finalSec = pad(secs, padWithZero)

                            String.format(
                                Locale.getDefault(),
                                "%s %s : %s %s : %s %s : %s %s",
                                finalSecond,
                                daysInString,
                                finalHr,
                                hrsInString,
                                finalMin,
                                minsInString,
                                finalSec,
                                secsInString
                            )
                        } else {
                            String.format(
                                Locale.getDefault(),
                                "%s %s : %s %s : %s %s",
                                finalSecond,
                                daysInString,
                                finalHr,
                                hrsInString,
                                finalMin,
                                minsInString
                            )
                        }
                    }
                    hrs > 0 -> {
                        timeString = if (showSeconds) {
                            val finalSec = pad(secs, padWithZero)

                            String.format(
                                Locale.getDefault(),
                                "%s %s : %s %s : %s %s",
                                finalHr,
                                hrsInString,
                                finalMin,
                                minsInString,
                                finalSec,
                                secsInString
                            )
                        } else {
                            String.format(
                                Locale.getDefault(),
                                "%s %s : %s %s",
                                finalHr,
                                hrsInString,
                                finalMin,
                                minsInString
                            )
                        }
                    }
                    mins > 0 -> {
                        timeString = if (showSeconds) {
                            val finalSec = pad(secs, padWithZero)

                            String.format(
                                Locale.getDefault(),
                                "%s %s : %s %s",
                                finalMin,
                                minsInString,
                                finalSec,
                                secsInString
                            )
                        } else {
                            String.format(
                                Locale.getDefault(),
                                "%s %s",
                                finalMin,
                                minsInString
                            )
                        }
                    }
                    else -> {
                        timeString = if (showSeconds) {
                            val finalSec = pad(secs, padWithZero)

                            String.format(
                                Locale.getDefault(),
                                "%s %s",
                                finalSec,
                                secsInString
                            )
                        } else {
                            String.format(
                                Locale.getDefault(),
                                "%s %s",
                                finalMin,
                                minsInString
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return timeString
    }

    /**
     * Minutes and seconds as MM:SS, with minutes not wrapped at 60 and sub-second remainders
     * dropped: 3725000 ms gives 62:05 and 5000 ms gives 00:05.
     */
    fun getTimerString(millis: Long): String? {
        var sec = millis / 1000
        val min = sec / 60
        sec -= min * 60
        return (if (min < 10) "0$min" else "$min") + ":" +
                (if (sec < 10) "0$sec" else "$sec")
    }

    /**
     * Writes a compact countdown to timerView as SS, MM:SS or HH:MM:SS with a unit label, with
     * hours not wrapped at 24, and sets a text colour based on thresholdInSec. A null view or
     * context returns at once; exceptions are logged.
     */
    @SuppressLint("SetTextI18n")
    fun setTimerWithHoursString(
        context: Context?,
        timerView: TextView?,
        timeInMillis: Long,
        thresholdInSec: Long
    ) {
        if (timerView == null || context == null) return
        try {

            // For 3725000 ms, sec1 is 3725, min1 is 62 and hrs1 is 1, so secs is 5, mins is 2 and
            // hrs is 1.
            val sec1 = timeInMillis / 1000
            val min1 = sec1 / 60
            val hrs1 = min1 / 60

            val secs = sec1 - (min1 * 60)
            val mins = min1 - (hrs1 * 60)
            val hrs = hrs1

            // The names stand as written: finalSecond holds the padded seconds, finalHr the padded
            // minutes and finalMin the padded hours, and the layout checks below rely on that
            // mapping.
            val finalSecond = pad(secs, true)
            val finalHr = pad(mins, true)
            val finalMin = pad(hrs, true)

            // This is the label used after an MM:SS text: the hrs resource when any hours remain,
            // otherwise the mins resource.
            val hrsInString = if (hrs > 0) {
                context.resources.getString(R.string.hrs)
            } else {
                context.resources.getString(R.string.mins)
            }

            val secsInString = if (hrs > 0 || mins > 0) {
                context.resources.getString(R.string.hrs)
            } else {
                context.resources.getString(R.string.secs)
            }

            // pinkish_red applies only when a positive threshold is set and the whole seconds left
            // are at or below it. A threshold of 0 always keeps the dark colour.
            val colorCode = if (thresholdInSec > 0L && sec1 <= thresholdInSec) {
                ContextCompat.getColor(context, R.color.pinkish_red)
            } else {
                ContextCompat.getColor(context, R.color.dark)
            }


            // Leading zero units are dropped: 3725000 ms gives 01:02:05, 125000 ms gives 02:05 and
            // 5000 ms gives 05, each followed by its label.
            if (finalMin.trim().equals("00", true)) {
                if (finalHr.trim().equals("00", true)) {
                    timerView.text = "$finalSecond $secsInString"
                } else {
                    timerView.text = "$finalHr:$finalSecond $hrsInString"
                }
            } else {
                timerView.text = "$finalMin:$finalHr:$finalSecond $secsInString"
            }
            timerView.setTextColor(colorCode)


        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Same layout and colour rule as setTimerWithHoursString but without unit labels. Modulo keeps
     * seconds and minutes within 0 to 59 while hours are uncapped: 3725000 ms shows 01:02:05,
     * 65000 ms shows 01:05 and 5000 ms shows 05.
     */
    @SuppressLint("SetTextI18n")
    fun setTimerWithNumbersOnly(
        context: Context?,
        timerView: TextView?,
        timeInMillis: Long,
        thresholdInSec: Long
    ) {
        if (timerView == null || context == null) return
        try {
            val sec = (timeInMillis / (1000)) % 60
            val min = (timeInMillis / (1000 * 60)) % 60
            val hrs = (timeInMillis / (1000 * 60 * 60))

            // As in setTimerWithHoursString, finalHr holds the minutes and finalMin the hours.
            val finalSecond = pad(sec, true)
            val finalHr = pad(min, true)
            val finalMin = pad(hrs, true)

            //Red Color time string will be used when the threshold time is reached
            val colorCode = if (thresholdInSec > 0L && timeInMillis / 1000 <= thresholdInSec) {
                ContextCompat.getColor(context, R.color.pinkish_red)
            } else {
                ContextCompat.getColor(context, R.color.dark)
            }

            if (finalMin.trim().equals("00", true)) {
                if (finalHr.trim().equals("00", true)) {
                    timerView.text = finalSecond
                } else {
                    timerView.text = "$finalHr:$finalSecond"
                }
            } else {
                timerView.text = "$finalMin:$finalHr:$finalSecond"
            }
            timerView.setTextColor(colorCode)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Parses compareTime with pattern in English. Null or empty text returns null without parsing;
     * a parse failure, or a null pattern that makes the SimpleDateFormat constructor throw, is
     * logged and also returns null.
     */
    fun getDateWithCustomFormat(compareTime: String?, pattern: String?): Date? {
        var date: Date? = null
        if (compareTime.isNullOrEmpty()) return date

        try {
            val sdf: DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
            date = sdf.parse(compareTime)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return date

    }

    /**
     * Parses string with inputPattern in English, moves it by daysCount calendar days and formats
     * it in the device locale with outputPattern, which defaults to DATE_FORMAT_1. An empty
     * inputPattern, a null string or any parse failure returns resetEmptyValue.
     */
    fun getParsedDateByAddingDays(
        string: String?,
        inputPattern: String?,
        outputPattern: String?,
        daysCount: Int
    ): String? {

        if (TextUtils.isEmpty(inputPattern)) return resetEmptyValue
        val outputPatternAdjusted = if (TextUtils.isEmpty(outputPattern)) {
            DATE_FORMAT_1
        } else {
            outputPattern
        }

        return try {
            val sdf = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val cal = Calendar.getInstance()

            val date: Date? = sdf.parse(string!!)
            cal.time = date
            // Calendar.add carries across month and year ends, so adding 3 days to the 30th of a
            // 31-day month gives the 2nd of the next month; a negative count moves backwards.
            cal.add(Calendar.DATE, daysCount)

            val date1: Date = Date(cal.timeInMillis)
            val formatter = SimpleDateFormat(outputPatternAdjusted, Locale.getDefault())

            val output: String = formatter.format(date1)
            output
        } catch (e: Exception) {
            TraceUtils.logException(e)
            resetEmptyValue
        }
    }


    /**
     * Normalises a yyyy-MM-dd value by parsing it and formatting it with the same pattern, so
     * single-digit months and days come back zero-padded. Null input, a parse failure or any
     * exception returns empty text.
     */
    fun getFormattedDate(inputString: String?): String? {
        try {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            // DateFormat.parse(String) reads from the start of the text and ignores what follows,
            // so a value with a time part keeps only its date.
            val date: Date? = inputString?.let { sdf.parse(it) }

            if (date != null) {
                return sdf.format(date)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)

        }
        return ""
    }


    /**
     * Detects the input layout from the characters in the text, parses it and renders dd MMMM
     * yyyy, with the full month name, in the device locale and zone. Any failure is logged and
     * returns empty text.
     */
    fun getFormattedDateHistory(inputString: String): String? {
        return try {
            // Checks run in order and the first match wins: text with both - and : uses yyyy-MM-dd
            // HH:mm:ss, otherwise any / means dd/MM/yyyy, otherwise GMT selects the weekday
            // layout, and everything else is read as yyyyMMddHHmmss.
            val sdf: DateFormat = when {
                inputString.contains("-") && inputString.contains(":") -> { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
                inputString.contains("/") -> { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
                // Only this branch parses in Asia/Jakarta, and a zone written in the text is
                // applied by the parse. Output uses the device zone, so the day shown can differ
                // from the day in the input.
                inputString.contains("GMT") -> {
                    SimpleDateFormat("EEEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).apply {
                        timeZone = TimeZone.getTimeZone("Asia/Jakarta")
                    }
                }
                else -> { SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()) }
            }

            val date = sdf.parse(inputString)

            if (date != null) {
                // Create a new SimpleDateFormat instance for formatting the output date
                val outputSdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                // Format the date to the desired output format
                outputSdf.format(date)
            } else {
                ""
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            ""
        }
    }

    /**
     * Uses the same input detection as getFormattedDateHistory but outputs dd MMM yyyy with the
     * short month name. Any failure returns empty text.
     */
    fun getFormattedDateBillHistory(inputString: String): String? {

        try {

            var sdf: DateFormat? =  when {
                // Try parsing the date in "yyyy-MM-dd HH:mm:ss" format
                inputString.contains("-") && inputString.contains(":") -> {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                }
                // If not in the above format, try parsing in "dd/MM/yyyy" format
                inputString.contains("/") -> {
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                }

                inputString.contains("GMT") -> {
                    SimpleDateFormat("EEEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).apply {
                        timeZone = TimeZone.getTimeZone("Asia/Jakarta")
                    }
                }
                else -> {
                    // If not in any of the above formats, try parsing in "yyyyMMddHHmmss" format
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                }
            }


            val date = sdf?.parse(inputString)
            if (date != null) {
                // Create a new SimpleDateFormat instance for formatting the output date
                val outputSdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                // Format the date to the desired output format
                return outputSdf.format(date)
            } else {
                return ""
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            return ""
        }
    }

    /**
     * Detection without a GMT branch: text with both - and : or with / uses those layouts, and
     * anything else is read as yyyyMMddHHmmss. Output is MMMM dd, yyyy; failures return empty
     * text.
     */
    fun getFormattedMonthDate(inputString: String): String? {
        return try {

            val sdf: DateFormat = when {
                inputString.contains("-") && inputString.contains(":") -> { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
                inputString.contains("/") -> { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
                else -> { SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()) }
            }

            val date = sdf.parse(inputString)

            if (date != null) {
                // Create a new SimpleDateFormat instance for formatting the output date
                val outputSdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                // Format the date to the desired output format
                outputSdf.format(date)
            } else {
                ""
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            ""
        }
    }

    /**
     * Same detection as getFormattedMonthDate, rendered as MMM dd, yyyy; failures return empty
     * text.
     */
    fun getFormattedUsageDate(inputString: String): String? {
        return try {

            val sdf: DateFormat = when {
                inputString.contains("-") && inputString.contains(":") -> { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
                inputString.contains("/") -> { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
                else -> { SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()) }
            }

            val date = sdf.parse(inputString)

            if (date != null) {
                // Create a new SimpleDateFormat instance for formatting the output date
                val outputSdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                // Format the date to the desired output format
                outputSdf.format(date)
            } else {
                ""
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            ""
        }
    }

    /**
     * Parses DATE_FORMAT_16 text in English. TextUtils.isEmpty treats null as empty, so null or
     * empty input returns null, and a parse failure is logged and also returns null.
     */
    fun getNativeContentPublishedDate(date: String?): Date? {
        var date1: Date? = null
        if (TextUtils.isEmpty(date)) {
            return date1
        }

        return try {

            val sdf =
                SimpleDateFormat(DATE_FORMAT_16, Locale.ENGLISH)
            date1 = sdf.parse(date)
            date1
        } catch (e: Exception) {
            TraceUtils.logException(e)
            date1
        }
    }

    /**
     * Moves a base date by date days and formats it with the same pattern that parses the base,
     * defaulting to DATE_FORMAT_1, in the device locale. The base is now, or daysCountOffset when
     * that is non-empty, so the default pattern with date -1 gives yesterday as yyyyMMdd. Failures
     * are logged and return empty text.
     */
    fun getOffsetDate(daysCountOffset: String?, pattern: String?, date: Int): String? {
        var prefDate: String? = ""

        val pattern1 = if (TextUtils.isEmpty(pattern)) {
            DATE_FORMAT_1
        } else {
            pattern
        }
        return try {
            val cal = Calendar.getInstance()
            cal.time = Date()
            val sdf = SimpleDateFormat(pattern1, Locale.getDefault())
            // The parsed value replaces the current time entirely, so daysCountOffset must be
            // written in the same pattern the result uses.
            if (!TextUtils.isEmpty(daysCountOffset)) {
                val date1: Date? = sdf.parse(daysCountOffset!!)
                cal.time = date1
            }
            cal.add(Calendar.DATE, date)
            prefDate = sdf.format(cal.time)
            prefDate
        } catch (e: Exception) {
            TraceUtils.logException(e)
            prefDate
        }
    }

    /**
     * Reformats date from inputPattern, read in English, to outputPattern in the device locale,
     * with DATE_FORMAT_6 when outputPattern is empty. An empty inputPattern returns
     * resetEmptyValue.
     */
    fun getParsedDate(
        date: String?,
        inputPattern: String?,
        outputPattern: String?
    ): String? {

        if (TextUtils.isEmpty(inputPattern)) return resetEmptyValue
        val outputPatternAdjusted = if (TextUtils.isEmpty(outputPattern)) {
            DATE_FORMAT_6
        } else {
            outputPattern
        }
        var formattedDate = resetEmptyValue

        return try {
            val inputSdf = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val outputSdf = SimpleDateFormat(outputPatternAdjusted, Locale.getDefault())
            formattedDate = outputSdf.format(inputSdf.parse(date!!)!!)
            formattedDate
        } catch (e: Exception) {
            TraceUtils.logException(e)
            // On any failure the input comes back unchanged; a null date becomes the four-letter
            // text null through string interpolation.
            formattedDate = "$date"
            formattedDate
        }
    }

    /**
     * Same as getParsedDate except that output uses Locale.US and Asia/Jakarta time, and an empty
     * inputPattern returns empty text directly.
     */
    fun getContextualTimer(
        date: String?,
        inputPattern: String?,
        outputPattern: String?
    ): String {

        if (TextUtils.isEmpty(inputPattern)) return ""
        val outputPatternAdjusted = if (TextUtils.isEmpty(outputPattern)) {
            DATE_FORMAT_6
        } else {
            outputPattern
        }
        var formattedDate = ""

        return try {
            val inputSdf = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val outputSdf = SimpleDateFormat(outputPatternAdjusted, Locale.US)
            // The input is parsed in the device zone and printed in Jakarta time, which is UTC+7.
            // On a device set to UTC an input of 10:00 prints as 17:00; on a device already in
            // Jakarta time the clock time is unchanged.
            outputSdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            formattedDate = outputSdf.format(inputSdf.parse(date!!)!!)
            formattedDate
        } catch (e: Exception) {
            TraceUtils.logException(e)
            formattedDate = "$date"
            formattedDate
        }
    }
    /**
     * Reads MMM dd, yyyy, hh:mm:ss a text, a 12-hour clock with AM/PM in the US locale, and
     * returns the day as dd MMM yyyy.
     */
    fun newsDate(inputString : String):String{

        val inputDateFormat = SimpleDateFormat("MMM dd, yyyy, hh:mm:ss a", Locale.US)
        val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        // The input is read in the device zone but printed in Jakarta time, so 20:00 on a UTC
        // device prints as the next day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        return try {
            val inputDate = inputDateFormat.parse(inputString)

            val formattedDate = outputDateFormat.format(inputDate!!)
            formattedDate
        } catch (e: Exception) {
            TraceUtils.logException(e)

            inputString // Return the original input string on error
        }
    }

    /**
     * Parses date with inputPattern in English, steps back one calendar month, and formats the
     * result with outputPattern in English and Jakarta time.
     */
    fun getParsedBillDate(date: String?, inputPattern: String?, outputPattern: String?): String? {

        var parsedDate: Date? = null
        return try {

            val inputSdf = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val outputSdf = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            outputSdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            if (date != null) {
                parsedDate = inputSdf.parse(date)
            }
            val cal = Calendar.getInstance()
            cal.time = parsedDate
            // Calendar.add clamps the day to the length of the target month, so the 31st becomes
            // the 30th when the previous month has 30 days.
            cal.add(Calendar.MONTH, -1)

            outputSdf.format(cal.time)

        } catch (e: Exception) {
            // A failure returns the parsed Date's toString, or the text null when nothing was
            // parsed. A null date reaches Calendar.setTime as null and also ends up here.
            TraceUtils.logException(e)
            "$parsedDate"
        }
    }

    /**
     * Same reformatting as the three-argument getParsedDate, but both formats use the locale that
     * Locale.forLanguageTag builds from languageTag, such as en-US. A null date returns null; a
     * failure returns the parsed Date's toString or the text null.
     */
    fun getParsedDate(
        date: String?,
        inputPattern: String?,
        outputPattern: String?,
        languageTag: String?
    ): String? {

        if (TextUtils.isEmpty(inputPattern)) return resetEmptyValue
        val outputPatternAdjusted = if (TextUtils.isEmpty(outputPattern)) {
            DATE_FORMAT_6
        } else {
            outputPattern
        }
        var parsedDate: Date? = null

        return try {
            val inputSdf = SimpleDateFormat(inputPattern, languageTag?.let { Locale.forLanguageTag(it) })
            val outputSdf = SimpleDateFormat(outputPatternAdjusted, languageTag?.let { Locale.forLanguageTag(it) })
            parsedDate = date?.let { inputSdf.parse(it) }
            parsedDate?.let { outputSdf.format(it) }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            "$parsedDate"
        }
    }

    /**
     * Parses string with inputPattern, then formats and re-parses it with outputPattern
     * (DATE_FORMAT_1 when empty), so the Date keeps only the fields that pattern prints; yyyyMMdd
     * gives midnight of that day in the device zone. isEnglish picks English or the device locale
     * for both steps.
     */
    fun getFormattedDate(
        string: String?,
        inputPattern: String?,
        outputPattern: String?,
        isEnglish: Boolean
    ): Date? {

        if (TextUtils.isEmpty(inputPattern)) return null
        val outputPatternAdjusted = if (TextUtils.isEmpty(outputPattern)) {
            DATE_FORMAT_1
        } else {
            outputPattern!!
        }

        return try {
            val sdf = SimpleDateFormat(inputPattern, if (isEnglish) Locale.ENGLISH else Locale.getDefault())
            val sdf1 = SimpleDateFormat(outputPatternAdjusted, if (isEnglish) Locale.ENGLISH else Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.time = sdf.parse(string!!)!!
            sdf1.parse(sdf1.format(Date(calendar.timeInMillis)))
        } catch (e: Exception) {
            // The fallback runs once with the opposite isEnglish flag; getFormattedDate1 returns
            // null on failure instead of switching back again.
            TraceUtils.logException(e)
            // Retry with the other locale
            getFormattedDate1(string, inputPattern, outputPatternAdjusted, !isEnglish)
        }
    }

    /**
     * Single-attempt form of getFormattedDate with the same truncating round trip. An empty
     * inputPattern, a null string or a parse failure returns null.
     */
    fun getFormattedDate1(
        string: String?,
        inputPattern: String?,
        outputPattern: String?,
        isEnglish: Boolean
    ): Date? {
        if (TextUtils.isEmpty(inputPattern)) return null
        val outputPatternAdjusted = if (TextUtils.isEmpty(outputPattern)) {
            DATE_FORMAT_1
        } else {
            outputPattern!!
        }

        return try {
            val sdf = SimpleDateFormat(inputPattern, if (isEnglish) Locale.ENGLISH else Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.time = sdf.parse(string!!)!!
            val sdf1 = SimpleDateFormat(outputPatternAdjusted, if (isEnglish) Locale.ENGLISH else Locale.getDefault())
            sdf1.parse(sdf1.format(Date(calendar.timeInMillis)))
        } catch (e: Exception) {
            TraceUtils.logException(e)
            null
        }
    }

    /**
     * Treats value as epoch seconds and formats it in Asia/Jakarta time with pattern, or
     * DATE_FORMAT_11 when pattern is empty; a value of 0 returns empty text. For example, 90
     * seconds after the epoch prints a time of 07:01:30, because Jakarta is UTC+7.
     */
    fun getDateStringFromLong(value: Long, pattern: String?): String {
        if (value == 0L) return ""

        val outputPatternAdjusted = if (TextUtils.isEmpty(pattern)) {
            DATE_FORMAT_11
        } else {
            pattern!!
        }

        var date1 = ""

        return try {
            val sdf = SimpleDateFormat(outputPatternAdjusted, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            date1 = sdf.format(Date(value * 1000))//Epoch
            date1
        } catch (e: Exception) {
            TraceUtils.logException(e)
            date1
        }
    }

    /**
     * Returns betweenTwoDate's result for today, in the device zone and truncated to midnight,
     * against the yyyy-MM-dd bounds. When both strings are null or empty, or a parse throws, it
     * returns the literal text empty2; betweenTwoDate's own failures give empty text instead.
     */
    fun getBetweenDates(startDate: String?, endDate: String?): String? {
        try {
            // The || lets a single non-empty value through, so the other bound can reach
            // betweenTwoDate as null.
            if (!startDate.isNullOrEmpty() || !endDate.isNullOrEmpty()) {
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                val date = startDate?.let { dateFormatter.parse(it) }
                val date1 = endDate?.let { dateFormatter.parse(it) }

                val datecomp = dateFormatter.parse(dateFormatter.format(Date()))

                return betweenTwoDate(datecomp, date, date1)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return "empty2"
    }

    /**
     * Formats the end date date1 as dd MMMM yyyy in the device locale only when datecomp is
     * strictly earlier than it. Otherwise, or when any argument is null, it returns empty text.
     */
    fun betweenTwoDate(datecomp: Date?, date: Date?, date1: Date?): String? {

        try {
            // Fails when the start date is missing
            datecomp!!.compareTo(date)
            // Date.compareTo returns exactly -1, 0 or 1, so -1 means datecomp is strictly before
            // date1.
            if (datecomp.compareTo(date1) == -1) {
                val exp_date = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                return date1?.let { exp_date.format(it) }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return ""
    }

    /**
     * Reads both times and the current device time as HH:mm, so all three fall on the epoch base
     * day and only the clock time counts, then returns betweenTime's text. Both values empty or a
     * parse failure give empty text.
     */
    fun getBetweenTimes(startTime: String?, endTime: String?): String? {
        try {
            if (!startTime.isNullOrEmpty() || !endTime.isNullOrEmpty()) {
                val dateFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())

                val date = startTime?.let { dateFormatter.parse(it) }
                val date1 = endTime?.let { dateFormatter.parse(it) }

                val datecomp = dateFormatter.parse(dateFormatter.format(Date()))

                return betweenTime(datecomp, date, date1)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return ""
    }

    /**
     * Returns the milliseconds left until date1, as decimal text, while datecomp is inside the
     * window. It returns empty text when the start is still ahead, or when the end has passed and
     * datecomp differs from the start. For a start of 09:00, an end of 17:00 and now at 16:30, the
     * result is 1800000. A null argument is caught and gives empty text.
     */
    fun betweenTime(datecomp: Date?, date: Date?, date1: Date?): String {
        try {
            if (date!!.time > datecomp!!.time) {
                return ""
            } else if (date1!!.time < datecomp.time && date.time != datecomp.time) {
                return ""
            } else return (date1.time - datecomp.time).toString()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            return ""
        }

    }

    /**
     * Whole hours from now until imgPublishedDate plus the HH:mm taken from imgToTime, capped at
     * 24 once a full day or more remains: 30 h ahead gives 24 and 5 h 40 min ahead gives 5. A past
     * target gives 0 or a negative count. Exceptions are logged under TAG_5 and give 0.
     */
    fun checkDifference24Hour(imgPublishedDate: String, imgToTime: String): Int {
        try {
            var diffHr: Int

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Formatting now and parsing it back in Asia/Jakarta drops the milliseconds and puts
            // now on the same clock as the target, which is also read in Jakarta time.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            val currentDate = simpleDateFormat.format(Date())
            val date25 = simpleDateFormat.parse(currentDate)
            // Only the first five characters of imgToTime are kept and :00 is appended, so HH:mm
            // and HH:mm:ss inputs both resolve to the start of that minute. A shorter string
            // throws and ends in the catch.
            var date1 = simpleDateFormat.parse(imgPublishedDate + " " + imgToTime.substring(0, 5) + ":00")

            var difference: Long = date1!!.time - date25!!.time
            val days = difference / (1000 * 60 * 60 * 24)
            val hours = difference % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
            val min = difference % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60)

            if (days >= 1) {
                diffHr = 24
            } else {
                diffHr = hours.toInt()
            }

            return diffHr
        } catch (e: Exception) {
            TraceUtils.logE("TAG_5", "exception $e")
            return 0
        }
    }
    /**
     * Returns only the hours left after whole days are removed, so 30 h ahead gives 6 rather than
     * 30; the target is read the same way as in checkDifference24Hour. Errors are logged under
     * TAG_5 and give 0.
     */
    fun checkDifferenceHour(imgPublishedDate: String, imgToTime: String): Long {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            val currentDate = simpleDateFormat.format(Date())
            val date25 = simpleDateFormat.parse(currentDate)
            var date1 = simpleDateFormat.parse(imgPublishedDate + " " + imgToTime.substring(0, 5) + ":00")

            var difference: Long = (date1?.time ?: 0) - (date25?.time ?: 0)
            val days = difference / (1000 * 60 * 60 * 24)
            val hours = difference % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
            val min = difference % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60)

            return hours
        } catch (e: Exception) {
            TraceUtils.logE("TAG_5", "exception $e")
            return 0
        }
    }

    // Difference between now and the expiry time in milliseconds
    fun getDifferenceBetweenDays(dateEnd: String, imgToTime: String): Long {
        // Now is truncated to the minute in Jakarta time, and the result is target minus now in
        // milliseconds, negative once the target has passed. Failures are logged and give 0.
        try {

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            val currentDate = simpleDateFormat.format(Date())
            val dateNow = simpleDateFormat.parse(currentDate)


            // The pattern has no seconds field and DateFormat.parse(String) stops once the pattern
            // is satisfied, so the appended :00 is ignored.
            val date1 = simpleDateFormat.parse(dateEnd + " " + imgToTime.substring(0, 5) + ":00")

            return (date1?.time ?: 0L) - (dateNow?.time ?: 0L)
        } catch (e: Exception) {
            TraceUtils.logException(e)
            return 0L
        }

    }

    /**
     * Same millisecond difference as getDifferenceBetweenDays, but with a seconds field in the
     * pattern and the device locale, and returned as an Int.
     */
    fun getDifferenceBetweenDaysAppReward(imgPublishedDate: String, imgToTime: String): Int {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            val currentDate = simpleDateFormat.format(Date())
            val date25 = simpleDateFormat.parse(currentDate)


            var date1 = simpleDateFormat.parse(imgPublishedDate + " " + imgToTime.substring(0, 5) + ":00")

            var difference: Long = date1!!.time - date25!!.time

            // toInt keeps only the low 32 bits, so differences beyond Int.MAX_VALUE ms, about 24.8
            // days, wrap to a different value.
            return difference.toInt()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            return 0
        }
    }

    /**
     * Returns hours when less than a day remains and whole days otherwise: 20 h ahead gives 20,
     * and 30 h ahead gives 1. Unlike its siblings it uses the device zone. Errors are logged under
     * TAG_5 and give 0.
     */
    fun checkDaysDifference(imgPublishedDate: String, imgToTime: String): Int {
        try {
            var diffHr: Int

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            val currentDate = simpleDateFormat.format(Date())
            val date25 = simpleDateFormat.parse(currentDate)
            var date1 = simpleDateFormat.parse(imgPublishedDate + " " + imgToTime.substring(0, 5) + ":00")

            var difference: Long = date1!!.time - date25!!.time

            val days = difference / (1000 * 60 * 60 * 24)
            val hours = difference % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)

            if (days < 1) {
                diffHr = hours.toInt()
            } else {
                diffHr = days.toInt()
            }

            return diffHr

        } catch (e: Exception) {
            TraceUtils.logE("TAG_5", "exception $e")
            return 0
        }
    }

    /**
     * Whole days from now until packValidityGap plus packValidityEndTime, with both moments read
     * in Jakarta time. :00 is appended directly, so the end time must be HH:mm. TimeUnit.toDays
     * truncates toward zero, so 47 h ahead gives 1 and anything under a day gives 0. Failures give
     * 0.
     */
    fun getPackValidDaysCount(packValidityGap: String, packValidityEndTime: String): Int {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            val currentDate = simpleDateFormat.format(Date())
            val date1 = simpleDateFormat.parse(currentDate)
            TraceUtils.logE("Date1",date1.toString())
            // The parsed dates and the day count are written out with TraceUtils.logE before
            // returning.
            val date2 = simpleDateFormat.parse("$packValidityGap $packValidityEndTime:00")
            TraceUtils.logE("Date2",date2.toString())
            val difference: Long = date2!!.time - date1!!.time

            val elapsedDays = TimeUnit.MILLISECONDS.toDays(difference)

            TraceUtils.logE("elapsedDays",elapsedDays.toString())
            return elapsedDays.toInt()


        } catch (e: Exception) {
            TraceUtils.logE("TAG_5", "exception $e")
            return 0
        }
    }


    /**
     * Whole days between today and finalExpired, both parsed with currentDateFormat2 in the device
     * locale and zone and truncated toward zero. With a date-only pattern today becomes midnight,
     * so the next day gives 1. A ParseException or a null finalExpired gives 0; an invalid pattern
     * throws from the constructor, which is outside the try.
     */
    fun getDaysDifference(finalExpired: String?, currentDateFormat2: String): Int {


        val dateFormat = SimpleDateFormat(currentDateFormat2, Locale.getDefault())
        val currentDate = dateFormat.format(Date())
        val expiredDate = finalExpired
        var currentDateTime: Date? = null
        var expiredDateTime: Date? = null
        try {
            currentDateTime = dateFormat.parse(currentDate)
            expiredDateTime = expiredDate?.let { dateFormat.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val diffInDays: Int = if (expiredDateTime != null && currentDateTime != null) {
            // 1 day = 24*60*60*1000 ms
            ((expiredDateTime.time - currentDateTime.time) / (24 * 60 * 60 * 1000)).toInt()
        } else {
            0;
        }

        return diffInDays

    }

    /**
     * Returns getBetweenTimes(filterStartTime, filterEndTime), the milliseconds left in today's
     * time window as text, only when today's short weekday name is listed in the comma-separated
     * filterDays; otherwise it returns empty text.
     */
    @Throws(Exception::class)
    fun isInWeekDaysAndTimes(
        filterStartTime: String?,
        filterEndTime: String?,
        filterDays: String
    ): String? {

        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        // EE gives the short weekday name in the device locale, such as Mon in English, so
        // filterDays must use names from that same locale.
        val sdf1 = SimpleDateFormat("EE", Locale.getDefault())



            // These parses run outside any try, so a null filterEndTime or text that is not HH:mm
            // throws to the caller, as @Throws declares.
            val startTime = if (filterStartTime != null) sdf.parse(filterStartTime) else null
            val endTime = sdf.parse(filterEndTime!!)

            val datecomp = sdf.parse(sdf.format(Date()))
            val currentDay = sdf1.format(Date())

            // dropLastWhile removes the empty entries left by trailing commas; the match below
            // ignores case and surrounding spaces.
            val orignalArray =
                (filterDays.split(Regex(","))).dropLastWhile { it.isEmpty() }.toTypedArray()

            return if (orignalArray.any { it.trim().equals(currentDay, true) }) {
                try {
                    getBetweenTimes(filterStartTime, filterEndTime)
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                    ""
                }
            } else {
                ""
            }
    }

    /**
     * Parses date with inputPattern and formats it with outputPattern, both in the device locale.
     * A null date or a ParseException returns null; a null or invalid pattern throws from the
     * constructors, which are outside the try.
     */
    fun convertFormat(date: String?, inputPattern: String?, outputPattern: String?): String? {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())

       val date1:Date? = try {
           date?.let { inputFormat.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        return if (date1 != null) outputFormat.format(date1) else null
    }


    /**
     * Parses both values as HH:mm:ss a in Jakarta time and returns the whole hours of currentTime
     * minus endTime, reduced with % 24, so 3 h 50 min gives 3. Kotlin's % keeps the sign, so a
     * negative difference gives zero or a negative result. A missing value or a parse failure
     * gives 0.
     */
    fun calculateDifferenceBetweenHours(currentTime: String?, endTime: String?): Long {
        try {

            val simpleDateFormat = SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            // As written, cTime comes from endTime and eTime from currentTime.
            val cTime = endTime?.let { simpleDateFormat.parse(it) }
            val eTime = currentTime?.let { simpleDateFormat.parse(it) }

            if (eTime != null && cTime != null) {
                val difference = eTime.time - cTime.time

                val hours = (difference / (1000 * 60 * 60)) % 24

                return hours
            }

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        return 0L
    }

    /**
     * Reformats dateString from inputPattern to outputPattern in English, with both formatters in
     * the device zone, so the clock time is kept. A null dateString returns null; any failure is
     * logged and returns the input as given.
     */
    fun formatDate(
        dateString: String?,
        inputPattern: String?,
        outputPattern: String?
    ): String? {
        return try {
            var inputDte: Date? = null
            if (dateString != null) {
                inputDte = SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(dateString)
            }

            val outputDate = SimpleDateFormat(outputPattern, Locale.ENGLISH)

            return if (inputDte != null) outputDate.format(inputDte) else null

        } catch (e: Exception) {
            TraceUtils.logException(e)

            dateString
        }
    }

    /**
     * Same as formatDate, but output is in Asia/Jakarta time while input is read in the device
     * zone, so the printed time shifts by the difference between the two zones.
     */
    fun formatDateJkt(
        dateString: String?,
        inputPattern: String?,
        outputPattern: String?
    ): String? {
        return try {
            var inputDte: Date? = null
            if (dateString != null) {
                inputDte = SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(dateString)
            }

            val outputDate = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            outputDate.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            return if (inputDte != null) outputDate.format(inputDte) else null

        } catch (e: Exception) {
            TraceUtils.logException(e)

            dateString
        }
    }

    /**
     * Reads yyyy-MM-dd HH:mm:ss text when it contains both - and :, and dd MMM yyyy text
     * otherwise, parses the trimmed value in Jakarta time and returns it as dd/MM/yyyy. Exceptions
     * are swallowed without logging, and the input is returned unchanged.
     */
    fun getTimeStamp(timestamp: String): String? {
        try {

            val sdf: DateFormat
            if (timestamp.contains("-") && timestamp.contains(":")){
                sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            }else{
                sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            }

            TraceUtils.logE("-----date----",timestamp)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            val date = sdf.parse(timestamp.trim())
            // The output formatter uses the device zone, so a Jakarta time shortly after midnight
            // shows as the previous day on a device set to UTC.
            val outputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

            if (date != null) {
                return outputDateFormat.format(date)
            }
            return ""
        } catch (e: Exception) {

        }
        return timestamp
    }
    /**
     * Same flow as getTimeStamp, with MMM dd, yyyy, HH:mm:ss a as the fallback input layout and dd
     * MMM yyyy as the output; failures return the input unchanged.
     */
    fun getPodCastTimeStamp(timestamp: String): String? {
        try {
            val sdf: DateFormat
            if (timestamp.contains("-") && timestamp.contains(":")){
                sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            }else{
                sdf = SimpleDateFormat("MMM dd, yyyy, HH:mm:ss a", Locale.getDefault())
            }

            TraceUtils.logE("-----date----",timestamp)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            val date = sdf.parse(timestamp.trim())
            val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

            if (date != null) {
                return outputDateFormat.format(date)
            }
            return ""
        } catch (e: Exception) {

        }
        return timestamp
    }
    /**
     * Converts yyyy-MM-dd HH:mm:ss text, or otherwise dd MMM yyyy - HH:mm a text, to dd MMMM yyyy
     * in English, reading the input in Jakarta time.
     */
    fun getTimeStampHours(timestamp: String): String? {

        val sdf: DateFormat
        if (timestamp.contains("-") && timestamp.contains(":")){
            sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        }else{
            sdf = SimpleDateFormat("dd MMM yyyy - HH:mm a", Locale.ENGLISH)
        }

        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        // The parse sits outside any try, so unparsable text throws ParseException to the caller.
        val date = sdf.parse(timestamp)


        val outputDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

        if (date != null) {
            return outputDateFormat.format(date)
        }
        return ""
    }

    /**
     * Returns now as DATE_FORMAT_11 text in Jakarta time. The Calendar's zone does not change the
     * instant returned by time, so only the formatter's zone decides the clock time printed.
     */
    fun getCurrentDateAndTime(): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta")).time

        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_11, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        return simpleDateFormat.format(calendar)
    }

    /**
     * Field getters such as get(Calendar.HOUR_OF_DAY) on the returned Calendar report Jakarta
     * local values.
     */
    fun getCurrentJakartaTime(): Calendar{
        return Calendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta"))
    }
    /**
     * Returns now as DATE_FORMAT_17 text in the device locale and zone, with milliseconds padded
     * to four digits.
     */
    fun getCurrentFormattedDate(): String{
        val dateFormat = SimpleDateFormat(DATE_FORMAT_17, Locale.getDefault())
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    /**
     * Whole seconds since expiryTime, negative while it is still ahead; both it and now are read
     * in Jakarta time with pattern, or DATE_FORMAT_28 when pattern is null. Now is first cut to
     * the pattern's fields, so with DATE_FORMAT_28 the result changes in steps of 60. A parse
     * failure throws to the caller.
     */
    fun getSeconds(expiryTime: String, pattern : String?=null): Long {
        val dateFormat = if(pattern==null) SimpleDateFormat(DATE_FORMAT_28, Locale.ENGLISH)else SimpleDateFormat(pattern, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        val currentDate: Date = dateFormat.parse(expiryTime)
        val str1 = dateFormat.parse(dateFormat.format(Date()))

      return (str1.time - currentDate.time)/1000

    }

    /**
     * getJakartaTodayDate truncates to the Jakarta day, but the text comes from Date.toString in
     * its own fixed layout and the device zone, not from DATE_FORMAT_20; a null result becomes the
     * text null.
     */
    fun currentDate(): String?{
        return getJakartaTodayDate(DATE_FORMAT_20, true).toString()
    }

    /**
     * Returns a Date whose device-zone clock time equals the current Jakarta clock time, cut to
     * the fields of pattern (DATE_FORMAT_1 when empty). On a UTC device at 08:30 Jakarta time,
     * DATE_FORMAT_17 gives 08:30 UTC. A failed parse is logged and returns null.
     */
    fun getJakartaTodayDate(pattern: String?, useDeviceLocale: Boolean): Date? {
        val datePattern = if (pattern.isNullOrEmpty()) DATE_FORMAT_1 else pattern

        val cal = Calendar.getInstance()
        val sdf =
            SimpleDateFormat(datePattern, if (useDeviceLocale) Locale.getDefault() else Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        // Now is formatted in Jakarta time and parsed back by a second formatter in the device
        // zone; that mismatch is what carries the Jakarta clock into the returned Date.
        val formattedDate = sdf.format(cal.time)
        return try {
            SimpleDateFormat(
                datePattern,
                if (useDeviceLocale) Locale.getDefault() else Locale.ENGLISH
            ).parse(formattedDate)
        } catch (e: Exception) {
            TraceUtils.logException(e)

            null
        }


    }

    /**
     * Milliseconds from now until date1, given as DATE_FORMAT_17 text. date1 is parsed in the
     * device zone and now comes from getJakartaTodayDate, so date1 is compared as a Jakarta clock
     * time. A null from either helper throws NullPointerException.
     */
    fun getTimeDifferenceFromNow(date1: String): Long {
        val datePattern = DATE_FORMAT_17
        val compareDate = getDateWithCustomFormat(date1, datePattern)
        val currentDate = getJakartaTodayDate(datePattern, true)
        //Compared with NOW
        return compareDate!!.time - currentDate!!.time
    }

    /**
     * Adds time minutes to the current Jakarta clock time from getJakartaTodayDate and formats the
     * result with DATE_FORMAT_36 in the device locale and zone, which reproduces the Jakarta clock
     * fields: 08:30 Jakarta time plus 90 minutes prints 10:00.
     */
    fun getCalculateFutureDate(time : Int) : String? {
        val currentDate = getJakartaTodayDate(DATE_FORMAT_17, true)
        val futureDate = currentDate?.time?.let {
            TimeUnit.MINUTES.toMillis(
                time.toLong()
            ) + it
        }
        val sdf = SimpleDateFormat(DATE_FORMAT_36, Locale.getDefault())
        return sdf.format(futureDate)
    }

}
