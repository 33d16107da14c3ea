/*
 * A WebView subclass. Only the context-only constructor sets layout params, sizing the view to
 * fill a ConstraintLayout parent; the attribute-based constructors leave layout params to whatever
 * inflates the view.
 */
package com.webank.ctcooperation.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CTRecycleWebView extends WebView {

    public CTRecycleWebView(Context context) {
        super(context);
        this.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
    }

    public CTRecycleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CTRecycleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
