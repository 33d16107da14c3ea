/*
 * Binds the square bordered item layout, whose root is a MaterialCardView holding an image view
 * and a shimmer view. inflate builds the tree and passes it to bind, which looks up the two
 * children by id and throws on the first one missing. The rlLayout field is not a child but the
 * root itself, so rlLayout and rootView always refer to the same card.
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

import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemRectSquareBorderTemplateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialCardView rlLayout;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  private ItemRectSquareBorderTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialCardView rlLayout,
      @NonNull ShimmerFrameLayout sflIcon) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlLayout = rlLayout;
    this.sflIcon = sflIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectSquareBorderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectSquareBorderTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_rect_square_border_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectSquareBorderTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves with id naming the view that was not found.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of searched for, since findChildViewById looks only
      // below the root; no id check is done for it.
      MaterialCardView rlLayout = (MaterialCardView) rootView;

      // Reached only after ivImage was found, so a missing sflIcon is reported by its own id.
      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      // The root is cast again here; both casts require a MaterialCardView root.
      return new ItemRectSquareBorderTemplateBinding((MaterialCardView) rootView, ivImage, rlLayout,
          sflIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
