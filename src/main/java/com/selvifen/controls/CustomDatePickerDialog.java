/*
 * Shows a bottom-sheet date picker with a seven-column day grid and month and year number pickers,
 * and reports the chosen date or a cancel through IOnDateSelected. mCalander holds the displayed
 * month. The previous and next arrows and both pickers change it and then call
 * updateCalenderDates, which refills the shared dates list with weekday headers, blank leading
 * cells and one DateModel per day, then pushes the list to the DateAdapter. When future dates are
 * disabled, days after the device's current date get false as their fourth DateModel argument.
 * Tapping the header or the arrow swaps between the grid and the pickers.
 */
package com.selvifen.controls;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.customcalander.CalendarUtils;
import com.selvifen.customcalander.adapters.DateAdapter;
import com.selvifen.customcalander.customnumberpicker.NumberPicker;
import com.selvifen.customcalander.models.DateModel;
import com.selvifen.dialogs.BaseBottomDialog;
import com.selvifen.utils.Utils;
import com.selvifen.utils.TraceUtils;
import com.ixranix.bimatri.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class CustomDatePickerDialog extends BaseBottomDialog implements  View.OnClickListener {
    /**
     * Backing list shared with the adapter; addWeeksToList and updateCalenderDates rebuild it in
     * place on every month change.
     */
    public ArrayList<DateModel>dates = new ArrayList<>();
    public DateAdapter adapter;
    public ImageView ivClose,ivArrow,ivMonthNext,ivMonthPrevious;
    public CustomTextView tvMonthYear;
    public View layoutDates,layoutMonthAndYear;
    public String []weekDays = null;                                       // cached weekday names
    /**
     * Set by updateCalenderDates for the displayed month. isFutureDate is true when that month is
     * not after the device's current month, and isCurrentMonth is true when its month number
     * equals the device's month.
     */
    public boolean isFutureDate = false,isCurrentMonth = false;
    public IOnDateSelected callback;
    public NumberPicker npMonthPicker,npYearPicker;
    /**
     * mSelectedMonth is 1-based and starts at the device month. mSelectedYear stays -1 until the
     * year picker changes, and the listeners and updateToNextMonth test it against -1.
     */
    public int mSelectedMonth = Integer.parseInt(CalendarUtils.getDeviceMonth()),mSelectedYear = -1;
    /**
     * Defaults to true, so the no-argument and single-argument constructors allow future dates.
     */
    public boolean isFutureDateEnabled = true;
    public Date initialSelectedDate;
    /**
     * The displayed month. It is created in onViewCreated, so the listeners and navigation methods
     * depend on the view having been created.
     */
    public Calendar mCalander;

    public CustomDatePickerDialog() { }

    public CustomDatePickerDialog(IOnDateSelected callback) {
        this.callback = callback;
    }

    public CustomDatePickerDialog(IOnDateSelected callback, boolean isFutureDateEnabled, Date selectedDate) {
        this.callback = callback;
        this.isFutureDateEnabled = isFutureDateEnabled;
        this.initialSelectedDate = selectedDate;
    }

    @NotNull
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dialogSettings();
        return inflater.inflate(R.layout.dialog_custom_calander, container, false);
    }

    /**
     * The adapter is built before initViews attaches it to the grid. mCalander moves to
     * initialSelectedDate, when one is given, before the first updateCalenderDates, so the grid
     * opens on that month.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCalander = Calendar.getInstance();
        adapter = new DateAdapter(getContext() , dates , this.initialSelectedDate ,
                adapterCallback);

        if(null != this.initialSelectedDate) {
            mCalander.setTime(this.initialSelectedDate);
        }

        initViews(view);
        updateCalenderDates();
        setListners();
    }

    private void initViews(View rootView) {
        ivClose = rootView.findViewById(R.id.ivClose);
        tvMonthYear = rootView.findViewById(R.id.tvMonthAndYear);
        ivArrow = rootView.findViewById(R.id.ivArrow);
        ivMonthNext = rootView.findViewById(R.id.ivNextMonth);
        ivMonthPrevious = rootView.findViewById(R.id.ivPreviousMonth);
        RecyclerView recyclerView = rootView.findViewById(R.id.rvDates);
        npMonthPicker = rootView.findViewById(R.id.npMonthPicker);
        npYearPicker = rootView.findViewById(R.id.npYearPicker);
        layoutDates = rootView.findViewById(R.id.layoutDateSelector);
        layoutMonthAndYear = rootView.findViewById(R.id.layoutMonthAndYearSelector);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));

        // With future dates disabled, the year picker's maximum is the device year minus ten.
        if(this.isFutureDateEnabled) {
            npYearPicker.setMaxValue(3000);
        }
        else {
            npYearPicker.setMaxValue(Integer.parseInt(CalendarUtils.getDeviceYear())-10);
            TraceUtils.logE("CALANDER",String.valueOf(Integer.parseInt(CalendarUtils.getDeviceYear())-10));
        }
        npYearPicker.setMinValue(1900);
        // Starts at the device year; updateCalenderDates later moves it to mCalander's year when
        // the two differ.
        npYearPicker.setValue(Integer.parseInt(CalendarUtils.getDeviceYear()));

        // Month values are 0-based to match Calendar.MONTH, with names taken from CalendarUtils.
        npMonthPicker.setMinValue(0);
        npMonthPicker.setMaxValue(11);
        npMonthPicker.setWrapSelectorWheel(true);
        npMonthPicker.setDisplayedValues(CalendarUtils.getMonths(getContext()));

        recyclerView.setAdapter(adapter);
    }

    private void setListners() {
        tvMonthYear.setOnClickListener(this);
        ivArrow.setOnClickListener(this);
        ivMonthPrevious.setOnClickListener(this);
        ivMonthNext.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The picker value is 0-based, so one is added for mSelectedMonth. The day is set to 1
        // before the month so that a day such as 31 cannot roll the lenient Calendar into the
        // following month.
        npMonthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mSelectedMonth = picker.getValue() + 1;
            mCalander.set(Calendar.DATE , 1);
            mCalander.set(Calendar.MONTH , picker.getValue());

            // The grid is refreshed for any month when future dates are enabled or a year other
            // than the device year was picked; otherwise it is refreshed only for months up to the
            // device month.
            if((this.mSelectedYear != -1 && this.mSelectedYear != Integer.parseInt(CalendarUtils.getDeviceYear())) || this.isFutureDateEnabled)
                updateCalenderDates();
            else if(this.mSelectedMonth <= Integer.parseInt(CalendarUtils.getDeviceMonth()))
                updateCalenderDates();
        });

        npYearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            this.mSelectedYear = picker.getValue();
            mCalander.set(Calendar.YEAR , picker.getValue());

            TraceUtils.logE("YEAR_PICKER" , ""+picker.getValue());

            // mSelectedYear has just been set from the picker, so the grid is refreshed when that
            // year differs from the device year or future dates are enabled; otherwise it is
            // refreshed only if mSelectedMonth is not after the device month.
            if(this.mSelectedYear != -1 &&  ( this.mSelectedYear != Integer.parseInt(CalendarUtils.getDeviceYear()) || this.isFutureDateEnabled ))
                updateCalenderDates();
            else if(this.mSelectedMonth <= Integer.parseInt(CalendarUtils.getDeviceMonth()))
                updateCalenderDates();
        });
    }

    /**
     * Builds the grid from a clone of mCalander, so the day stepping below leaves mCalander
     * unchanged. It also brings the header text and both pickers into line with that month.
     */
    private void updateCalenderDates () {
        addWeeksToList();
        Calendar calendar =  (Calendar) mCalander.clone();

        tvMonthYear.setText(CalendarUtils.getMonthAndYear(calendar, true , getContext()));
        Calendar mSelectedDate = Calendar.getInstance();
        mSelectedDate.setTime(calendar.getTime());
        int month = mSelectedDate.get(Calendar.MONTH)+1 , year =mSelectedDate.get(Calendar.YEAR);

        if(year < Integer.parseInt(CalendarUtils.getDeviceYear())) {
            isFutureDate = true;
            isCurrentMonth = false;
        }
        else if(month <= Integer.parseInt(CalendarUtils.getDeviceMonth()) && year <= Integer.parseInt(CalendarUtils.getDeviceYear())) {
            isFutureDate = true;
            isCurrentMonth = month == (Integer.parseInt(CalendarUtils.getDeviceMonth()));
        }
        else {
            isFutureDate = false;
            isCurrentMonth = month == (Integer.parseInt(CalendarUtils.getDeviceMonth()));
        }

        if(npMonthPicker.getValue() != calendar.get(Calendar.MONTH)) {
            npMonthPicker.setValue(calendar.get(Calendar.MONTH));
        }

        if(npYearPicker.getValue() != CalendarUtils.getCalenderYear(calendar)) {
            npYearPicker.setValue(CalendarUtils.getCalenderYear(calendar));
        }

        calendar.set(Calendar.DATE,1);
        // The number of blank cells before day 1 comes from day 1's weekday. The day count is read
        // from mCalander, which shares the clone's month.
        int NumberOfInitialDaysForMonth = CalendarUtils.getNumberOfInitialDaysOfTheMonth(calendar.get(Calendar.DAY_OF_WEEK));
        int numberOfDaysInTheMonth = mCalander.getActualMaximum(Calendar.DAY_OF_MONTH);

        for(int i = 0 ;i < NumberOfInitialDaysForMonth;i++) {
            dates.add(new DateModel(null , "" , false ,false, 0));
        }

        // Each cell takes the clone's time before the clone advances a day, so cell i holds day
        // i+1. With future dates disabled, the fourth argument is false only for days after the
        // device's date; for example, on the 15th of the current month, days 16 onward get false.
        for (int i = 0;i < numberOfDaysInTheMonth ;i++) {
            if(!isFutureDateEnabled) {
                if(isFutureDate) {
                    if (isCurrentMonth) {
                        if ( i <= (Integer.parseInt(CalendarUtils.deviceDate())-1))
                            dates.add(new DateModel(calendar.getTime(), "", false, true,i + 1));
                        else {
                            dates.add(new DateModel(calendar.getTime(), "", false, false,i + 1));
                        }
                    } else {
                        dates.add(new DateModel(calendar.getTime(), "", false, true,i + 1));
                    }
                }
                else
                    dates.add(new DateModel(calendar.getTime(), "", false, false,i + 1));
            } else {
                dates.add(new DateModel(calendar.getTime(), "", false, true,i + 1));
            }
            calendar.add(Calendar.DATE,1);
        }

        if(adapter != null) {
            adapter.setItems(dates);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears dates and adds one header cell per weekday name at the front. The names are fetched
     * for the context's locale only on the first call and reused after that.
     */
    private void addWeeksToList() {
        dates.clear();
        if(weekDays == null) {
            weekDays = CalendarUtils.getWeekdayNames(Utils.Companion.getLocale(getContext()),true);
            for (String weekDay : weekDays) {
                dates.add(new DateModel(null, weekDay, true , false, 0));
            }
        }
        else {
            for (String weekDay : weekDays) {
                dates.add(new DateModel(null, weekDay, true , false, 0));
            }
        }
    }

    /**
     * currentMonth is the 1-based number of the month after the displayed one. With future dates
     * enabled the month always advances. Otherwise it advances when the displayed year is below
     * the year picker's maximum, when a year other than the device year was picked, or when that
     * next month is not after the device month. The grid is refreshed in every case, even when the
     * month does not change.
     */
    private void updateToNextMonth() {
        int currentMonth = mCalander.get(Calendar.MONTH)+2 , currentYear = mCalander.get(Calendar.YEAR);

        if(!isFutureDateEnabled ) {
            if (currentYear < npYearPicker.getMaxValue()) {
                mCalander.add(Calendar.MONTH, 1);
                updateCalenderDates();
            }
            else if(this.mSelectedYear != -1 && (this.mSelectedYear != Integer.parseInt(CalendarUtils.getDeviceYear()))) {
                mCalander.add(Calendar.MONTH, 1);
                updateCalenderDates();
            }
            else if (currentMonth <= Integer.parseInt(CalendarUtils.getDeviceMonth())) {
                mCalander.add(Calendar.MONTH, 1);
                updateCalenderDates();
            }
        }
        else {
            mCalander.add(Calendar.MONTH, 1);
        }
        updateCalenderDates();
    }

    /**
     * Calendar handles the year rollover, so stepping back from January shows December of the
     * previous year.
     */
    public void updateToPreviousMonth(){
        mCalander.add(Calendar.MONTH, -1);
        updateCalenderDates();
    }

    /**
     * Implemented by the caller and by adapterCallback; onCanceled fires when the close icon is
     * tapped.
     */
    public interface IOnDateSelected {
        void onDateSelected(Date date);
        void onCanceled();
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw; any other exception is logged.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try{
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e){
            TraceUtils.logException(e);
        }
    }

    /**
     * Disables cancelling by outside taps and consumes the back key, which leaves the close icon
     * and a date selection as the ways to dismiss the dialog. The window background is replaced by
     * a ColorDrawable, and the bottom-sheet style is applied.
     */
    @Override
    public void dialogSettings() {
        try{
            if(getDialog() != null){
                Window window = getDialog().getWindow();
                if(window != null)
                    window.setBackgroundDrawable(new ColorDrawable());
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().setCancelable(false);
                getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        }catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    /**
     * Returns "" instead of null when the bundle or the key is missing.
     */
    @Override
    public String getString(@NonNull String key, @Nullable Bundle bundle) {
        if(bundle == null) return "";
        String stringVal;
        stringVal = bundle.getString(key);

        if(null==stringVal) stringVal = "";
        return stringVal;
    }

    @Override
    public int getInt(String key, Bundle bundle, int defaultValue) {
        // A null bundle returns the default value.
        if(bundle == null) return defaultValue;
        return bundle.getInt(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, Bundle bundle, boolean defaultValue) {
        if(bundle == null) return defaultValue;
        return bundle.getBoolean(key, defaultValue);
    }

    /**
     * Dismissal allows state loss, so closing after onSaveInstanceState does not throw.
     */
    @Override
    public void closeDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // DO NOTHING
    }

    /**
     * Close reports onCanceled before dismissing. The header text and the arrow share one branch
     * that toggles between the grid and the pickers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose: {
                if(this.callback != null)
                    this.callback.onCanceled();
                closeDialog();
                break;
            }

            case R.id.ivNextMonth:
                updateToNextMonth();
                break;

            case R.id.ivPreviousMonth:
                updateToPreviousMonth();
                break;

            case R.id.tvMonthAndYear:
            case R.id.ivArrow: {
                showOrHideTheDates();
                break;
            }
        }
    }

    /**
     * Both branches set the same arrow image and differ only in rotation: 90 degrees while the
     * pickers show and 270 while the grid shows.
     */
    private void showOrHideTheDates () {
        if(layoutDates.getVisibility() == View.VISIBLE) {
            ivArrow.setImageResource(R.drawable.ic_basic_arrow_left);
            ivArrow.setRotation(90);
            layoutDates.setVisibility(View.GONE);
            layoutMonthAndYear.setVisibility(View.VISIBLE);

        }
        else {
            ivArrow.setImageResource(R.drawable.ic_basic_arrow_left);
            ivArrow.setRotation(270);
            layoutDates.setVisibility(View.VISIBLE);
            layoutMonthAndYear.setVisibility(View.GONE);
        }
    }
    /**
     * Passed to the DateAdapter. A chosen date closes the dialog first and is then forwarded to
     * the caller's callback, if one was given.
     */
    public IOnDateSelected adapterCallback = new IOnDateSelected() {
        @Override
        public void onDateSelected(Date date) {
            closeDialog();
            if(callback != null)
                callback.onDateSelected(date);
        }

        @Override
        public void onCanceled() {
            if(callback != null)
                callback.onCanceled();
        }
    };
}
