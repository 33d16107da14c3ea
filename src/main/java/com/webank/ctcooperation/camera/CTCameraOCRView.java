package com.webank.ctcooperation.camera;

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

/**
 * Grey overlay with a rounded transparent window and a green outlined mark inside that window.
 */
public class CTCameraOCRView
  extends View
{
  public Paint eraser = new Paint(1);
  
  public CTCameraOCRView(Context context)
  {
    super(context);
    init();
  }
  
  private void init()
  {
    // With a software layer the CLEAR eraser cuts a hole in this view's own layer, not in what lies
    // behind it.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    this.eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
  }
  
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    // Integer division: density 480 gives 3, and 240 gives 1, not 1.5.
    int scale = canvas.getDensity() / DisplayMetrics.DENSITY_DEFAULT;
    canvas.drawColor(Color.parseColor("#616061"));
    int width = canvas.getWidth();
    int margin = scale * 40;
    int right = width - margin;
    // Height is derived from the frame width. Width 1080 at scale 3: margin 120, right 960, frame
    // width 840, height ceil(840*540/340)=1335.
    int frameHeight = (int)Math.ceil((right - margin) * 540.0D / 340.0D);
    int top = scale * 94;
    RectF frameRect = new RectF(margin, top, right, top + frameHeight);
    Path framePath = new Path();
    float cornerRadius = scale * 8;
    Path.Direction direction = Path.Direction.CW;
    framePath.addRoundRect(frameRect, cornerRadius, cornerRadius, direction);
    Paint markPaint = new Paint();
    markPaint.setColor(Color.parseColor("#13CE60"));
    markPaint.setStrokeWidth(scale);
    markPaint.setStyle(Paint.Style.STROKE);
    // Mark is 140x110 units, inset 58 from the frame's right and 22 from its bottom. At scale 3
    // that is 420x330 px.
    float markRight = frameRect.right - scale * 58;
    float markBottom = frameRect.bottom - scale * 22;
    RectF markRect = new RectF(markRight - scale * 140, markBottom - scale * 110, markRight, markBottom);
    Path markPath = new Path();
    markPath.addRoundRect(markRect, 0.0F, 0.0F, direction);
    // cut the frame out of the grey overlay, then outline the mark inside it
    canvas.drawPath(framePath, this.eraser);
    canvas.drawPath(markPath, markPaint);
  }
  
  public CTCameraOCRView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }
  
  public CTCameraOCRView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }
}
