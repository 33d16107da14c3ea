/*
 * Inflates or wraps content_custom_data_choose_kuota_size and binds seventeen views: two text
 * views and two images, then a CardView, an image, two more texts and a button. After those come a
 * quota row and a validity row, each a TextView, an EditText and an IndicatorSeekBar, with a
 * GraphView between them and a price text at the end. Both inflate overloads pass the new root to
 * bind, which looks the ids up in field order and stops at the first missing one. The constructor
 * is private, so every binding that exists has all seventeen references set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;
import com.ixranix.bimatri.customsview.GraphView;
import com.ixranix.bimatri.customsview.indicatorseekbar.IndicatorSeekBar;

/**
 * Holds the views of content_custom_data_choose_kuota_size that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentCustomDataChooseKuotaSizeBinding implements ViewBinding {
  /**
   * Public, and the same object getRoot() returns. bind casts the incoming view to LinearLayout,
   * so another root class ends in ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomDataTitle;

  @NonNull
  public final TextView tvCustomDataDescription;

  @NonNull
  public final ImageView ivCustomDataIcon;

  @NonNull
  public final ImageView ivCustomDefaultIcon;

  @NonNull
  public final CardView cardCustomDataRecommend;

  @NonNull
  public final ImageView imgRecommendedAndLastPurchase;

  @NonNull
  public final TextView tvTitleRecommendedAndLastPurchase;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final Button btnTryNow;

  @NonNull
  public final TextView tvQuota;

  /**
   * Paired in the layout with tvQuota and seekBarQuota. This class only holds the three views and
   * links none of them, so any syncing between a typed value and the slider is left to whoever
   * uses the binding.
   */
  @NonNull
  public final EditText etQuota;

  /**
   * Declared with the app's own IndicatorSeekBar type, so the view under this id in the layout
   * must be that class or a subclass. Otherwise assigning the lookup result fails with
   * ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekBarQuota;

  @NonNull
  public final GraphView viewGraph;

  @NonNull
  public final TextView tvValidity;

  /**
   * Counterpart of etQuota for the validity row; the same rule holds that this binding does
   * nothing to keep it in step with seekBarValidity.
   */
  @NonNull
  public final EditText etValidity;

  @NonNull
  public final IndicatorSeekBar seekBarValidity;

  @NonNull
  public final TextView tvPrice;

  private ContentCustomDataChooseKuotaSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomDataTitle, @NonNull TextView tvCustomDataDescription, @NonNull ImageView ivCustomDataIcon, @NonNull ImageView ivCustomDefaultIcon, @NonNull CardView cardCustomDataRecommend, @NonNull ImageView imgRecommendedAndLastPurchase, @NonNull TextView tvTitleRecommendedAndLastPurchase, @NonNull TextView tvProductName, @NonNull Button btnTryNow, @NonNull TextView tvQuota, @NonNull EditText etQuota, @NonNull IndicatorSeekBar seekBarQuota, @NonNull GraphView viewGraph, @NonNull TextView tvValidity, @NonNull EditText etValidity, @NonNull IndicatorSeekBar seekBarValidity, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCustomDataTitle = tvCustomDataTitle;
    this.tvCustomDataDescription = tvCustomDataDescription;
    this.ivCustomDataIcon = ivCustomDataIcon;
    this.ivCustomDefaultIcon = ivCustomDefaultIcon;
    this.cardCustomDataRecommend = cardCustomDataRecommend;
    this.imgRecommendedAndLastPurchase = imgRecommendedAndLastPurchase;
    this.tvTitleRecommendedAndLastPurchase = tvTitleRecommendedAndLastPurchase;
    this.tvProductName = tvProductName;
    this.btnTryNow = btnTryNow;
    this.tvQuota = tvQuota;
    this.etQuota = etQuota;
    this.seekBarQuota = seekBarQuota;
    this.viewGraph = viewGraph;
    this.tvValidity = tvValidity;
    this.etValidity = etValidity;
    this.seekBarValidity = seekBarValidity;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomDataChooseKuotaSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomDataChooseKuotaSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root and not the parent.
    // Attaching, when asked for, happens by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_custom_data_choose_kuota_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomDataChooseKuotaSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight of the first nine ids here are also bound by ContentHomeBuyCustomDataBinding;
      // cardCustomDataRecommend is the extra one. Each lookup searches only within the root passed
      // in, so sharing ids across the two layouts causes no clash.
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

      id = R.id.ivCustomDataIcon;
      ImageView ivCustomDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDataIcon == null) {
        break missingId;
      }

      id = R.id.ivCustomDefaultIcon;
      ImageView ivCustomDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDefaultIcon == null) {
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

      id = R.id.btnTryNow;
      Button btnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.etQuota;
      EditText etQuota = ViewBindings.findChildViewById(rootView, id);
      if (etQuota == null) {
        break missingId;
      }

      id = R.id.seekBarQuota;
      IndicatorSeekBar seekBarQuota = ViewBindings.findChildViewById(rootView, id);
      if (seekBarQuota == null) {
        break missingId;
      }

      id = R.id.viewGraph;
      GraphView viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.etValidity;
      EditText etValidity = ViewBindings.findChildViewById(rootView, id);
      if (etValidity == null) {
        break missingId;
      }

      id = R.id.seekBarValidity;
      IndicatorSeekBar seekBarValidity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarValidity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Arguments must follow the constructor's
      // parameter order. Swapping two views of the same type, such as etQuota and etValidity or
      // the two seek bars, would still compile but would bind the wrong view.
      return new ContentCustomDataChooseKuotaSizeBinding((LinearLayout) rootView, tvCustomDataTitle, tvCustomDataDescription, ivCustomDataIcon, ivCustomDefaultIcon, cardCustomDataRecommend, imgRecommendedAndLastPurchase, tvTitleRecommendedAndLastPurchase, tvProductName, btnTryNow, tvQuota, etQuota, seekBarQuota, viewGraph, tvValidity, etValidity, seekBarValidity, tvPrice);
    }
    // Example: every check up to seekBarValidity passes and tvPrice is missing. id was last set to
    // R.id.tvPrice, so the message names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
