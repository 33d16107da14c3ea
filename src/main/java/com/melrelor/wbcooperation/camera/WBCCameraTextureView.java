/*
 * A TextureView that, once setAspectRatio stores a nonzero ratio, measures itself to that ratio.
 * It enlarges one side so the result covers the whole space offered, and otherwise it takes the
 * offered size unchanged.
 */
package com.melrelor.wbcooperation.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class WBCCameraTextureView extends TextureView
{
    public int mRatioWidth = 0;
    public int mRatioHeight = 0;

    public WBCCameraTextureView(Context context)
    {
        super(context);
    }

    public WBCCameraTextureView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public WBCCameraTextureView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if(0 == mRatioWidth || 0 == mRatioHeight)
        {
            setMeasuredDimension(width, height);
        }
        else
        {
            // Integer math. For an offer of 1080 by 1920 at ratio 3:4, 1920*3/4 = 1440 exceeds
            // 1080, so the view measures 1440 by 1920.
            if(width < height*mRatioWidth/mRatioHeight)
            {
                setMeasuredDimension(height*mRatioWidth/mRatioHeight, height);
            }
            else
            {
                setMeasuredDimension(width, width*mRatioHeight/mRatioWidth);
            }
        }
    }

    public void setAspectRatio(int width, int height)
    {
        // Zero is allowed and returns onMeasure to the plain offered size; requestLayout makes the
        // new ratio take effect.
        if (width < 0 || height < 0)
        {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }
}
