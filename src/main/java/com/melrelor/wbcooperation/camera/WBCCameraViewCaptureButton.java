/*
 * Draws a round shutter button: a white filled circle whose radius is half the view width, and a
 * smaller circle of radius 22.5 times the density scale. The smaller circle is traced with a grey
 * stroke and then filled white again. init sets a software layer and a CLEAR-mode eraser paint.
 */
package com.melrelor.wbcooperation.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class WBCCameraViewCaptureButton extends View
{
    public Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WBCCameraViewCaptureButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public WBCCameraViewCaptureButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public WBCCameraViewCaptureButton(Context context)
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

        // This uses the same scale as the OCR overlay: canvas density divided by 160 and truncated
        // to an integer.
        int density = canvas.getDensity() / DisplayMetrics.DENSITY_DEFAULT;

        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.WHITE);
        Path path = new Path();

        float mX = canvas.getWidth() / 2.0f;
        float mY = canvas.getHeight() / 2.0f;
        float mBig_radius = canvas.getWidth() / 2.0f;
        float mSmall_radius = density*45/2.0f;

        path.addCircle(mX, mY, mBig_radius, Path.Direction.CW);


        Paint p2 = new Paint();
        p2.setStyle(Paint.Style.STROKE);
        p2.setColor(Color.parseColor("#616061"));
        p2.setStrokeWidth(density*2);


        Path path2 = new Path();
        // Centred one pixel up and to the left of the big circle's centre.
        path2.addCircle(mX-1, mY-1, mSmall_radius, Path.Direction.CW);



        canvas.drawPath(path, p);
        canvas.drawPath(path2, p2);
        // Filling the same path after the stroke covers the inner half of the grey line. Only the
        // outer half, about density pixels wide, stays visible as a thin ring.
        canvas.drawPath(path2, p);
    }
}
