/*
 * Binds the transaction history row layout to its root, an image, a shimmer layout and four text
 * views. Both inflate overloads end in bind, which walks the six child ids in a fixed order. bind
 * either constructs the holder or throws naming the first missing id. The clKios field is not
 * looked up by id: it is the root view itself, so rootView and clKios refer to the same
 * ConstraintLayout and changes through either affect the whole row.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * ViewBinding for {@code layout/row_kios_trans_history_list}.
 */
public final class RowKiosTransHistoryListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Identical to rootView; bind assigns both from casts of the same view.
   */
  @NonNull
  public final ConstraintLayout clKios;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvType;

  private RowKiosTransHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKios, @NonNull AppCompatImageView ivImage,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvAmount,
      @NonNull CustomTextView tvDateTime, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.clKios = clKios;
    this.ivImage = ivImage;
    this.sflIcon = sflIcon;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKiosTransHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller attaches getRoot() later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKiosTransHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching afterwards via addView keeps
    // the returned view as the row root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_kios_trans_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKiosTransHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as clKios, so this cast runs before any lookup and a root of
      // another type throws ClassCastException before any id is checked.
      ConstraintLayout clKios = (ConstraintLayout) rootView;

      // Lookups run in this order; for example, with sflIcon absent, id is left at R.id.sflIcon
      // and the four text views are never searched.
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RowKiosTransHistoryListBinding((ConstraintLayout) rootView, clKios, ivImage,
          sflIcon, tvAmount, tvDateTime, tvDescription, tvType);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
