// Stand-in for MPAndroidChart's BarChartRenderer (not served by any registry): draws each bar as a rect from the data set, then its value text.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarBuffer[] mBarBuffers;
    protected Paint mRenderPaint;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;
    protected Paint mValuePaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.BLACK);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** One buffer per data set, sized for its current entries. */
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSetByIndex(i).getEntryCount() * 4);
        }
    }

    /**
     * Each call rebuilds the buffers before drawing; the library's renderer also skips data sets
     * that are not visible, which this stub does not check.
     */
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    /**
     * Unlike the library, this stub draws plain filled rects only: no bar shadows, borders or
     * gradient fills, and no skipping of bars outside the view port.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        for (int j = 0; j < buffer.size(); j += 4) {
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }

    /** Writes each bar's value (its y as text) above the bar, or inside its top when values are not drawn above bars. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null || mBarBuffers == null || !mChart.isDrawingValuesAllowed()) return;
        float offset = Utils.convertDpToPixel(4.5f);
        float textHeight = mValuePaint.getTextSize();
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            BarBuffer buffer = mBarBuffers[i];
            for (int j = 0; j < buffer.size(); j += 4) {
                BarEntry e = set.getEntryForIndex(j / 4);
                float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;
                float top = Math.min(buffer.buffer[j + 1], buffer.buffer[j + 3]);
                float y = above ? top - offset : top + offset + textHeight;
                // The library takes the text from the data set's value formatter and text colour;
                // this stub writes the raw y, white on black bars and black otherwise.
                drawValue(c, String.valueOf(e.getY()), x, y, set.getColor(j / 4) == Color.BLACK ? Color.WHITE : Color.BLACK);
            }
        }
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
