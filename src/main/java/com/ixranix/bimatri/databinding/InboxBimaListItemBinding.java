/*
 * Binds the inbox list item layout, which has a ConstraintLayout root, to fifteen typed fields for
 * its descendants, covering several widget types. Either inflate overload builds the tree and
 * passes it to bind, which fetches every descendant by id in declaration order. If all of them are
 * present it returns a binding that holds them. Otherwise it stops at the first absent id and
 * throws with that id's resource name. No field except rootView refers to the root itself, and
 * even itemLayout is found as a descendant.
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

public final class InboxBimaListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * This field is typed only as View, so callers get no widget-specific methods, and any view with
   * this id satisfies the lookup.
   */
  @NonNull
  public final View divider19;

  /**
   * This ConstraintLayout is found below the root, so it is a different object from rootView.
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

  private InboxBimaListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatCheckBox cbSelect, @NonNull View divider19,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull ShapeableImageView ivInfoBanner, @NonNull AppCompatImageView ivUnRead,
      @NonNull View parentInboxDiv, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDays, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvType) {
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
  public static InboxBimaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxBimaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the binding is built from the inflated root
    // and not from parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.inbox_bima_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxBimaListItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // This is the first lookup, and findChildViewById searches the root's descendants, not the
      // root. If barrier is absent, the block ends here and id still holds R.id.barrier for the
      // error message.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      // This is reached only when all fifteen lookups returned non-null. Here the root is cast
      // after the lookups, so a root that is not a ConstraintLayout throws ClassCastException at
      // this point.
      return new InboxBimaListItemBinding((ConstraintLayout) rootView, barrier, cbSelect, divider19,
          itemLayout, ivIcon, ivInfoBanner, ivUnRead, parentInboxDiv, shimmerView, shimmerViewIcon,
          tvDate, tvDays, tvDesc, tvTitle, tvType);
    }
    // id names the first absent view in lookup order. For example, if tvDate and tvType are both
    // missing, ten lookups succeed, the eleventh breaks, and only tvDate is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
