package com.selvifen.controls;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer of the usage chart: labels in the given text size, a label of several lines
 * ("\n") drawn line under line with the given spacing; the newest period (the rightmost bar)
 * in the highlight colour, the others in the label colour.
 */
public class CustomXAxisRenderer extends XAxisRenderer {
    private final float mTextSize;
    private final float mLineSpacing;
    private final int mHighlightColor;
    private final int mLabelColor;
    private float mLastX = Float.NaN;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                               float textSize, float lineSpacing, int highlightColor, int labelColor) {
        super(viewPortHandler, xAxis, trans);
        mTextSize = textSize;
        mLineSpacing = lineSpacing;
        mHighlightColor = highlightColor;
        mLabelColor = labelColor;
    }

    @Override
    public void renderAxisLabels(Canvas c, float xMin, float xMax) {
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        mLastX = mTrans.xToPixel((float) Math.floor(xMax / step) * step);
        super.renderAxisLabels(c, xMin, xMax);
    }

    @Override
    protected void drawLabel(Canvas c, String text, float x, float y) {
        mAxisLabelPaint.setTextSize(mTextSize);
        mAxisLabelPaint.setColor(x == mLastX ? mHighlightColor : mLabelColor);
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, y + i * (mTextSize + mLineSpacing), mAxisLabelPaint);
        }
    }
}
