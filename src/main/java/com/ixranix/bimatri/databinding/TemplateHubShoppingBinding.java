/*
 * Gives typed access to the template_hub_shopping layout: a title and label, an image, a divider,
 * a show-all card with its text and a product RecyclerView under a ConstraintLayout root. Inflate
 * builds the root and delegates to bind. Bind checks seven children in a fixed order and throws on
 * the first absent one, so a returned binding never holds a null view. Callers set the list's
 * adapter and handle the show-all card through the public fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class TemplateHubShoppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appCompatImageView;

  @NonNull
  public final CustomTextView customTextView;

  /**
   * Stored as plain View, so the lookup succeeds whatever view class carries this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView mcvShowAll;

  /**
   * A plain androidx RecyclerView; the binding only exposes it, so the caller must attach an
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final CustomTextView tvTitle;

  private TemplateHubShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCompatImageView, @NonNull CustomTextView customTextView,
      @NonNull View divider, @NonNull MaterialCardView mcvShowAll,
      @NonNull RecyclerView rvProductList, @NonNull CustomTextView tvSeeAll,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.customTextView = customTextView;
    this.divider = divider;
    this.mcvShowAll = mcvShowAll;
    this.rvProductList = rvProductList;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateHubShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateHubShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so passing attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.template_hub_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateHubShoppingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      ImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup reaches any descendant of the root, not just direct children, and returns null
      // when the ID is absent from the tree.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mcvShowAll;
      MaterialCardView mcvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvShowAll == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // After all seven lookups pass, the root is cast to ConstraintLayout; a layout with another
      // root type throws ClassCastException here.
      return new TemplateHubShoppingBinding((ConstraintLayout) rootView, appCompatImageView,
          customTextView, divider, mcvShowAll, rvProductList, tvSeeAll, tvTitle);
    }
    // Only the first missing view is reported; for example, if rvProductList and tvTitle are both
    // absent, the message names the list's full resource name ending in ":id/rvProductList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
