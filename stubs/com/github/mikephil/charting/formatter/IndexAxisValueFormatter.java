// Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served by any registry): the label for x is the array element at index x.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(String[] values) {
        mValues = values != null ? values : new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length || mValues[index] == null) return "";
        return mValues[index];
    }
}
