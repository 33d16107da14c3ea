/*
 * Looks up the views of the inbox list item layout once and keeps them in typed final fields, so
 * callers reach each child without searching by id again. Either inflate overload builds the view
 * tree from R.layout.inbox_list_item and hands it to bind, and bind can also be called directly on
 * a tree that is already inflated. bind checks fifteen child ids in a fixed order, then either
 * builds the binding or throws an exception that names the first id it failed to find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class InboxListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final View divider19;

  /**
   * A ConstraintLayout found by id among the root's children, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivInfoBanner;

  @NonNull
  public final AppCompatImageView ivUnRead;

  @NonNull
  public final View parentInboxDiv;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDays;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Private so that bind is the only way to build an instance; each argument has already passed a
   * null check there, which keeps the NonNull promise on every field.
   */
  private InboxListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatCheckBox cbSelect, @NonNull View divider19,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull ShapeableImageView ivInfoBanner, @NonNull AppCompatImageView ivUnRead,
      @NonNull View parentInboxDiv, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDays, @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbSelect = cbSelect;
    this.divider19 = divider19;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.ivInfoBanner = ivInfoBanner;
    this.ivUnRead = ivUnRead;
    this.parentInboxDiv = parentInboxDiv;
    this.shimmerView = shimmerView;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters for the root, but
    // attaching is left off here and done by hand below only when asked.
    View root = inflater.inflate(R.layout.inbox_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error lines below; reaching the
    // return inside means every required view was found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was just
      // missed.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so if both cbSelect and tvDate
      // are absent, the exception names only cbSelect.
      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivInfoBanner;
      ShapeableImageView ivInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBanner == null) {
        break missingId;
      }

      id = R.id.ivUnRead;
      AppCompatImageView ivUnRead = ViewBindings.findChildViewById(rootView, id);
      if (ivUnRead == null) {
        break missingId;
      }

      id = R.id.parentInboxDiv;
      View parentInboxDiv = ViewBindings.findChildViewById(rootView, id);
      if (parentInboxDiv == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      CustomTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which is a
      // separate failure from the missing-id path.
      return new InboxListItemBinding((ConstraintLayout) rootView, barrier, cbSelect, divider19,
          itemLayout, ivIcon, ivInfoBanner, ivUnRead, parentInboxDiv, shimmerView, shimmerViewIcon,
          tvDate, tvDays, tvDesc, tvTitle, tvType);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // com.ixranix.bimatri:id/tvType when tvType is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the name is in the message, a layout that lacks any required id fails here at bind
    // time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
