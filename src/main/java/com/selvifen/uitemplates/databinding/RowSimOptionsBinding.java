/*
 * Inflates or wraps the row_sim_options layout and gives typed access to its child views. Both
 * inflate overloads end in bind, which looks up ten required children by ID in a fixed order,
 * stops at the first absent one and throws a NullPointerException naming it. Only when every
 * lookup succeeds is the binding built, and the root itself must be a ConstraintLayout.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RowSimOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbJoin;

  /**
   * constraint is found by ID beneath the root, so it is a nested ConstraintLayout distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieAnimationView ivUnread;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final SwitchCompat switchButtonChangeTheme;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vLine;

  private RowSimOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton cbJoin,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull LottieAnimationView ivUnread,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull SwitchCompat switchButtonChangeTheme,
      @NonNull CustomTextView tvStatus, @NonNull CustomTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbJoin = cbJoin;
    this.constraint = constraint;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivUnread = ivUnread;
    this.sflIcon = sflIcon;
    this.switchButtonChangeTheme = switchButtonChangeTheme;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSimOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSimOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true it
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_sim_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSimOptionsBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress so the error path after the block names the one
    // that failed.
    int id;
    missingId: {
      // Lookups run in declaration order, so the order only affects which ID is reported: if
      // cbJoin and tvTitle are both absent, cbJoin is named.
      id = R.id.cbJoin;
      // The result is cast to the declared type on assignment, so a view of the wrong class under
      // the right ID throws ClassCastException instead of the missing-ID error.
      CustomButton cbJoin = ViewBindings.findChildViewById(rootView, id);
      if (cbJoin == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      LottieAnimationView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.switchButtonChangeTheme;
      SwitchCompat switchButtonChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonChangeTheme == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is declared as a plain View, so a view of any class with this ID passes the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException
      // here after all ten lookups have succeeded.
      return new RowSimOptionsBinding((ConstraintLayout) rootView, cbJoin, constraint, ivArrow,
          ivIcon, ivUnread, sflIcon, switchButtonChangeTheme, tvStatus, tvTitle, vLine);
    }
    // getResourceName turns the integer ID into its full resource name for the message, for
    // example the name of vLine when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
