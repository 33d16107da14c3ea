/*
 * Wraps the quarilor_page_footer layout, whose root LinearLayout is itself the only bound view, so
 * bind performs no child lookup and has no missing-view failure. Callers either inflate, which
 * builds the tree and passes it to bind, or bind an existing root directly.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilor.umps.paymentlib.R;

/**
 * Binding for quarilor_page_footer; payLay and getRoot() return the same LinearLayout.
 */
public final class QuarilorPageFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payLay;

  private QuarilorPageFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payLay) {
    this.rootView = rootView;
    this.payLay = payLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.quarilor_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorPageFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass both casts and produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout payLay = (LinearLayout) rootView;

    return new QuarilorPageFooterBinding((LinearLayout) rootView, payLay);
  }
}
