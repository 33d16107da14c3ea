/*
 * Binds the back icon, toolbar, title and WebView of the activity_terms_condition layout into one
 * object of typed, non-null fields. inflate builds the tree and hands its root to bind. bind
 * checks the four ids in order and either returns the object or throws, naming the first one that
 * is missing.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Instances come only from bind, so webViewTermsCondition and the other fields are never null in a
 * returned binding.
 */
public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The binding only holds the WebView. It loads no content and sets no settings on it.
   */
  @NonNull
  public final WebView webViewTermsCondition;

  private ActivityTermsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull TextView textViewTitle, @NonNull WebView webViewTermsCondition) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.textViewTitle = textViewTitle;
    this.webViewTermsCondition = webViewTermsCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the root, for example by passing
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, and parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id holding the first missing view's id.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webViewTermsCondition;
      WebView webViewTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsCondition == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all four views exist. Any other root type throws
      // ClassCastException.
      return new ActivityTermsConditionBinding((RelativeLayout) rootView, backIcon,
          linearLayoutToolbar, textViewTitle, webViewTermsCondition);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
