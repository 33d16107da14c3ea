/*
 * Gives typed access to the views of the contextual_template layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves twelve child ids in a fixed order, returns a binding only when all are found, and
 * otherwise throws with the first missing id's name. The fields are final and set once, so a
 * binding never switches to another view tree.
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
import com.selvifen.controls.DCRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ContextualTemplateBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the root to ConstraintLayout, so a layout with
   * another root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final CustomTextView limitedOffer;

  @NonNull
  public final ConstraintLayout llCounter;

  @NonNull
  public final MaterialCardView mcEcNote;

  @NonNull
  public final DCRecyclerView rvContextual;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvEcDescription;

  @NonNull
  public final CustomTextView tvEcTittle;

  @NonNull
  public final CustomTextView tvEndText;

  @NonNull
  public final CustomTextView tvEndTextValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * This is reached only from bind, after all twelve lookups succeeded, so none of these
   * references is null.
   */
  private ContextualTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView ivPromo,
      @NonNull CustomTextView limitedOffer, @NonNull ConstraintLayout llCounter,
      @NonNull MaterialCardView mcEcNote, @NonNull DCRecyclerView rvContextual,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvEcDescription,
      @NonNull CustomTextView tvEcTittle, @NonNull CustomTextView tvEndText,
      @NonNull CustomTextView tvEndTextValue, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivPromo = ivPromo;
    this.limitedOffer = limitedOffer;
    this.llCounter = llCounter;
    this.mcEcNote = mcEcNote;
    this.rvContextual = rvContextual;
    this.shimmerView = shimmerView;
    this.tvEcDescription = tvEcDescription;
    this.tvEcTittle = tvEcTittle;
    this.tvEndText = tvEndText;
    this.tvEndTextValue = tvEndTextValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root rather than parent,
    // which bind could not use. When attachToParent is true the root is added afterwards, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.contextual_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualTemplateBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, so the code after this
    // block reports the first absent view in the order below. For example, a missing ivPromo is
    // reported even if tvTitle is also missing.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.limitedOffer;
      CustomTextView limitedOffer = ViewBindings.findChildViewById(rootView, id);
      if (limitedOffer == null) {
        break missingId;
      }

      id = R.id.llCounter;
      ConstraintLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.mcEcNote;
      MaterialCardView mcEcNote = ViewBindings.findChildViewById(rootView, id);
      if (mcEcNote == null) {
        break missingId;
      }

      id = R.id.rvContextual;
      // rvContextual must be a DCRecyclerView. A view of another class under this id throws a
      // ClassCastException instead of yielding null.
      DCRecyclerView rvContextual = ViewBindings.findChildViewById(rootView, id);
      if (rvContextual == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvEcDescription;
      CustomTextView tvEcDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEcDescription == null) {
        break missingId;
      }

      id = R.id.tvEcTittle;
      CustomTextView tvEcTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTittle == null) {
        break missingId;
      }

      id = R.id.tvEndText;
      CustomTextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tvEndTextValue;
      CustomTextView tvEndTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTextValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing id is always reported
      // before a wrong root type.
      return new ContextualTemplateBinding((ConstraintLayout) rootView, constraint, ivPromo,
          limitedOffer, llCounter, mcEcNote, rvContextual, shimmerView, tvEcDescription, tvEcTittle,
          tvEndText, tvEndTextValue, tvTitle);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
