/*
 * Binds a layout whose root is itself a RecipientNumberWidget and exposes that one object twice,
 * as rootView and as rnwInputField. With no child lookups, bind only checks the root for null and
 * casts it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.RecipientNumberWidget;
import com.ixranix.bimatri.R;

public final class LayoutInputFieldBinding implements ViewBinding {
  @NonNull
  public final RecipientNumberWidget rootView;

  @NonNull
  public final RecipientNumberWidget rnwInputField;

  private LayoutInputFieldBinding(@NonNull RecipientNumberWidget rootView,
      @NonNull RecipientNumberWidget rnwInputField) {
    this.rootView = rootView;
    this.rnwInputField = rnwInputField;
  }

  @Override
  @NonNull
  public RecipientNumberWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputFieldBinding bind(@NonNull View rootView) {
    // There is no id lookup here to report by name, so a null root is rejected with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ViewBindings.findChildViewById searches only below the root, so the widget that is the root
    // is taken by casting; a root of another class throws ClassCastException.
    RecipientNumberWidget rnwInputField = (RecipientNumberWidget) rootView;

    return new LayoutInputFieldBinding((RecipientNumberWidget) rootView, rnwInputField);
  }
}
