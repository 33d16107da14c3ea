/*
 * Shows its children turned a quarter turn: it measures them against swapped width and height,
 * lays them out in a swapped frame, then rotates each by 90 degrees and shifts it back to this
 * view's centre.
 */
package com.selvifen.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LandscapeFrameLayout extends FrameLayout {
    public LandscapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children measure against swapped specs; the next line resets this view's own size to the
        // real, unswapped dimensions.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null) {

                child.setRotation(90);
                // Rotation pivots on the child's centre by default, so this shift re-centres it: a
                // 400 by 300 frame gives +50 on X and -50 on Y.
                child.setTranslationX(((right - left) - (bottom - top)) / (float) 2.0);
                child.setTranslationY(((bottom - top) - (right - left)) / (float) 2.0);
            }
        }

        // Height and width are passed in swapped order, giving children a height-by-width frame.
        super.onLayout(changed, 0, 0, bottom - top, right - left);
    }
}
