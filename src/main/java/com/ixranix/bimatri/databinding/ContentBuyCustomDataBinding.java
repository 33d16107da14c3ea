/*
 * Binds the nine child views of content_buy_custom_data to typed fields under a LinearLayout root.
 * inflate builds the layout and hands its root to bind. bind looks up each view by id in a fixed
 * order. At the first view it cannot find, it throws a NullPointerException naming that id rather
 * than returning a partly filled binding. The fields are final, so an instance keeps the views it
 * was bound to.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/** Binding for content_buy_custom_data: the buy tab's custom data card (title, description, icon, try-now button) and its last-purchase / recommendation card. */
public final class ContentBuyCustomDataBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, so this is the view a
   * caller adds to its hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and non-null because the private constructor runs only after bind has
   * found all of them.
   */
  @NonNull
  public final ImageView ivCustomDefaultIcon;

  @NonNull
  public final ImageView ivCustomDataIcon;

  @NonNull
  public final TextView tvCustomDataTitle;

  @NonNull
  public final TextView tvCustomDataDescription;

  @NonNull
  public final Button btnTryNow;

  @NonNull
  public final CardView cardCustomDataRecommend;

  @NonNull
  public final ImageView imgRecommendedAndLastPurchase;

  @NonNull
  public final TextView tvTitleRecommendedAndLastPurchase;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so bind is the only way to get an instance, which is what keeps the fields non-null.
   */
  private ContentBuyCustomDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCustomDefaultIcon, @NonNull ImageView ivCustomDataIcon, @NonNull TextView tvCustomDataTitle, @NonNull TextView tvCustomDataDescription, @NonNull Button btnTryNow, @NonNull CardView cardCustomDataRecommend, @NonNull ImageView imgRecommendedAndLastPurchase, @NonNull TextView tvTitleRecommendedAndLastPurchase, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivCustomDefaultIcon = ivCustomDefaultIcon;
    this.ivCustomDataIcon = ivCustomDataIcon;
    this.tvCustomDataTitle = tvCustomDataTitle;
    this.tvCustomDataDescription = tvCustomDataDescription;
    this.btnTryNow = btnTryNow;
    this.cardCustomDataRecommend = cardCustomDataRecommend;
    this.imgRecommendedAndLastPurchase = imgRecommendedAndLastPurchase;
    this.tvTitleRecommendedAndLastPurchase = tvTitleRecommendedAndLastPurchase;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBuyCustomDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBuyCustomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind needs; when asked, the root is then added to parent here.
    View root = inflater.inflate(R.layout.content_buy_custom_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBuyCustomDataBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view.
    int id;
    // A break from this labelled block skips the return and falls through to the error below.
    missingId: {
      id = R.id.ivCustomDefaultIcon;
      // Each lookup assigns to a typed local, so a view of another type under this id throws
      // ClassCastException here.
      ImageView ivCustomDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ivCustomDataIcon;
      ImageView ivCustomDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDataIcon == null) {
        break missingId;
      }

      id = R.id.tvCustomDataTitle;
      TextView tvCustomDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDataTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomDataDescription;
      TextView tvCustomDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDataDescription == null) {
        break missingId;
      }

      id = R.id.btnTryNow;
      Button btnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.cardCustomDataRecommend;
      CardView cardCustomDataRecommend = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomDataRecommend == null) {
        break missingId;
      }

      id = R.id.imgRecommendedAndLastPurchase;
      ImageView imgRecommendedAndLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendedAndLastPurchase == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendedAndLastPurchase;
      TextView tvTitleRecommendedAndLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendedAndLastPurchase == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ContentBuyCustomDataBinding((LinearLayout) rootView, ivCustomDefaultIcon, ivCustomDataIcon, tvCustomDataTitle, tvCustomDataDescription, btnTryNow, cardCustomDataRecommend, imgRecommendedAndLastPurchase, tvTitleRecommendedAndLastPurchase, tvProductName);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
