/*
 * Binds the common web-view screen: the WebView with its progress bar, plus the toolbar's back
 * icon, title and two RelativeLayout containers. inflate builds the tree from the layout, and bind
 * resolves each child by id into final fields, refusing to build the object unless all six are
 * present. The binding only holds references; nothing here loads pages or sets listeners.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Binding for quarilor_activity_common_web_view. It holds the WebView, its progress bar and the
 * toolbar views, all non-null once built.
 */
public final class QuarilorActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final WebView commonWebView;

  /**
   * bind requires the view with this id to be a RelativeLayout; any other view class fails the
   * assignment there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final ProgressBar progressBarWebView;

  @NonNull
  public final RelativeLayout relativeLayoutToolbar;

  @NonNull
  public final TextView textViewTitle;

  private QuarilorActivityCommonWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull WebView commonWebView,
      @NonNull RelativeLayout linearLayoutToolbar, @NonNull ProgressBar progressBarWebView,
      @NonNull RelativeLayout relativeLayoutToolbar, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.commonWebView = commonWebView;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.progressBarWebView = progressBarWebView;
    this.relativeLayoutToolbar = relativeLayoutToolbar;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the parent, if any, only provides layout params, and the root is
    // added to it below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.quarilor_activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityCommonWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label ends the lookups at the first null while id still holds that view's resource id.
    // So a layout that has backIcon, commonWebView and linearLayoutToolbar but lacks
    // progressBarWebView fails on progressBarWebView and never searches relativeLayoutToolbar.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.commonWebView;
      WebView commonWebView = ViewBindings.findChildViewById(rootView, id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarWebView;
      ProgressBar progressBarWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutToolbar;
      RelativeLayout relativeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views.
      return new QuarilorActivityCommonWebViewBinding((RelativeLayout) rootView, backIcon,
          commonWebView, linearLayoutToolbar, progressBarWebView, relativeLayoutToolbar,
          textViewTitle);
    }
    // Reached only through break; the thrown NullPointerException carries the resource name, not
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
