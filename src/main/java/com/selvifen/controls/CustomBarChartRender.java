/*
 * Draws MPAndroidChart bar charts whose bars have rounded top corners, with value labels that can
 * be split over two lines on a filled circle. drawDataSet first paints full-height shadow columns
 * when the chart enables them. It then feeds the data set through a BarBuffer, converts it to
 * pixels, and fills each on-screen bar with a path from roundRect, stroking the same outline as a
 * border when one is set. drawValue reformats each label with the stored suffix and picks one of
 * three layouts. setItems and setRadius fill the shared styling fields and should run before the
 * chart draws, since until then the fields keep Java defaults such as null and zero.
 */
package com.selvifen.controls;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.selvifen.utils.TraceUtils;

public class CustomBarChartRender extends BarChartRenderer {
    /**
     * Reused for every shadow column: left and right come from the entry, and top and bottom are
     * reset to the content area on each iteration.
     */
    public final RectF mBarShadowRectBuffer = new RectF();
    /**
     * Corner radius in pixels for shadow columns and bar tops; roundRect clamps it to half the
     * bar's width or height.
     */
    public int mRadius;
    public Typeface font;
    public String suffix;
    /**
     * Text size for two-line labels; it also sets the gap between the two lines and the circle
     * radius, which is 1.3 times this value.
     */
    public float valueTextSize;
    public int textColor,valueBackgroundColor;
    public int textZeroColor;
    /**
     * Pixel offset below the value's y for the first line of a two-line label; it is also used to
     * place the circle's centre.
     */
    public float topSpace;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator,
                                ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Stores the label styling that drawValue reads for every value, so it should be set before
     * the chart renders.
     */
    public void setItems(Typeface font, String suffix, float valueTextSize, int textColor, int textZeroColor, float topSpace,int valueBackgroundColor) {
        this.font = font;
        this.suffix = suffix;
        this.valueTextSize = valueTextSize;
        this.textColor = textColor;
        this.textZeroColor = textZeroColor;
        this.topSpace = topSpace;
        this.valueBackgroundColor = valueBackgroundColor;
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        // A border is stroked only when the set's border width is positive; the paint width is
        // converted from dp, but this test uses the raw value.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.0f;
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            final float barWidth = mChart.getBarData().getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x;

            // Number of entries revealed by the horizontal animation phase. For example, 10
            // entries at phaseX 0.55 gives (int)5.5 = 5, then min(ceil 5, 10) = 5, so five shadows
            // are drawn.
            double i = (int) ((double) (dataSet.getEntryCount() * phaseX));
            for (int j = 0, count = (int) Math.min(Math.ceil(i), dataSet.getEntryCount());
                 j < count;
                 j++) {

                BarEntry e = dataSet.getEntryForIndex(j);

                x = e.getX();

                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(mBarShadowRectBuffer);

                // Entries are walked in x order. A column whose right edge is left of the viewport
                // is skipped, and the first column whose left edge is past the right edge ends the
                // loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left))
                    break;

                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                // Shadows span the whole content height, from contentTop to contentBottom, with
                // all four corners rounded.
                c.drawRoundRect(mBarShadowRectBuffer ,mRadius, mRadius, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // There is one buffer per data set index. Phases, inversion and bar width are set before
        // feed so the computed rectangles follow the animation and the axis direction.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // After this the buffer holds pixel rectangles as groups of four floats (left, top, right,
        // bottom), so bar j/4 starts at offset j.
        trans.pointValuesToPixel(buffer.buffer);

        // With a single color the paint is set once; otherwise it is reset for each bar using
        // index j/4.
        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // The gradient runs vertically along the bar's left x, from its bottom (j+3) to its
            // top (j+1). When a per-bar gradient list is present, it is applied next and replaces
            // this single gradient.
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();
                mRenderPaint.setShader(new LinearGradient(
                        buffer.buffer[j],
                        buffer.buffer[j + 3],
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        gradientColor.getStartColor(),
                        gradientColor.getEndColor(),
                        Shader.TileMode.MIRROR));
            }

            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                dataSet.getGradientColor(j / 4).getStartColor(),
                                dataSet.getGradientColor(j / 4).getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            RectF rectForDrawing = new RectF(buffer.buffer[j] , buffer.buffer[j+1] , buffer.buffer[j+2] , buffer.buffer[j+3]);
            // Only the two corners at the smaller screen y are rounded; the other two corners stay
            // square.
            Path p = roundRect(rectForDrawing,mRadius,mRadius,true,true,false,false);
            c.drawPath(p,mRenderPaint);

            if (drawBorder) {
                // The border uses the same rectangle and corner flags, so the stroke follows the
                // filled outline.
                RectF rectForBorder = new RectF(buffer.buffer[j] , buffer.buffer[j+1]
                        , buffer.buffer[j+2] , buffer.buffer[j+3]);
                Path pathForBorder = roundRect(rectForBorder,mRadius,mRadius,true,true,false,false);
                c.drawPath(pathForBorder,mBarBorderPaint);
            }
        }
    }

