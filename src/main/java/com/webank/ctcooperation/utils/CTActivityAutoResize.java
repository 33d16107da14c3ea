/*
 * Resizes an activity's root content view to the window's visible height, so a large soft keyboard
 * shrinks the layout rather than covering it. The constructor hooks a global-layout listener on
 * the content frame's first child. It also caches that child's layout params and the status bar
 * height, which every later layout pass reuses.
 */
package com.webank.ctcooperation.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class CTActivityAutoResize {

    public FrameLayout.LayoutParams contentLayoutParams;
    public View contentView;
    public int previousVisibleHeight;
    public int statusBarHeight = 0;

    public CTActivityAutoResize(Activity activity) {

        // Requires setContentView to have run already, since the first child of the content frame
        // is used directly and a missing child fails here.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        statusBarHeight = CTUtils.getStatusBarHeight(activity);
    }

    // Shrinks the content to the visible area while the soft keyboard takes more than a quarter of the screen
    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top + statusBarHeight;
        if (visibleHeight != previousVisibleHeight) {
            int totalHeight = contentView.getRootView().getHeight();
            int keyboardHeight = totalHeight - visibleHeight;

            // Example: root 2000, visible 1200 gives a keyboard of 800, which is over 500, so the
            // height becomes 1200; a smaller gap restores the full root height.
            if (keyboardHeight > (totalHeight / 4)) {
                contentLayoutParams.height = totalHeight - keyboardHeight;
            } else {
                contentLayoutParams.height = totalHeight;
            }
            contentView.requestLayout();
            previousVisibleHeight = visibleHeight;
        }
    }
}
