/*
 * Builds a typed holder for the layout_contextual_zero_quota layout. Its root LinearLayout is also
 * exposed as llMain. bind requires two children, a CustomButton and a CustomTextView, and inflate
 * always passes the freshly inflated root to bind. A missing child ends construction with an
 * exception naming its id, so a caller never holds a binding with an absent required view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutContextualZeroQuotaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomButton tvButton;

  @NonNull
  public final CustomTextView tvDesc;

  private LayoutContextualZeroQuotaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull CustomButton tvButton,
      @NonNull CustomTextView tvDesc) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContextualZeroQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContextualZeroQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view only when asked keeps the root that
    // bind receives equal to the layout root, whatever the caller passes.
    View root = inflater.inflate(R.layout.layout_contextual_zero_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContextualZeroQuotaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is reused as llMain, so both fields point at one view. The cast fails at once if
      // the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvButton;
      CustomButton tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // Checked after tvButton. When both are missing, the reported id is that of the button.
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LayoutContextualZeroQuotaBinding((LinearLayout) rootView, llMain, tvButton,
          tvDesc);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
