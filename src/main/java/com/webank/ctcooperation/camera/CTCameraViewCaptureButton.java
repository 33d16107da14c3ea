/*
 * Draws a round shutter button: a white disc filling the view's width, with a smaller white disc
 * edged by a grey ring. Sizes scale with the screen density, and the view uses a software layer.
 */
package com.webank.ctcooperation.camera;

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

public class CTCameraViewCaptureButton
  extends View
{
  public Paint eraser = new Paint(1);
  
  public CTCameraViewCaptureButton(Context context)
  {
    super(context);
    init();
  }
  
  private void init()
  {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    this.eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
  }
  
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    // Integer division truncates, so density 480 gives scale 3 and density 420 gives scale 2.
    int scale = canvas.getDensity() / DisplayMetrics.DENSITY_DEFAULT;
    Paint fillPaint = new Paint();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(-1);
    Path outerPath = new Path();
    float centerX = canvas.getWidth() / 2.0F;
    float centerY = canvas.getHeight() / 2.0F;
    float radius = canvas.getWidth() / 2.0F;
    Path.Direction direction = Path.Direction.CW;
    outerPath.addCircle(centerX, centerY, radius, direction);
    Paint ringPaint = new Paint();
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setColor(Color.parseColor("#616061"));
    ringPaint.setStrokeWidth(scale * 2);
    Path innerPath = new Path();
    // The inner circle's centre is shifted up and left by one pixel, and its diameter is 45 dp at
    // the truncated scale.
    centerX = (canvas.getWidth() - 2) / 2.0F;
    centerY = (canvas.getHeight() - 2) / 2.0F;
    radius = scale * 45 / 2.0F;
    innerPath.addCircle(centerX, centerY, radius, direction);
    canvas.drawPath(outerPath, fillPaint);
    canvas.drawPath(innerPath, ringPaint);
    // The fill is drawn after the stroke on the same path, so it covers the inner half of the
    // ring. Only the outer half, scale pixels wide, stays grey against the white disc.
    canvas.drawPath(innerPath, fillPaint);
  }
  
  public CTCameraViewCaptureButton(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }
  
  public CTCameraViewCaptureButton(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }
}
