// Stand-in for MPAndroidChart's IBarDataSet (not served by any registry): what the renderer reads from a bar series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();
    int getBarBorderColor();
    float getBarBorderWidth();
    int getBarShadowColor();
    int getEntryCount();
    BarEntry getEntryForIndex(int index);
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    GradientColor getGradientColor();
    GradientColor getGradientColor(int index);
    List<GradientColor> getGradientColors();
}
