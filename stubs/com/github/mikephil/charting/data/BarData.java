// Stand-in for MPAndroidChart's BarData (not served by any registry): the data sets of a bar chart, their bar width and x/y ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public int getDataSetCount() { return mDataSets.size(); }
    /**
     * An index out of range throws here; MPAndroidChart's ChartData returns null instead.
     */
    public IBarDataSet getDataSetByIndex(int index) { return mDataSets.get(index); }
    public List<IBarDataSet> getDataSets() { return mDataSets; }

    /** Nothing is cached, so there is nothing to recompute; kept for callers. */
    public void notifyDataChanged() { }

    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() { return extreme(true, false); }
    public float getXMax() { return extreme(true, true); }
    public float getYMin() { return extreme(false, false); }
    public float getYMax() { return extreme(false, true); }

    private float extreme(boolean x, boolean max) {
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        boolean any = false;
        for (IBarDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float v = x ? e.getX() : e.getY();
                result = max ? Math.max(result, v) : Math.min(result, v);
                any = true;
            }
        }
        // No entries give 0 here; MPAndroidChart instead leaves the min at Float.MAX_VALUE and the
        // max at -Float.MAX_VALUE.
        return any ? result : 0f;
    }
}
