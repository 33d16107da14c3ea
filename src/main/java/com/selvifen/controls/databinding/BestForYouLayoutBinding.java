/*
 * A view binding holding typed references to the root of best_for_you_layout and three of its
 * children. inflate builds the layout unattached, adds it to the parent only on request, and hands
 * it to bind. bind looks up each required child by ID and either builds the binding or throws,
 * naming the first ID it could not find. All fields are final and set once in the private
 * constructor.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class BestForYouLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bfyView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final AppCompatImageView ivTreasure;

  @NonNull
  public final CustomTextView tvTreasure;

  private BestForYouLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bfyView, @NonNull ImageView icArrow,
      @NonNull AppCompatImageView ivTreasure, @NonNull CustomTextView tvTreasure) {
    this.rootView = rootView;
    this.bfyView = bfyView;
    this.icArrow = icArrow;
    this.ivTreasure = ivTreasure;
    this.tvTreasure = tvTreasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestForYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's XML layout params against,
    // so the root is returned without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestForYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so the returned view is always the layout root; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.best_for_you_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestForYouLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    missingId: {
      // bfyView is the root cast, not a child lookup, so it and rootView are the same object; a
      // root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout bfyView = (ConstraintLayout) rootView;

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ivTreasure;
      AppCompatImageView ivTreasure = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasure == null) {
        break missingId;
      }

      id = R.id.tvTreasure;
      CustomTextView tvTreasure = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasure == null) {
        break missingId;
      }

      return new BestForYouLayoutBinding((ConstraintLayout) rootView, bfyView, icArrow, ivTreasure,
          tvTreasure);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // e.g. a missing tvTreasure yields its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
