/*
 * Binds the row_topup_list layout to typed fields for its ConstraintLayout root and six children.
 * Each inflate overload creates the view tree and delegates to bind. bind finds clPrice, imIcon,
 * llTopupGift, tvBonus, tvName and tvPrice by id in that order and throws NullPointerException
 * naming the first one missing. The root is stored twice, as rootView and as mainConstraint, so
 * either reference reaches it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowTopupListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final LinearLayout llTopupGift;

  /**
   * bind assigns this by casting the root rather than by a lookup, so it never triggers the
   * missing-id path.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CustomTextView tvBonus;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrice;

  /**
   * Reached only from bind, with every looked-up child already non-null.
   */
  private RowTopupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull AppCompatImageView imIcon,
      @NonNull LinearLayout llTopupGift, @NonNull ConstraintLayout mainConstraint,
      @NonNull CustomTextView tvBonus, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.imIcon = imIcon;
    this.llTopupGift = llTopupGift;
    this.mainConstraint = mainConstraint;
    this.tvBonus = tvBonus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the explicit
    // addView does so and requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_topup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.imIcon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.llTopupGift;
      LinearLayout llTopupGift = ViewBindings.findChildViewById(rootView, id);
      if (llTopupGift == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails here only
      // after clPrice, imIcon and llTopupGift were found.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.tvBonus;
      CustomTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RowTopupListBinding((ConstraintLayout) rootView, clPrice, imIcon, llTopupGift,
          mainConstraint, tvBonus, tvName, tvPrice);
    }
    // Example: if only tvName is absent, the first four lookups pass, id holds R.id.tvName, and
    // getResourceName gives its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
