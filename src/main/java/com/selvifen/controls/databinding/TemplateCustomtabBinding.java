/*
 * Gives typed access to the template_customtab layout: a RelativeLayout root with one required
 * text view, tvTab. inflate builds the views and passes them to bind. bind finds tvTab and only
 * then casts the root.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomtabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvTab;

  private TemplateCustomtabBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCustomtabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a free-standing root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent still lends its layout params, and the
    // explicit addView below attaches only on request.
    View root = inflater.inflate(R.layout.template_customtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabBinding bind(@NonNull View rootView) {
    int id = R.id.tvTab;
    // The lookup happens before the root cast, so a missing tvTab is reported even when the root
    // is not a RelativeLayout.
    CustomTextView tvTab = ViewBindings.findChildViewById(rootView, id);
    if (tvTab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type fails here with ClassCastException after the lookup has succeeded.
    return new TemplateCustomtabBinding((RelativeLayout) rootView, tvTab);
  }
}
