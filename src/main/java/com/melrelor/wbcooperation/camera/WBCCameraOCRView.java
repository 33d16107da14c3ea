/*
 * Draws a grey overlay with a transparent rounded window cut out of it, plus a green rectangle
 * outline near the window's lower-right corner, as a frame over whatever lies beneath. init sets a
 * software layer so that the CLEAR-mode eraser used in onDraw clears pixels to transparent.
 */
package com.melrelor.wbcooperation.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class WBCCameraOCRView extends View
{
    public Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WBCCameraOCRView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WBCCameraOCRView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public WBCCameraOCRView(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Integer division of the canvas density by 160: a density of 420 gives scale 2. Anything
        // below 160, including 0, gives 0, which collapses every size below.
        int density = canvas.getDensity() / DisplayMetrics.DENSITY_DEFAULT;
        canvas.drawColor(Color.parseColor("#616061"));


        Path path = new Path();
        int rectWidth = canvas.getWidth() - 40*density;
        // The window keeps a 340:540 width-to-height ratio with 40dp margins. At width 1080 and
        // scale 3, rectWidth (the right edge) is 960, the window is 840 wide and the height is
        // ceil(1334.1) = 1335, giving the rect (120, 282, 960, 1617).
        int rectHeight = (int)Math.ceil(540*(rectWidth - 40*density)/340.0);
        RectF rectF = new RectF(40*density, 94*density, rectWidth, rectHeight+94*density);
        path.addRoundRect(rectF, 8*density, 8*density, Path.Direction.CW);


        Paint p = new Paint();
        p.setColor(Color.parseColor("#13CE60"));
        p.setStrokeWidth(density);
        p.setStyle(Paint.Style.STROKE);
        // A 140 by 110 box inset 58 from the window's right edge and 22 from its bottom. At scale
        // 3 with the window above, it is (366, 1221, 786, 1551).
        RectF rectF2 = new RectF(rectF.right-58*density-140*density, rectF.bottom-22*density-110*density, rectF.right-58*density, rectF.bottom-22*density);
        Path path2 = new Path();
        path2.addRoundRect(rectF2, 0, 0, Path.Direction.CW);


        // The window is erased first, and the green outline is then drawn inside it.
        canvas.drawPath(path, eraser);
        canvas.drawPath(path2, p);
    }
}
