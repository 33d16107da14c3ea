/*
 * A TextureView that can stretch its measured size to a set width-to-height ratio. setAspectRatio
 * stores the ratio and requests a layout, and onMeasure grows one side so the view covers the
 * space given. A ratio of zero leaves the measured size unchanged.
 */
package com.webank.ctcooperation.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class CTCameraTextureView
  extends TextureView
{
  public int mRatioHeight = 0;
  public int mRatioWidth = 0;
  
  public CTCameraTextureView(Context context)
  {
    super(context);
  }
  
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    int ratioWidth = this.mRatioWidth;
    if (ratioWidth != 0)
    {
      int ratioHeight = this.mRatioHeight;
      if (ratioHeight != 0)
      {
        // With ratio 4:3, width 1080 and height 1920, scaledWidth is 2560, which exceeds 1080, so
        // the view measures 2560x1920 and overflows sideways instead of letterboxing.
        int scaledWidth = height * ratioWidth / ratioHeight;
        if (width < scaledWidth)
        {
          setMeasuredDimension(scaledWidth, height);
          return;
        }
        setMeasuredDimension(width, ratioHeight * width / ratioWidth);
        return;
      }
    }
    setMeasuredDimension(width, height);
  }
  
  public void setAspectRatio(int ratioWidth, int ratioHeight)
  {
    // Zero is allowed and turns the ratio off in onMeasure; only negative values are rejected.
    if ((ratioWidth >= 0) && (ratioHeight >= 0))
    {
      this.mRatioWidth = ratioWidth;
      this.mRatioHeight = ratioHeight;
      requestLayout();
      return;
    }
    throw new IllegalArgumentException("Size cannot be negative.");
  }
  
  public CTCameraTextureView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public CTCameraTextureView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
