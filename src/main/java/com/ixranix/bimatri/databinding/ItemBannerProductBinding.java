/*
 * Binds the item_banner_product layout to typed fields. Its CardView root is also exposed as
 * contentImgBanner, alongside a nested CardView, a LinearLayoutCompat, an ImageView and an
 * AppCompatTextView. Both inflate overloads create the tree and delegate to bind. bind casts the
 * root, then resolves the four children in order, returning only when all are present and throwing
 * on the first one missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemBannerProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the cast root.
   */
  @NonNull
  public final CardView contentImgBanner;

  @NonNull
  public final CardView cvTag;

  @NonNull
  public final LinearLayoutCompat cvTagBackground;

  @NonNull
  public final ImageView imgNoTitleBanner;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  private ItemBannerProductBinding(@NonNull CardView rootView,
      @NonNull CardView contentImgBanner, @NonNull CardView cvTag,
      @NonNull LinearLayoutCompat cvTagBackground, @NonNull ImageView imgNoTitleBanner,
      @NonNull AppCompatTextView tvTagTitle) {
    this.rootView = rootView;
    this.contentImgBanner = contentImgBanner;
    this.cvTag = cvTag;
    this.cvTagBackground = cvTagBackground;
    this.imgNoTitleBanner = imgNoTitleBanner;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added below, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.item_banner_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only descendants of the root, never the
      // root itself. A root of another type throws ClassCastException before any child is checked.
      CardView contentImgBanner = (CardView) rootView;

      id = R.id.cvTag;
      CardView cvTag = ViewBindings.findChildViewById(rootView, id);
      if (cvTag == null) {
        break missingId;
      }

      id = R.id.cvTagBackground;
      LinearLayoutCompat cvTagBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvTagBackground == null) {
        break missingId;
      }

      id = R.id.imgNoTitleBanner;
      ImageView imgNoTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTitleBanner == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      AppCompatTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      return new ItemBannerProductBinding((CardView) rootView, contentImgBanner, cvTag,
          cvTagBackground, imgNoTitleBanner, tvTagTitle);
    }
    // For example, a layout missing cvTagBackground stops right after cvTag is found, and the
    // message names package:id/cvTagBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
