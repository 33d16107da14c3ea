/*
 * Mutable value holder pairing a Date with a text item, two flags and a month number; the
 * constructor sets all five fields, and each field has its own getter and setter with no checks.
 */
package com.selvifen.customcalander.models;

import java.util.Date;

public class DateModel {
    private Date date;
    private String item;
    private boolean isWeek, isEnabled;
    /**
     * Stored separately from date; nothing keeps the two in agreement or limits the value's range.
     */
    private int monthOfDate;

    public DateModel(Date date, String item, boolean isWeek, boolean isEnabled, int monthOfDate) {
        this.date = date;
        this.item = item;
        this.isWeek = isWeek;
        this.isEnabled = isEnabled;
        this.monthOfDate = monthOfDate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public int getMonthOfDate() {
        return monthOfDate;
    }

    public void setMonthOfDate(int monthOfDate) {
        this.monthOfDate = monthOfDate;
    }
}
