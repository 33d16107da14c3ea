// Stand-in for MPAndroidChart's XAxisRenderer (not served by any registry): writes the x-axis labels (from the axis formatter) under the bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Labels at every granularity step from first to last x, below (or above, for TOP) the content area. */
    public void renderAxisLabels(Canvas c, float xMin, float xMax) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? mViewPortHandler.contentTop() - Utils.convertDpToPixel(4f)
                : mViewPortHandler.contentBottom() + Utils.convertDpToPixel(4f) + mAxisLabelPaint.getTextSize();
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            drawLabel(c, mXAxis.getFormattedLabel(x), mTrans.xToPixel(x), y);
        }
    }

    protected void drawLabel(Canvas c, String text, float x, float y) {
        c.drawText(text, x, y, mAxisLabelPaint);
    }
}
