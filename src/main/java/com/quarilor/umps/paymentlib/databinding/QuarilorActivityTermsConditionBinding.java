/*
 * Inflates or binds the terms-and-conditions layout and holds its RelativeLayout root, a back
 * icon, a toolbar container, a title text and a WebView. inflate always produces the view tree and
 * then hands it to bind. bind checks the four children in a fixed order and either returns a
 * binding whose fields never change or throws a NullPointerException naming the missing id.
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
 * Holds the views of R.layout.quarilor_activity_terms_condition. The private constructor is reached
 * only from bind after every lookup succeeds, so the four public fields are never null.
 */
public final class QuarilorActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The binding only holds this WebView; loading content into it is left to the caller.
   */
  @NonNull
  public final WebView webViewTermsCondition;

  private QuarilorActivityTermsConditionBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static QuarilorActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the inflater; a later
    // addView has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.quarilor_activity_terms_condition, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityTermsConditionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backIcon;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails the implicit cast here with ClassCastException rather than yielding null.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      // Bound as a RelativeLayout, so the view with this id must be a RelativeLayout or a subclass
      // of it.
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

      return new QuarilorActivityTermsConditionBinding((RelativeLayout) rootView, backIcon,
          linearLayoutToolbar, textViewTitle, webViewTermsCondition);
    }
    // Example: if backIcon and linearLayoutToolbar are found but textViewTitle is not, id holds
    // R.id.textViewTitle here, webViewTermsCondition is never searched, and the message names
    // textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
