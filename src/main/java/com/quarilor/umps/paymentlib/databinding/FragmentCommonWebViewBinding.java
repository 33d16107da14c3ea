/*
 * Binds the fragment_common_web_view layout, a FrameLayout holding a close icon, a WebView and a
 * progress bar. inflate creates the tree and bind checks the three children in order. bind returns
 * a binding only when all three exist and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * A ViewBinding for the FragmentCommonWebViewBinding layout file.
 * This class holds references to all the views defined in R.layout.fragment_common_web_view.
 */
public final class FragmentCommonWebViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeWebView;

    /**
     * A platform WebView looked up like any other child; the binding does not configure or load
     * it.
     */
    @NonNull
    public final WebView commonWebView;

    @NonNull
    public final ProgressBar progressBarWebView;

    private FragmentCommonWebViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView closeWebView,
            @NonNull WebView commonWebView,
            @NonNull ProgressBar progressBarWebView) {
        this.rootView = rootView;
        this.closeWebView = closeWebView;
        this.commonWebView = commonWebView;
        this.progressBarWebView = progressBarWebView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with addView, so parent must then be
     * non-null; when false, parent only shapes the layout params.
     */
    @NonNull
    public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_common_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks closeWebView, commonWebView and progressBarWebView in that order, and id tracks the
     * current lookup so the exception names it. The root must be a FrameLayout for the cast in the
     * constructor call.
     */
    @NonNull
    public static FragmentCommonWebViewBinding bind(@NonNull View rootView) {
        int id = R.id.closeWebView;
        ImageView closeWebView = ViewBindings.findChildViewById(rootView, id);
        if (closeWebView != null) {
            id = R.id.commonWebView;
            WebView commonWebView = ViewBindings.findChildViewById(rootView, id);
            if (commonWebView != null) {
                id = R.id.progressBarWebView;
                ProgressBar progressBarWebView = ViewBindings.findChildViewById(rootView, id);
                if (progressBarWebView != null) {
                    return new FragmentCommonWebViewBinding(
                            (FrameLayout) rootView,
                            closeWebView,
                            commonWebView,
                            progressBarWebView
                    );
                }
            }
        }
        // For example, a layout lacking only the progress bar passes two checks and reports the
        // resource name of R.id.progressBarWebView here.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
