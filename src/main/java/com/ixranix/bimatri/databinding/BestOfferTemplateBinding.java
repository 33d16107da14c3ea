/*
 * Holds typed references to the views of the best_offer_template layout, so callers reach the
 * image, the three text views, the divider and the RecyclerView without repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required child
 * by ID and constructs the binding only when all six are found; otherwise it throws, naming the
 * first absent ID. All fields are final and set once in the private constructor, so an instance
 * refers to one fixed view tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class BestOfferTemplateBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the given view to
   * ConstraintLayout only after every child is found, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final View divider8;

  @NonNull
  public final RecyclerView rvBestOffer;

  @NonNull
  public final CustomTextView tvBestOfferHeaderTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  private BestOfferTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CustomTextView customTextView,
      @NonNull View divider8, @NonNull RecyclerView rvBestOffer,
      @NonNull CustomTextView tvBestOfferHeaderTitle, @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.customTextView = customTextView;
    this.divider8 = divider8;
    this.rvBestOffer = rvBestOffer;
    this.tvBestOfferHeaderTitle = tvBestOfferHeaderTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left false
    // here and done below with addView. A call with attachToParent true and a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.best_offer_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestOfferTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null and breaks out
    // of this block, id still names the absent view. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.rvBestOffer;
      RecyclerView rvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvBestOffer == null) {
        break missingId;
      }

      id = R.id.tvBestOfferHeaderTitle;
      CustomTextView tvBestOfferHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfferHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new BestOfferTemplateBinding((ConstraintLayout) rootView, appCompatImageView,
          customTextView, divider8, rvBestOffer, tvBestOfferHeaderTitle, tvShowAll);
    }
    // Turns the numeric ID into its resource name, so the exception message says which view the
    // layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
