/*
 * Binds the row_template_imstore layout to typed view fields so callers skip repeated id lookups.
 * Either inflate overload builds the view tree and hands it to bind, which looks up each required
 * child by id in a fixed order and calls the private constructor only after all of them are found.
 * A binding that is returned therefore holds every view. If any child is absent, bind stops at the
 * first one and throws NullPointerException naming that id. The root ConstraintLayout is exposed
 * both as rootView and as mainConstraint.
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

public final class RowTemplateImstoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private RowTemplateImstoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLike, @NonNull LinearLayout llPrice,
      @NonNull ConstraintLayout mainConstraint, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clPrice = clPrice;
    this.constraint = constraint;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.llPrice = llPrice;
    this.mainConstraint = mainConstraint;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTemplateImstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTemplateImstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params for the
    // root, and attaching is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_template_imstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTemplateImstoreBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, so the constructor call at its end
    // runs only when all ten children were found.
    missingId: {
      id = R.id.clHeader;
      // findChildViewById yields null when no view under rootView carries this id. A view that has
      // the id but is of another class throws ClassCastException at this assignment instead.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.llPrice; that is harmless because no break
      // comes before id is reassigned. A root that is not a ConstraintLayout fails this cast.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowTemplateImstoreBinding((ConstraintLayout) rootView, clHeader, clPrice,
          constraint, ivIcon, ivLike, llPrice, mainConstraint, tvDiscardPrice, tvDiscount, tvPrice,
          tvTitle);
    }
    // Example: if the layout lacks tvDiscount, seven lookups succeed, id is R.id.tvDiscount at the
    // break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