    /**
     * Commas become dots so the label parses as a float, and the value is then reformatted with
     * the suffix. If the result contains a space, it is split in two. When the first part is not
     * "0", a circle in valueBackgroundColor goes behind both parts, which are stacked below y.
     * When the first part is "0", the parts are joined and drawn in textZeroColor. Any other
     * result falls back to the library's default drawing of the text. Any exception, such as a
     * label that does not parse, is logged and that value is skipped.
     */
    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        try {
            ValueFormatter formatter = new MyValueFormatter(suffix);
            valueText = valueText.replace(",", ".");
            String formattedValue = formatter.getFormattedValue(Float.parseFloat(valueText));
            TraceUtils.logE("DRAWVALUE", formattedValue);

            if(formattedValue.contains(" ")) {
                String []value = formattedValue.split(" ");
                Paint valuePaint = new Paint();
                valuePaint.setColor(textColor);
                valuePaint.setTypeface(font);
                valuePaint.setTextAlign(Paint.Align.CENTER);
                valuePaint.setTextSize(valueTextSize);

                if(!value[0].equals("0")) {
                    Paint backgroundPaint = new Paint();
                    backgroundPaint.setColor(valueBackgroundColor);

                    // Worked example: with valueTextSize 30 and topSpace 20, r is 39 and the
                    // centre sits 25 below y, while the two baselines are at y+20 and y+50.
                    float r = (float) (valueTextSize * 1.3);
                    float centerX = x;
                    float centerY = y + (topSpace + valueTextSize ) / 2;

                    backgroundPaint.setAntiAlias(true);

                    c.drawCircle(centerX, centerY, r, backgroundPaint);

                    // The two lines are drawn after the circle, so it sits behind them.
                    c.drawText(value[0], x, y + topSpace, valuePaint);
                    c.drawText(value[1], x, y + topSpace + valueTextSize, valuePaint);
                } else {
                    valuePaint.setColor(textZeroColor);
                    // The joined zero label is raised above y by twice the text size.
                    c.drawText(value[0]+value[1], x, y - valueTextSize * 2, valuePaint);
                }
            } else {
                super.drawValue(c, valueText, x, y, color);
            }

        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    /**
     * Returns a closed path that starts on the right edge and runs through the top, left and
     * bottom edges. Each corner is either a quadratic curve with horizontal radius r1 and vertical
     * radius r2, or a square corner made of two straight segments; the lt, rt, rb and lb flags
     * choose which corners curve. Radii are clamped to at least 0 and at most half the width or
     * height. For example, a 20 px wide bar with radius 16 uses r1 = 10, which leaves a straight
     * top edge of length 0.
     */
    private Path roundRect(RectF rc,float r1,float r2,boolean lt,boolean rt,boolean rb,boolean lb)
    {

        float l = rc.left,t = rc.top,r = rc.right,b = rc.bottom;
        Path path = new Path();
        if(r1<0)
            r1 = 0;
        if(r2<0)
            r2 = 0;
        float width = r - l;
        float height = b - t;
        if(r1>width/2)
            r1 = width/2;
        if(r2>height/2)
            r2 = height/2;
        // Straight-edge lengths between the corners; thanks to the clamping they are non-negative
        // for any rectangle with non-negative width and height.
        float widthMinusCorners = (width - (2 * r1));
        float heightMinusCorners = (height - (2 * r2));

        path.moveTo(r, t + r2);
        if(rt)
            path.rQuadTo(0, -r2, -r1, -r2);//top-right corner
        else{
            path.rLineTo(0, -r2);
            path.rLineTo(-r1,0);
        }
        path.rLineTo(-widthMinusCorners, 0);
        if(lt)
            path.rQuadTo(-r1, 0, -r1, r2); //top-left corner
        else{
            path.rLineTo(-r1,0);
            path.rLineTo(0, r2);
        }
        path.rLineTo(0, heightMinusCorners);

        if(lb)
            path.rQuadTo(0, r2, r1, r2);//bottom-left corner
        else{
            path.rLineTo(0, r2);
            path.rLineTo(r1,0);
        }

        path.rLineTo(widthMinusCorners, 0);
        if(rb)
            path.rQuadTo(r1, 0, r1, -r2); //bottom-right corner
        else{
            path.rLineTo(r1,0);
            path.rLineTo(0, -r2);
        }

        path.rLineTo(0, -heightMinusCorners);

        path.close();

        return path;
    };
}
