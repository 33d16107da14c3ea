// Stand-in for MPAndroidChart's BarChart (not served by any registry): draws the bar data plainly (y labels and grid from the left axis, x labels from the x-axis formatter, bars and values through the renderer); no touch, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View implements BarDataProvider {
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private BarChartRenderer mRenderer;
    private XAxisRenderer mXAxisRenderer;
    private BarData mData;
    private MarkerView mMarker;
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleCount = 100;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = false;
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawBorders = false;
    private float mExtraBottomOffset = 0f;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridPaint.setColor(Color.LTGRAY);
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    /**
     * Pinch, scale and double-tap settings are only stored here, because nothing handles touches;
     * in the library they control the chart's gestures.
     */
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    /** In dp, like the other offsets. */
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    /**
     * The description, legend and marker are kept but never drawn by this stub, unlike the
     * library, which draws a description and legend by default.
     */
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public BarChartRenderer getRenderer() { return mRenderer; }
    public void setRenderer(BarChartRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { if (renderer != null) mXAxisRenderer = renderer; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }

    public BarData getData() { return mData; }
    public void setData(BarData data) { mData = data; invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    public void clear() { mData = null; invalidate(); }

    @Override public BarData getBarData() { return mData; }
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }
    /**
     * Always false here, where the library reports whether that y-axis was set inverted.
     */
    @Override public boolean isInverted(YAxis.AxisDependency axis) { return false; }
    @Override public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    @Override public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    @Override public boolean isDrawingValuesAllowed() { return mData != null && mData.getEntryCount() < mMaxVisibleCount; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            mLabelPaint.setColor(Color.rgb(247, 189, 51));
            mLabelPaint.setTextSize(Utils.convertDpToPixel(12f));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float xMin = mData.getXMin() - half;
        // This stub always pads the x range by half a bar on each side; the library does this only
        // after setFitBars(true).
        float xMax = mData.getXMax() + half;
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum()
                : mData.getYMax() + (mData.getYMax() - yMin) * mAxisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;

        int labels = Math.max(2, mAxisLeft.getLabelCount());
        float[] yValues = new float[labels];
        float pad = Utils.convertDpToPixel(8f);
        float leftOffset = pad;
        mLabelPaint.setTypeface(mAxisLeft.getTypeface());
        mLabelPaint.setTextSize(mAxisLeft.getTextSize());
        for (int i = 0; i < labels; i++) {
            // Labels split the range evenly, e.g. yMin 0, yMax 110 and 6 labels give 0, 22, 44,
            // 66, 88, 110; granularity and the force flag are ignored, where the library rounds
            // steps to readable intervals.
            yValues[i] = yMin + (yMax - yMin) * i / (labels - 1);
            if (mAxisLeft.isEnabled()) {
                leftOffset = Math.max(leftOffset, mLabelPaint.measureText(mAxisLeft.getFormattedLabel(yValues[i])) + 2 * pad);
            }
        }
        float topOffset = pad + mAxisLeft.getTextSize() / 2f;
        float bottomOffset = pad + mExtraBottomOffset
                + (mXAxis.isEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP ? mXAxis.getTextSize() + pad : 0f);
        if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.TOP) topOffset += mXAxis.getTextSize() + pad;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(leftOffset, topOffset, pad, bottomOffset);
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMin, yMax - yMin, false);
        // The right transformer copies the left axis's range, and the right axis is never scaled
        // or drawn on its own, unlike the library, where it is enabled by default.
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMin, yMax - yMin, false);

        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mAxisLeft.isEnabled()) {
            mLabelPaint.setTextAlign(Paint.Align.RIGHT);
            mLabelPaint.setColor(mAxisLeft.getTextColor());
            for (float v : yValues) {
                float y = mLeftAxisTransformer.yToPixel(v);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
                }
                canvas.drawText(mAxisLeft.getFormattedLabel(v), mViewPortHandler.contentLeft() - pad, y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mGridPaint);
        }
        if (mDrawBorders) {
            Paint border = new Paint(mGridPaint);
            border.setStyle(Paint.Style.STROKE);
            canvas.drawRect(mViewPortHandler.getContentRect(), border);
        }
        mXAxisRenderer.renderAxisLabels(canvas, mData.getXMin(), mData.getXMax());
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
    }
}
