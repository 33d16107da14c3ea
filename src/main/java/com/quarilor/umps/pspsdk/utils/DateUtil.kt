/*
 * Lists the full month names from one yyyy-MM-dd date to another, both ends included, by stepping
 * a calendar one month at a time; a start and end in the same month give a single name.
 */
package com.quarilor.umps.pspsdk.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

open class DateUtil {

    fun getMonthsBetWeenDates(startdate:String,enddate:String):List<String> {

        val rs = mutableListOf<String>()

        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

        val monthFormat: DateFormat = SimpleDateFormat("MMMM")

        val beginCalendar = Calendar.getInstance()

        val finishCalendar = Calendar.getInstance()

        try {

            beginCalendar.time = dateFormat.parse(startdate)

            finishCalendar.time = dateFormat.parse(enddate)

            // Across different months the start moves to day 1 and the end to day 2, so the end
            // month's first day is still before the end and gets listed; a mid-January start with
            // an early-March end gives January, February, March.
            if (beginCalendar.get(Calendar.MONTH) != finishCalendar.get(Calendar.MONTH) ||
                beginCalendar.get(Calendar.YEAR) != finishCalendar.get(Calendar.YEAR)) {
                beginCalendar.set(Calendar.DAY_OF_MONTH, 1)

                finishCalendar.set(Calendar.DAY_OF_MONTH, 2)
            }
            do {
                val getMonth = String.format(monthFormat.format(beginCalendar.time), monthFormat)
                rs.add(getMonth)
                println(String.format(monthFormat.format(beginCalendar.time), monthFormat))
                beginCalendar.add(Calendar.MONTH, 1)
            } while (beginCalendar.before(finishCalendar))

        } catch (e: ParseException) {
            // A date that cannot be parsed stops the method before any name is added, so the
            // result is an empty list.
            e.printStackTrace()
        }

        return rs
    }
}
