/*
 * Gives typed access to the views of the item_impoin_template layout. inflate builds the view
 * tree, bind looks up each required child by ID, and the private constructor stores the results in
 * public final fields. Both inflate overloads end in bind, so an instance either holds a reference
 * for every field or is never created: if any of the seven child IDs is missing, bind throws
 * instead of returning a partial object. The top view of the layout must be a MaterialCardView,
 * because bind casts it to that type.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemImpoinTemplateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivImpoin;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearProgressIndicator progressImPoin;

  @NonNull
  public final CustomTextView tvImPoinAvalible;

  @NonNull
  public final CustomTextView tvImpoinActualPrice;

  @NonNull
  public final CustomTextView tvImpoinPrice;

  @NonNull
  public final CustomTextView tvImpoinTitle;

  private ItemImpoinTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivImpoin, @NonNull MaterialCardView materialCardView,
      @NonNull LinearProgressIndicator progressImPoin, @NonNull CustomTextView tvImPoinAvalible,
      @NonNull CustomTextView tvImpoinActualPrice, @NonNull CustomTextView tvImpoinPrice,
      @NonNull CustomTextView tvImpoinTitle) {
    this.rootView = rootView;
    this.ivImpoin = ivImpoin;
    this.materialCardView = materialCardView;
    this.progressImPoin = progressImPoin;
    this.tvImPoinAvalible = tvImPoinAvalible;
    this.tvImpoinActualPrice = tvImpoinActualPrice;
    this.tvImpoinPrice = tvImpoinPrice;
    this.tvImpoinTitle = tvImpoinTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpoinTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpoinTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand afterwards, so bind
    // always receives the inflated root. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_impoin_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpoinTemplateBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // first child that was not found, which the error message then names.
    int id;
    missingId: {
      // Lookups run in field order, so a layout lacking both ivImpoin and tvImpoinTitle reports
      // ivImpoin.
      id = R.id.ivImpoin;
      AppCompatImageView ivImpoin = ViewBindings.findChildViewById(rootView, id);
      if (ivImpoin == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.progressImPoin;
      LinearProgressIndicator progressImPoin = ViewBindings.findChildViewById(rootView, id);
      if (progressImPoin == null) {
        break missingId;
      }

      id = R.id.tvImPoinAvalible;
      CustomTextView tvImPoinAvalible = ViewBindings.findChildViewById(rootView, id);
      if (tvImPoinAvalible == null) {
        break missingId;
      }

      id = R.id.tvImpoinActualPrice;
      CustomTextView tvImpoinActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinActualPrice == null) {
        break missingId;
      }

      id = R.id.tvImpoinPrice;
      CustomTextView tvImpoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinPrice == null) {
        break missingId;
      }

      id = R.id.tvImpoinTitle;
      CustomTextView tvImpoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a MaterialCardView.
      return new ItemImpoinTemplateBinding((MaterialCardView) rootView, ivImpoin, materialCardView,
          progressImPoin, tvImPoinAvalible, tvImpoinActualPrice, tvImpoinPrice, tvImpoinTitle);
    }
    // Turns the numeric ID into its resource name, for example
    // com.selvifen.uitemplates:id/tvImpoinPrice if that lookup failed, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
