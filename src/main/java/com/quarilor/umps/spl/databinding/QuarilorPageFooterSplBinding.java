/*
 * Binds the page footer layout, and the only view it exposes is the root LinearLayout. There are
 * no child lookups, so bind cannot fail for a missing view; it only checks for a null root and
 * casts it.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilor.umps.spl.R;

public final class QuarilorPageFooterSplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout payLay;

  private QuarilorPageFooterSplBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payLay) {
    this.rootView = rootView;
    this.payLay = payLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorPageFooterSplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorPageFooterSplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quarilor_page_footer_spl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorPageFooterSplBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the text rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout payLay = (LinearLayout) rootView;

    return new QuarilorPageFooterSplBinding((LinearLayout) rootView, payLay);
  }
}
