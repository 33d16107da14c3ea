/*
 * Connects the fragment_entertainment_webview layout to typed references for its app bar, toolbar,
 * title text, close and share images, progress indicator and web view. Both inflate methods build
 * the view tree and end in bind, which can also take a root that is already inflated. bind looks
 * up the seven ids in a fixed order. Only when all are found does it pass them with the root to
 * the private constructor, so every public field of a returned binding is non-null and fixed. The
 * first failed lookup instead becomes an exception naming that id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class FragmentEntertainmentWebviewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  private FragmentEntertainmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imgClose, @NonNull ImageView imgShare,
      @NonNull LinearProgressIndicator indicator, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. addView
    // attaches when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entertainment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentWebviewBinding bind(@NonNull View rootView) {
    // Each step records the looked-up id so a missing view can be named in the error.
    int id;
    // Each miss breaks out of this block, skipping the return and landing on the throw. If appbar
    // and imgClose are found but imgShare is not, id is R.id.imgShare at the break, the message
    // names it, and the four later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or bind throws
      // ClassCastException here.
      return new FragmentEntertainmentWebviewBinding((ConstraintLayout) rootView, appbar, imgClose,
          imgShare, indicator, toolbar, tvToolbarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
