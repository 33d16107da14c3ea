/*
 * Binds the contextual_promo_banner layout, whose root is a CardView holding three
 * AppCompatImageView children with the IDs iv_arrow, iv_pay_icon and ivPromo. inflate creates the
 * tree and passes it to bind. bind casts the root, looks the images up in that order and either
 * returns a binding with all four views or throws, naming the first absent ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContextualPromoBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This holds the same CardView as rootView, because bind sets both from the root.
   */
  @NonNull
  public final CardView cvPromo;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivPayIcon;

  @NonNull
  public final AppCompatImageView ivPromo;

  private ContextualPromoBannerBinding(@NonNull CardView rootView, @NonNull CardView cvPromo,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivPayIcon,
      @NonNull AppCompatImageView ivPromo) {
    this.rootView = rootView;
    this.cvPromo = cvPromo;
    this.ivArrow = ivArrow;
    this.ivPayIcon = ivPayIcon;
    this.ivPromo = ivPromo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent giving only layout params. attaching requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.contextual_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualPromoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card itself is the promo card.
      CardView cvPromo = (CardView) rootView;

      // cvPromo comes from a cast, since findChildViewById searches only the root's children. A
      // root that is not a CardView throws ClassCastException before any ID is checked.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      AppCompatImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      return new ContextualPromoBannerBinding((CardView) rootView, cvPromo, ivArrow, ivPayIcon,
          ivPromo);
    }
    // Reached only through break. For example, with iv_arrow found but iv_pay_icon absent, id is
    // R.id.iv_pay_icon, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
