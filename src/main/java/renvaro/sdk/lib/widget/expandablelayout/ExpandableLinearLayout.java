/*
 * Vertical LinearLayout that is hidden once inflated. expand measures the full content height at
 * the parent's width and animates the layout height from 0 up to it. collapse animates from the
 * current height down to 0. Both go through animateHeight, which records the target state before
 * animating, so isExpanded and toggle follow the latest request even mid-animation. When an
 * animation ends, the height returns to WRAP_CONTENT so later content changes resize the layout,
 * and a closed layout becomes GONE.
 */
package renvaro.sdk.lib.widget.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Vertical layout that starts collapsed and opens or closes by animating its height over 300 ms. */
public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded = false;
    private ExpandableLayoutListener listener;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(GONE);
    }

    public void setListener(ExpandableLayoutListener listener) { this.listener = listener; }

    public boolean isExpanded() { return expanded; }

    public void toggle() {
        if (expanded) collapse(); else expand();
    }

    public void expand() {
        if (listener != null) listener.onPreOpen();
        setVisibility(VISIBLE);
        // When the parent is not a View, as for a root, the layout's own width is used instead.
        int width = getParent() instanceof View ? ((View) getParent()).getWidth() : getWidth();
        // An UNSPECIFIED height lets the children report their full size. An EXACTLY width makes
        // them wrap text as they will once shown.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(0, getMeasuredHeight(), true);
    }

    public void collapse() {
        if (listener != null) listener.onPreClose();
        animateHeight(getHeight(), 0, false);
    }

    private void animateHeight(int from, int to, final boolean open) {
        expanded = open;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            // The height is written through the layout params, so the view must already sit in a
            // parent that gave it params.
            getLayoutParams().height = (int) a.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A newer expand or collapse has already flipped expanded, so this superseded
                // animation must not reset the height or visibility, nor report an end.
                if (open != expanded) return;
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (!open) setVisibility(GONE);
                requestLayout();
                if (listener == null) return;
                listener.onAnimationEnd();
                if (open) listener.onOpened(); else listener.onClosed();
            }
        });
        animator.start();
    }
}
