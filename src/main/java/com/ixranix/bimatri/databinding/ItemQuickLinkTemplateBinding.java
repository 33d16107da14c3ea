/*
 * Collects typed references to the quick link item's views: the row, two frame containers, the
 * icon and pin images, a shimmer wrapper and the title. inflate builds the tree detached,
 * optionally attaches it, then calls bind. bind takes the root as cvRow and finds the six other
 * views by id in a fixed order. The first absent view ends the search with a NullPointerException
 * naming its id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
 * A view Binding object class for {@link com.ixranix.bimatri.R.layout.item_quick_link_template} layout file.
 * This class holds a direct reference to each view that has an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemQuickLinkTemplateBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The following views have IDs in the associated layout file.
   */
  @NonNull
  public final ConstraintLayout cvRow;

  @NonNull
  public final FrameLayout flPinContainer;

  @NonNull
  public final FrameLayout flQuick;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemQuickLinkTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvRow, @NonNull FrameLayout flPinContainer,
      @NonNull FrameLayout flQuick, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPin, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvRow = cvRow;
    this.flPinContainer = flPinContainer;
    this.flQuick = flQuick;
    this.ivIcon = ivIcon;
    this.ivPin = ivPin;
    this.sflIcon = sflIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLinkTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLinkTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the explicit addView below decides attachment. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_link_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLinkTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvRow is the root itself, cast without a lookup. It therefore can never be the missing id,
      // and it is the same object as rootView.
      ConstraintLayout cvRow = (ConstraintLayout) rootView;

      // Lookup order is flPinContainer, flQuick, ivIcon, ivPin, sflIcon, tvTitle. For example, if
      // both ivPin and tvTitle are absent, the search stops at ivPin, and only ivPin is reported.
      id = R.id.flPinContainer;
      FrameLayout flPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPinContainer == null) {
        break missingId;
      }

      id = R.id.flQuick;
      FrameLayout flQuick = ViewBindings.findChildViewById(rootView, id);
      if (flQuick == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and cvRow receive the same object.
      return new ItemQuickLinkTemplateBinding((ConstraintLayout) rootView, cvRow, flPinContainer,
          flQuick, ivIcon, ivPin, sflIcon, tvTitle);
    }
    // id is left at the failed lookup's value, and getResourceName converts it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
