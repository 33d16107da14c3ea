// Stand-in for MPAndroidChart's MarkerView (not served by any registry): a RelativeLayout holding the marker layout; the stand-in chart keeps it but has no touch highlight to show it for.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;

public class MarkerView extends RelativeLayout {
    private BarChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(BarChart chart) { mChart = chart; }
    public BarChart getChartView() { return mChart; }
}
