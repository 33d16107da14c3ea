/*
 * Binds the views of the template_packs_grid_card_zq layout, whose root is a RelativeLayout, to
 * typed final fields. Both inflate methods inflate that layout and hand the root to bind. bind
 * checks eight required children in order and either throws a NullPointerException naming the
 * first missing id or builds the instance. The root is held twice, as rootView and as clMain.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplatePacksGridCardZqBinding implements ViewBinding {
  @NonNull
    public final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object as rootView.
   */
  @NonNull
    public final RelativeLayout clMain;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatImageView imIconMore;

  @NonNull
    public final LinearLayout llBottom;

  @NonNull
    public final LinearLayout llTitle;

  @NonNull
  public final CustomTextView tvBestOffer;

  @NonNull
  public final CustomTextView tvDiscountLabel;

  @NonNull
  public final CustomTextView tvDiscountLabelVal;

  @NonNull
  public final CustomTextView tvShowAll;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private TemplatePacksGridCardZqBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clMain, @NonNull AppCompatImageView imIcon,
      @NonNull AppCompatImageView imIconMore, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTitle, @NonNull CustomTextView tvBestOffer,
      @NonNull CustomTextView tvDiscountLabel, @NonNull CustomTextView tvDiscountLabelVal,
      @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imIcon = imIcon;
    this.imIconMore = imIconMore;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.tvBestOffer = tvBestOffer;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountLabelVal = tvDiscountLabelVal;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePacksGridCardZqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePacksGridCardZqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when attachToParent
    // is true; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.template_packs_grid_card_zq, parent, false);
    // Attachment is done by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of an inflated view, setting id before each lookup so that a
   * failed lookup leaves id naming that view. If both imIconMore and tvShowAll are missing, the
   * break after imIconMore ends the lookups and the message names imIconMore.
   */
  @NonNull
  public static TemplatePacksGridCardZqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a RelativeLayout fails
      // with a ClassCastException and never reaches the missing-id message.
      RelativeLayout clMain = (RelativeLayout) rootView;

      id = R.id.imIcon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.imIconMore;
      AppCompatImageView imIconMore = ViewBindings.findChildViewById(rootView, id);
      if (imIconMore == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvBestOffer;
      CustomTextView tvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffer == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      CustomTextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabelVal;
      CustomTextView tvDiscountLabelVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabelVal == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new TemplatePacksGridCardZqBinding((RelativeLayout) rootView, clMain, imIcon,
          imIconMore, llBottom, llTitle, tvBestOffer, tvDiscountLabel, tvDiscountLabelVal,
          tvShowAll);
    }
    // Each break follows an assignment to id, so it holds the id of the failed lookup;
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
