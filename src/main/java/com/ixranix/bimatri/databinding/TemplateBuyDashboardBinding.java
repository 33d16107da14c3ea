/*
 * Wraps the template_buy_dashboard layout, a FrameLayout root with five required children, in a
 * holder of typed final fields. The inflate overloads inflate that layout and hand its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. Lookups run in a fixed
 * order and stop at the first id that is absent, which is then reported in a NullPointerException.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomVerticalPagerControl;
import com.ixranix.bimatri.R;

public final class TemplateBuyDashboardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns this object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMiniDashboard;

  @NonNull
  public final CustomVerticalPagerControl cvpcBuy;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final CustomTextView tvTitleText;

  @NonNull
  public final CustomTextView tvValueText;

  /**
   * Private; only bind constructs instances, after every child has been found.
   */
  private TemplateBuyDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMiniDashboard, @NonNull CustomVerticalPagerControl cvpcBuy,
      @NonNull AppCompatImageView ivDropDown, @NonNull CustomTextView tvTitleText,
      @NonNull CustomTextView tvValueText) {
    this.rootView = rootView;
    this.clMiniDashboard = clMiniDashboard;
    this.cvpcBuy = cvpcBuy;
    this.ivDropDown = ivDropDown;
    this.tvTitleText = tvTitleText;
    this.tvValueText = tvValueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container to resolve layout params against, and
   * nothing attached.
   */
  @NonNull
  public static TemplateBuyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBuyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to generate the root's layout params. Attaching is left to the
    // explicit addView below, so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.template_buy_dashboard, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBuyDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // If clMiniDashboard and cvpcBuy are found but ivDropDown is not, the break leaves id at
    // R.id.ivDropDown, and the code after the block reports that name.
    missingId: {
      id = R.id.clMiniDashboard;
      ConstraintLayout clMiniDashboard = ViewBindings.findChildViewById(rootView, R.id.clMiniDashboard);
      if (clMiniDashboard == null) {
        break missingId;
      }

      id = R.id.cvpcBuy;
      CustomVerticalPagerControl cvpcBuy = ViewBindings.findChildViewById(rootView, R.id.cvpcBuy);
      if (cvpcBuy == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, R.id.ivDropDown);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      CustomTextView tvTitleText = ViewBindings.findChildViewById(rootView, R.id.tvTitleText);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tvValueText;
      CustomTextView tvValueText = ViewBindings.findChildViewById(rootView, R.id.tvValueText);
      if (tvValueText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a FrameLayout fails here
      // with ClassCastException.
      return new TemplateBuyDashboardBinding((FrameLayout) rootView, clMiniDashboard, cvpcBuy,
          ivDropDown, tvTitleText, tvValueText);
    }
    // Runs only after a break; converts the stored int id to its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
