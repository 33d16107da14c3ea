/*
 * Exposes the item_banner_entertainment layout as typed fields: an ImageView, two
 * MaterialTextViews and a plain View under a MaterialCardView root. The two inflate overloads
 * create the view tree and pass it to bind. bind locates the four children by ID in order and
 * either returns a complete binding with final fields or throws, naming the first ID it could not
 * find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class ItemBannerEntertainmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View viewShadowText;

  private ItemBannerEntertainmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgBanner, @NonNull MaterialTextView tvContent,
      @NonNull MaterialTextView tvTitle, @NonNull View viewShadowText) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewShadowText = viewShadowText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can build matching layout params. false keeps the view detached
    // until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and falls through to the throw.
    // Otherwise the block leaves only through the return inside it.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewShadowText;
      View viewShadowText = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowText == null) {
        break missingId;
      }

      return new ItemBannerEntertainmentBinding((MaterialCardView) rootView, imgBanner, tvContent,
          tvTitle, viewShadowText);
    }
    // For example, if only viewShadowText is absent, the first three checks pass and the message
    // ends with id/viewShadowText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
