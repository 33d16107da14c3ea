/*
 * Binds the item layout product_per_sub_cat_item_view, whose root is a RelativeLayout, to sixteen
 * typed children: four CardViews, one AppCompatButton, a ConstraintLayout, a LinearLayoutCompat,
 * three ImageViews, five TextViews and one AppCompatTextView. inflate creates the tree and hands
 * it to bind. bind resolves each child id in the order the fields are declared and constructs the
 * holder only when all sixteen are present. A caller that keeps the binding can then set images
 * and texts without further lookups. A missing or differently typed view makes bind throw instead
 * of returning a partial binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ProductPerSubCatItemViewBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the ConstraintLayout roots of the popout bindings. getRoot()
   * returns it with that type, so callers can use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout cardOverLay;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cvTag;

  @NonNull
  public final LinearLayoutCompat cvTagBackground;

  @NonNull
  public final ImageView imageViewDelete1;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CardView mainProductView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDataPackageBonus;

  @NonNull
  public final TextView tvDataPackageDiscount;

  @NonNull
  public final TextView tvDataPackagePrice;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  @NonNull
  public final TextView tvTitleDataPackage;

  /**
   * Takes the views in declaration order. Because it is private, only bind can pass them in, and
   * bind does so after checking each lookup, which keeps every public field non-null.
   */
  private ProductPerSubCatItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bannerLayout, @NonNull AppCompatButton btnBuy,
      @NonNull ConstraintLayout cardOverLay, @NonNull CardView cardView5, @NonNull CardView cvTag,
      @NonNull LinearLayoutCompat cvTagBackground, @NonNull ImageView imageViewDelete1,
      @NonNull ImageView imgBanner, @NonNull ImageView ivProduct, @NonNull CardView mainProductView,
      @NonNull TextView textView7, @NonNull TextView tvDataPackageBonus,
      @NonNull TextView tvDataPackageDiscount, @NonNull TextView tvDataPackagePrice,
      @NonNull AppCompatTextView tvTagTitle, @NonNull TextView tvTitleDataPackage) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnBuy = btnBuy;
    this.cardOverLay = cardOverLay;
    this.cardView5 = cardView5;
    this.cvTag = cvTag;
    this.cvTagBackground = cvTagBackground;
    this.imageViewDelete1 = imageViewDelete1;
    this.imgBanner = imgBanner;
    this.ivProduct = ivProduct;
    this.mainProductView = mainProductView;
    this.textView7 = textView7;
    this.tvDataPackageBonus = tvDataPackageBonus;
    this.tvDataPackageDiscount = tvDataPackageDiscount;
    this.tvDataPackagePrice = tvDataPackagePrice;
    this.tvTagTitle = tvTagTitle;
    this.tvTitleDataPackage = tvTitleDataPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPerSubCatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPerSubCatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root LayoutParams from parent without
    // adding it, which suits containers that attach their children themselves.
    View root = inflater.inflate(R.layout.product_per_sub_cat_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPerSubCatItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in a fixed order, each searching rootView's descendants, so binding cost
    // grows with the item's view count. The first failure skips every later lookup.
    missingId: {
      id = R.id.banner_layout;
      CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cardOverLay;
      ConstraintLayout cardOverLay = ViewBindings.findChildViewById(rootView, id);
      if (cardOverLay == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cvTag;
      CardView cvTag = ViewBindings.findChildViewById(rootView, id);
      if (cvTag == null) {
        break missingId;
      }

      id = R.id.cvTagBackground;
      // The declared type must match the inflated class. If this id were inflated as a plain
      // LinearLayout, which is not a LinearLayoutCompat, the implicit cast on this assignment
      // would throw ClassCastException before the null check runs.
      LinearLayoutCompat cvTagBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvTagBackground == null) {
        break missingId;
      }

      id = R.id.imageViewDelete1;
      ImageView imageViewDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete1 == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.main_product_view;
      CardView mainProductView = ViewBindings.findChildViewById(rootView, id);
      if (mainProductView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvDataPackageBonus;
      TextView tvDataPackageBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackageBonus == null) {
        break missingId;
      }

      id = R.id.tvDataPackageDiscount;
      TextView tvDataPackageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackageDiscount == null) {
        break missingId;
      }

      id = R.id.tvDataPackagePrice;
      TextView tvDataPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      AppCompatTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDataPackage;
      TextView tvTitleDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDataPackage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. It runs only after all
      // lookups succeed, so a wrong root type surfaces as ClassCastException, not as the
      // missing-view message.
      return new ProductPerSubCatItemViewBinding((RelativeLayout) rootView, bannerLayout, btnBuy,
          cardOverLay, cardView5, cvTag, cvTagBackground, imageViewDelete1, imgBanner, ivProduct,
          mainProductView, textView7, tvDataPackageBonus, tvDataPackageDiscount, tvDataPackagePrice,
          tvTagTitle, tvTitleDataPackage);
    }
    // For example, if img_banner is absent, the first seven lookups succeed and id is left at
    // R.id.img_banner. The message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
