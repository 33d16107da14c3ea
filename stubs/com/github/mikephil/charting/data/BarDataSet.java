// Stand-in for MPAndroidChart's BarDataSet (not served by any registry): the entries of one bar series with its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mBarBorderColor = Color.BLACK;
    private float mBarBorderWidth = 0f;
    private int mHighLightAlpha = 120;
    private GradientColor mGradientColor = null;
    private List<GradientColor> mGradientColors = null;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mValues = yVals != null ? yVals : new ArrayList<>();
        mLabel = label;
    }

    public String getLabel() { return mLabel; }
    public List<BarEntry> getValues() { return mValues; }
    public void setValues(List<BarEntry> values) { mValues = values != null ? values : new ArrayList<>(); }

    public void setColor(int color) { mColors = new ArrayList<>(Collections.singletonList(color)); }
    public void setBarShadowColor(int color) { mBarShadowColor = color; }
    public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    public void setGradientColor(int startColor, int endColor) { mGradientColor = new GradientColor(startColor, endColor); }

    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    @Override public int getBarBorderColor() { return mBarBorderColor; }
    @Override public float getBarBorderWidth() { return mBarBorderWidth; }
    @Override public int getBarShadowColor() { return mBarShadowColor; }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public BarEntry getEntryForIndex(int index) { return mValues.get(index); }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public List<Integer> getColors() { return mColors; }
    @Override public GradientColor getGradientColor() { return mGradientColor; }
    @Override public GradientColor getGradientColor(int index) { return mGradientColors.get(index % mGradientColors.size()); }
    @Override public List<GradientColor> getGradientColors() { return mGradientColors; }
}
