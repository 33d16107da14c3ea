/*
 * Draws a row of filled circles, one per page, with the dot at index current in the main colour
 * and the rest in the content background colour. setDotCount sizes the row, and setCurrent picks
 * the highlighted dot and requests a redraw through postInvalidate, which may be called from any
 * thread.
 */
package com.webank.vekyc.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.webank.vekyc.R;

/**
 * 小圆点页面指示器
 */
public class DotIndicatorView extends View {


    private Paint paint;
    private Paint paint2;
    private int current = 0;
    private int dotCount;

    public DotIndicatorView(Context context) {
        super(context);
        init(context, null);
    }

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DotIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DotIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void setCurrent(int current) {
        this.current = current;
        postInvalidate();
    }

    public void setDotCount(int count) {
        // No redraw is requested here, so a new count shows at the next draw.
        this.dotCount = count;
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.wbekyc_content_bg));

        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(getResources().getColor(R.color.wbekyc_main));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int innerWidth  = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int top = getPaddingTop();
        // Dot diameter equals the inner height, and gaps between dots are one diameter wide.
        int radius = innerHeight/2;
        int centerY = top + radius;
        // A count of zero or less is stored back as one, so an unset view still draws a single
        // dot.
        if (dotCount <= 0) {
            dotCount = 1;
        }
        // Row width in diameters is n dots plus n-1 gaps: with height 20, width 120 and no
        // padding, 3 dots give 5*20=100, xLeft=10, and centres at 20, 60 and 100.
        int fullWidth = dotCount*2 - 1;
        int xLeft = getPaddingLeft() + (innerWidth - fullWidth*innerHeight)/2;

        for (int i = 0; i < dotCount; i++){
            int center = xLeft + i*4*radius + radius;
            // A current value outside 0..dotCount-1 leaves every dot unhighlighted.
            if (current == i){
                canvas.drawCircle(center, centerY, radius, paint2);
            }else {
                canvas.drawCircle(center, centerY, radius, paint);
            }
        }


    }
}
