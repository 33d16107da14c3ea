/*
 * A vertical LinearLayout used as a sheet body: every constructor calls init, which sets vertical
 * orientation, a top-corner background drawable, and its own layout params of full width, wrapped
 * height and _7sdp margins on the left and right.
 */
package com.selvifen.controls.custombottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.intuit.sdp.R;

public class CustomBottomSheetLayout extends LinearLayout {
    public CustomBottomSheetLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomBottomSheetLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomBottomSheetLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomBottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) context.getResources().getDimension(com.intuit.sdp.R.dimen._7sdp), 0, (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._7sdp), 0);
        this.setBackground(ContextCompat.getDrawable(context, com.selvifen.controls.R.drawable.bg_top_corner));
        // These params take effect when the view is added without params of its own; a parent that
        // adds it with explicit params replaces them.
        this.setLayoutParams(layoutParams);
    }

}
