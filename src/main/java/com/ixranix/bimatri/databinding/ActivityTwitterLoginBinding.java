/*
 * Binds the activity_twitter_login layout: a ConstraintLayout root around one required WebView.
 * The inflate overloads build the tree and pass it to bind, which finds the WebView by id or
 * throws with its resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ActivityTwitterLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewLoginToTwitter;

  private ActivityTwitterLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewLoginToTwitter) {
    this.rootView = rootView;
    this.webViewLoginToTwitter = webViewLoginToTwitter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwitterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached in every case, so the returned binding wraps the same root
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.activity_twitter_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitterLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewLoginToTwitter;
      // findChildViewById searches the root's descendants for this id and gives null when none
      // carries it, which sends control to the throw.
      WebView webViewLoginToTwitter = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoginToTwitter == null) {
        break missingId;
      }

      return new ActivityTwitterLoginBinding((ConstraintLayout) rootView, webViewLoginToTwitter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
