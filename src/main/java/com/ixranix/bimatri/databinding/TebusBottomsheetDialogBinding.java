/*
 * Wraps the tebus_bottomsheet_dialog layout in a holder whose public final fields give typed
 * access to its RelativeLayout root and nine named children. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves every child by id and then either builds the holder with all fields set or throws.
 * Instances are immutable, so there is no shared state and no call order beyond inflating before
 * binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class TebusBottomsheetDialogBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to RelativeLayout, and the value getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnLater;

  @NonNull
  public final CustomMaterialButton btnPlayNow;

  @NonNull
  public final LinearLayout customBottom;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvDesciption;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so every instance comes from bind after each child has been checked non-null.
   */
  private TebusBottomsheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnLater, @NonNull CustomMaterialButton btnPlayNow,
      @NonNull LinearLayout customBottom, @NonNull AppCompatImageView imClose,
      @NonNull AppCompatImageView ivInfo, @NonNull NestedScrollView nested,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvDesciption,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnPlayNow = btnPlayNow;
    this.customBottom = customBottom;
    this.imClose = imClose;
    this.ivInfo = ivInfo;
    this.nested = nested;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvDesciption = tvDesciption;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout params are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static TebusBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TebusBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. attachToRoot is
    // false, so the inflater returns the layout root and not the parent; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.tebus_bottomsheet_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any already inflated view can be passed here, but it must be a RelativeLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static TebusBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup so that a break out of this labeled block leaves it naming the
    // view that was not found. For example, if btnLater and btnPlayNow are found but customBottom
    // is not, the break happens with id equal to R.id.customBottom, and the message names
    // customBottom.
    missingId: {
      id = R.id.btnLater;
      CustomButton btnLater = ViewBindings.findChildViewById(rootView, R.id.btnLater);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnPlayNow;
      CustomMaterialButton btnPlayNow = ViewBindings.findChildViewById(rootView, R.id.btnPlayNow);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.customBottom;
      LinearLayout customBottom = ViewBindings.findChildViewById(rootView, R.id.customBottom);
      if (customBottom == null) {
        break missingId;
      }

      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, R.id.imClose);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, R.id.nested);
      if (nested == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, R.id.shimmerViewIcon);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvDesciption;
      CustomTextView tvDesciption = ViewBindings.findChildViewById(rootView, R.id.tvDesciption);
      if (tvDesciption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The RelativeLayout cast happens
      // here, after every child was found.
      return new TebusBottomsheetDialogBinding((RelativeLayout) rootView, btnLater, btnPlayNow,
          customBottom, imClose, ivInfo, nested, shimmerViewIcon, tvDesciption, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
