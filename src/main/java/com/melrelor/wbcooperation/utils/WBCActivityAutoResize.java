/*
 * Shrinks the activity's content view when the visible window area drops by more than a quarter of
 * the root view's height, and restores it to full height otherwise. The constructor takes the
 * first child of android.R.id.content, hooks a global layout listener to it, and caches its layout
 * params and the status bar height. Every layout pass recomputes the usable height but changes the
 * params only when that height differs from the last recorded one.
 */
package com.melrelor.wbcooperation.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WBCActivityAutoResize {
    public View contentView;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int statusBarHeight = 0;
    public int lastUsableHeight;

    public WBCActivityAutoResize(Activity activity) {
        FrameLayout rootContainer = activity.findViewById(android.R.id.content);
        contentView = rootContainer.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // These params are kept and changed in place later; the cast relies on the child sitting
        // in the FrameLayout fetched above.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        statusBarHeight = WBCUtils.getStatusBarHeight(activity);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        // Visible frame height plus the status bar, e.g. top 72, bottom 1200 and bar 72 give 1200.
        int usableHeightNow = r.bottom - r.top + statusBarHeight;

        if (usableHeightNow != lastUsableHeight) {
            //noinspection SuspiciousNameCombination
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter counts as the keyboard, e.g. root 2000 and usable 1200
            // give 800 > 500, so the height becomes 1200.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                // keyboard probably just became visible
                //noinspection SuspiciousNameCombination
                contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                contentLayoutParams.height = usableHeightSansKeyboard;
            }
            contentView.requestLayout();
            // Recording the height makes the layout pass triggered by requestLayout see no change
            // and skip further work.
            lastUsableHeight = usableHeightNow;
        }
    }
}
