/*
 * A transparent FrameLayout that places one small white floating action button at its top-right
 * corner as a close control. Every constructor runs init, which reads the showClose styled
 * attribute (default true), builds and styles the button, and adds it as the only child this class
 * creates. A click on the button goes to whichever listener was most recently passed to
 * setCloseClickListner, so the listener can be set or replaced after inflation. Visibility and
 * icon can be changed later through the two update methods, which skip the button while it is
 * still null.
 */
package com.selvifen.controls.custombottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selvifen.controls.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BaseBottomSheetWithFloatingButton extends FrameLayout {
    public FloatingActionButton fabClose;
    public OnClickListener listener;
    public boolean showClose;

    public BaseBottomSheetWithFloatingButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseBottomSheetWithFloatingButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BaseBottomSheetWithFloatingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attributeSet) {
        this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        // Reads from the CustomBottomSheetLayout styleable; the array must stay open until its
        // last read and is recycled at the end of init.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomBottomSheetLayout);
        showClose = typedArray.getBoolean(R.styleable.CustomBottomSheetLayout_showClose, true);

        FrameLayout.LayoutParams fabLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fabLayoutParams.gravity = Gravity.END | Gravity.TOP;
        // setMargins takes left, top, right, bottom, so only the top and right edges get the _5sdp
        // gap, keeping the button just inside the corner set by the gravity above.
        fabLayoutParams.setMargins(0, (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), 0);
        fabClose = new FloatingActionButton(context);
        fabClose.setLayoutParams(fabLayoutParams);
        fabClose.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        fabClose.setElevation(0);
        fabClose.setBackgroundTintList(ContextCompat.getColorStateList(context, com.selvifen.controls.R.color.white));
        upadteCloseButtonDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close));
        fabClose.setCustomSize((int) context.getResources().getDimension(com.intuit.sdp.R.dimen._24sdp));
        // The listener field is read at click time, not captured here, so a listener set after
        // init still receives clicks, and a null listener makes the click do nothing.
        fabClose.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
        // Applied before addView, so a button hidden through the attribute is GONE from the first
        // layout pass and takes no space.
        updateCloseButtonVisibility(showClose);
        addView(fabClose);
        typedArray.recycle();
    }

    /**
     * The flag is stored even when the button is null, so the field always holds the last
     * requested state; GONE removes the button from layout rather than leaving an empty gap.
     */
    public void updateCloseButtonVisibility(boolean showClose) {
        this.showClose = showClose;
        if (fabClose != null) {
            if (showClose) {
                fabClose.setVisibility(View.VISIBLE);
            } else {
                fabClose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the icon inside the button; init passes the close drawable here before the button
     * is added.
     */
    public void upadteCloseButtonDrawable(Drawable drawable) {
        if (fabClose != null) {
            fabClose.setImageDrawable(drawable);
        }
    }

    public void setCloseClickListner(OnClickListener listener) {
        this.listener = listener;
    }

}
