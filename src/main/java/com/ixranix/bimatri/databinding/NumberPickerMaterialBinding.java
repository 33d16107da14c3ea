/*
 * Binds number_picker_material, whose root is itself a CustomEditText. bind does no id lookup: it
 * casts the root, so rootView and npNumberpickerInput both refer to that same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.CustomEditText;
import com.ixranix.bimatri.R;

public final class NumberPickerMaterialBinding implements ViewBinding {
  @NonNull
  public final CustomEditText rootView;

  @NonNull
  public final CustomEditText npNumberpickerInput;

  private NumberPickerMaterialBinding(@NonNull CustomEditText rootView,
      @NonNull CustomEditText npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  @NonNull
  public CustomEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_picker_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerMaterialBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would catch a null root, and the cast would let null
    // through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and input are the same view; a root of any other class throws ClassCastException here.
    CustomEditText npNumberpickerInput = (CustomEditText) rootView;

    return new NumberPickerMaterialBinding((CustomEditText) rootView, npNumberpickerInput);
  }
}
