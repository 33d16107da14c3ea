/*
 * Static helpers that turn Calendar and Date values into labels for a custom calendar:
 * Monday-first weekday headers, month names, year and day strings, and the count of blank cells
 * before a month's first day. Month names use the locale from Utils.Companion.getLocale, while
 * getDate and the device-date helpers use the default locale. The date-of-birth helpers share one
 * cutoff, ten years before now: isValidInitialDate tests a date against it and
 * getPreviousValidDateOfBirth clamps to it.
 */
package com.selvifen.customcalander;

import android.content.Context;

import com.selvifen.utils.Utils;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class CalendarUtils {

    private CalendarUtils() {}

    /**
     * Short weekday names of the given locale, starting on Monday.
     * Only the first letter of each name is kept unless showShortWeekDaysNames is set.
     **/
    public static String[] getWeekdayNames(final Locale locale, final boolean showShortWeekDaysNames) {
        // getShortWeekdays is indexed by the Calendar day constants and leaves index 0 unused, so
        // a valid array has 8 entries, not 7.
        final DateFormatSymbols symbols = new DateFormatSymbols(locale);
        final String[] weekdays = symbols.getShortWeekdays();
        if (weekdays == null) {
            throw new IllegalStateException("Unable to determine weekday names from default locale");
        }
        if (weekdays.length != 8) {
            throw new IllegalStateException("Expected weekday names from default locale " +
                    "to be of size 7 but: " + Arrays.toString(weekdays) + " with size " +
                    weekdays.length + " was returned.");
        }

        // Reorders from Calendar order, where SUNDAY is 1, into a week that runs Monday to Sunday.
        final String[] result = new String[]{weekdays[Calendar.MONDAY], weekdays[Calendar.TUESDAY],
                weekdays[Calendar.WEDNESDAY], weekdays[Calendar.THURSDAY],
                weekdays[Calendar.FRIDAY], weekdays[Calendar.SATURDAY],
                weekdays[Calendar.SUNDAY]
        };
        if (!showShortWeekDaysNames) {
            // Keeps only the first character of each name, so "Mon" becomes "M".
            for (int i = 0; i < 7; i++) {
                result[i] = result[i].substring(0, 1);
            }
        }
        return result;
    }

    public static String getMonthNameFull(@NotNull final Calendar cal, Context mContext) {
        final DateFormat dateFormat = new SimpleDateFormat("MMMM", Utils.Companion.getLocale(mContext));
        return dateFormat.format(cal.getTime());
    }

    public static String getMonthNameShort(@NotNull final Calendar cal, Context mContext) {
        final DateFormat dateFormat = new SimpleDateFormat("MMM", Utils.Companion.getLocale(mContext));
        return dateFormat.format(cal.getTime());
    }

    public static String getYear(@NotNull final Calendar cal) {
        // The year is not padded, so year 987 gives "987", unlike the "yyyy" pattern in
        // getDeviceYear.
        return String.valueOf(cal.get(Calendar.YEAR));
    }

    public static String getMonthAndYear(final Calendar cal, boolean getShortMonthString, Context mContext) {
        final String year = getYear(cal);
        return (getShortMonthString ? getMonthNameShort(cal, mContext) : getMonthNameFull(cal, mContext)) + " " + year;
    }

    public static int getCalenderYear(@NotNull final Calendar cal) {
        return cal.get(Calendar.YEAR);
    }

    public static boolean validateMaxDate(Date maxDate) {
        boolean isValid = false;
        return isValid;
    }

    public static boolean checkDatesAreEqual(Date firstDate, Date secondDate) {
        if (firstDate == null || secondDate == null) {
            return false;
        } else {
            // Both dates are reduced to a year-month-day string in the default time zone, so two
            // instants hours apart on the same local day compare equal.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd"); // Just the year, month, day
            final String viewDate = sdf.format(firstDate);
            final String selectedDate = sdf.format(secondDate);
            return viewDate.equals(selectedDate);
        }
    }

    public static String getDate(Calendar cal, String dateFormat) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(cal.getTime());
    }

    public static String[] getMonths(Context mContext) {
        // Only indices 0 to 11 are read, so the extra thirteenth entry that
        // DateFormatSymbols.getMonths can return is left out.
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = getMonth(i, mContext);
        }
        return months;
    }

    /**
     * m is zero-based, so 0 gives the first month name; a negative m throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMonth(int m, Context mContext) {
        DateFormatSymbols dfs = new DateFormatSymbols(Utils.Companion.getLocale(mContext));
        String[] monthsList = dfs.getMonths();
        return monthsList[m];
    }

    public static String deviceDate() {
        final Date date = Calendar.getInstance().getTime();
        // "dd" zero-pads the day of the month, so the fifth gives "05"; getDeviceMonth pads the
        // month the same way with "MM".
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String getDeviceMonth() {
        final Date date = Calendar.getInstance().getTime();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String getDeviceYear() {
        final Date date = Calendar.getInstance().getTime();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Returns true if the given date lies at least ten years before the current device date.
     */
    public static boolean isValidInitialDate(Date aDate) {
        Date deviceDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(deviceDate);
        // The cutoff is now minus ten calendar years, and the <= comparison counts a date exactly
        // at the cutoff as valid. A null aDate throws NullPointerException.
        calendar.add(Calendar.YEAR, -10);
        Date validInitialDate = calendar.getTime();
        return aDate.getTime() <= validInitialDate.getTime();
    }

    public static Date getPreviousValidDateOfBirth(Date prevDatOfBirth) {
        // A date later than the cutoff is replaced by the cutoff, recomputed from a fresh now; an
        // earlier date is returned unchanged.
        if (!CalendarUtils.isValidInitialDate(prevDatOfBirth)) {
            Date deviceDate = Calendar.getInstance().getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(deviceDate);
            calendar.add(Calendar.YEAR, -10);
            return calendar.getTime();
        }
        return prevDatOfBirth;
    }

    /**
     * For a Calendar day-of-week value, this returns how many cells come before that day in a
     * Monday-first week: 3 (TUESDAY) gives 1 and 1 (SUNDAY) gives 6. MONDAY (2) and any value
     * outside 1 to 7 give 0.
     */
    public static int getNumberOfInitialDaysOfTheMonth(int i) {
        int offsetDay = 0;
        switch (i) {
            case 3:
                offsetDay = 1;
                break;
            case 4:
                offsetDay = 2;
                break;
            case 5:
                offsetDay = 3;
                break;
            case 6:
                offsetDay = 4;
                break;
            case 7:
                offsetDay = 5;
                break;
            case 1:
                offsetDay = 6;
                break;
            default:
                offsetDay = 0;
                break;
        }
        return offsetDay;
    }
}
