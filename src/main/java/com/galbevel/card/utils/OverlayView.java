/*
 * A custom view that tints its whole area with translucent black and clears a rounded horizontal
 * strip in the middle, leaving a see-through window. Each constructor sets up the paints before
 * any drawing happens, and onDraw recomputes the window from the current width and height on every
 * pass, so the window follows size changes.
 */
package com.galbevel.card.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class OverlayView extends View {
    public Paint mPaint;
    public Path mPath = new Path();
    public Paint mStrokePaint;
    public DisplayMetrics displayMetrics =  new DisplayMetrics();

    public OverlayView(Context context) {
        super(context);
        initPaints();
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#A6000000"));

        mStrokePaint = new Paint();
        mStrokePaint.setColor(Color.YELLOW);
        mStrokePaint.setStrokeWidth(2f);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height =getHeight();
        Point center = new Point(width/2, height/2);
        canvas.drawColor(Color.parseColor("#A6000000"));
        mPaint.setColor(Color.TRANSPARENT);
        int overlayMargin = 80;
        int strokeWidth = 2;
        // Worked example: a 1080-pixel-wide view gives overlayWidth 1000 and center.x 540, so left
        // is 40 and right is 1040; the height is fixed at 240 pixels, centered vertically.
        int overlayWidth = width-overlayMargin;
        int overlayHeight = 240;
        int left =  center.x-(overlayWidth/2);
        int top = center.y-(overlayHeight/2);
        int right = center.x+(overlayWidth/2);
        int bottom = center.y+(overlayHeight/2);
        RectF rect = new RectF(left,top, right, bottom);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // Punch a transparent rounded window through the dimmed background.
        mPaint.setStyle(Paint.Style.FILL);
        // CLEAR makes the pixels under the shape fully transparent, removing the dim colour there;
        // the transparent colour, FILL style and this mode all stay set on mPaint after each draw.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(rect, 42f, 42f, mPaint);
    }
}
