/*
 * A chart formatter that prints values as whole numbers with grouping separators and appends a
 * suffix; a null suffix becomes empty.
 */
package com.selvifen.controls;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    public String suffix;
    public final DecimalFormat mFormat;

    public MyValueFormatter(String suffix) {
        mFormat = new DecimalFormat("###,###,###,##0");
        if (suffix != null) {
            this.suffix = suffix;
        } else {
            this.suffix = "";
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // The space is added even when the suffix is empty, so 5 formats as "5 ".
        return mFormat.format(value) + " " + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // X-axis labels and negative values get no suffix: with suffix "MB", 1234.6 shows as
        // "1,235 MB" on the value axis but as "1,235" on the X axis.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value >= 0) {
            return mFormat.format(value) + " " + suffix;
        } else {
            return mFormat.format(value);
        }
    }

}
