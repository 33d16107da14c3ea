/*
 * A frame layout that shows its children turned a quarter turn. It measures them with the width
 * and height specs swapped, reports its own size unswapped, then rotates each child 90 degrees and
 * shifts it so the rotated box is centered in the parent.
 */
package com.selvifen.controls;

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
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child != null) {
                child.setRotation(90);
                // For a 400×800 parent, children are laid out in 800×400 and shifted by (-200,
                // 200), which moves their center from (400, 200) to the parent's center (200, 400)
                // before rotating about that center.
                child.setTranslationX((r - l - (b - t)) / 2.0f);
                child.setTranslationY((b - t - (r - l)) / 2.0f);
            }
        }

        super.onLayout(changed, 0, 0, b - t, r - l);
    }
}
