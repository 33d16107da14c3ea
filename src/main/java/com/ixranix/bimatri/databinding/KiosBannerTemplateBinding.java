/*
 * Wraps one inflated layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload loads the layout resource and hands the root to
 * bind. Bind looks up each required child in a fixed order and builds the object through the
 * private constructor. A missing child stops binding with a NullPointerException naming the first
 * absent id, so a returned instance has every field set. The root view is stored twice, as
 * rootView and kiosCard, both pointing at the same ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class KiosBannerTemplateBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; bind passes this same object
   * again as kiosCard.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmountLayout;

  @NonNull
  public final ConstraintLayout clDefaultLayout;

  @NonNull
  public final CardView cvAddImage;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvSellImage;

  @NonNull
  public final CardView cvSellPulsaImage;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivCredit;

  @NonNull
  public final AppCompatImageView ivGlobe;

  @NonNull
  public final AppCompatImageView ivKios;

  @NonNull
  public final AppCompatImageView ivKiosPin;

  @NonNull
  public final ConstraintLayout kiosBanner;

  /**
   * Not found by an id lookup: bind assigns the root itself here, so kiosCard and rootView are the
   * same instance, and a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout kiosCard;

  @NonNull
  public final LinearLayout llSellData;

  @NonNull
  public final LinearLayout llSellPulsa;

  @NonNull
  public final AppCompatImageView moreIcon2;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final CustomTextView tvDesc1;

  @NonNull
  public final CustomTextView tvDesc2;

  @NonNull
  public final CustomTextView tvJoin;

  @NonNull
  public final CustomTextView tvJoinNow;

  @NonNull
  public final CustomTextView tvMoreText;

  @NonNull
  public final CustomTextView tvSellPulsaText;

  @NonNull
  public final CustomTextView tvSellText;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView tvTitle2;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling; the constructor itself only stores references and performs no checks.
   */
  private KiosBannerTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmountLayout, @NonNull ConstraintLayout clDefaultLayout,
      @NonNull CardView cvAddImage, @NonNull CardView cvImage, @NonNull CardView cvSellImage,
      @NonNull CardView cvSellPulsaImage, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivCredit, @NonNull AppCompatImageView ivGlobe,
      @NonNull AppCompatImageView ivKios, @NonNull AppCompatImageView ivKiosPin,
      @NonNull ConstraintLayout kiosBanner, @NonNull ConstraintLayout kiosCard,
      @NonNull LinearLayout llSellData, @NonNull LinearLayout llSellPulsa,
      @NonNull AppCompatImageView moreIcon2, @NonNull View seprator,
      @NonNull CustomTextView tvDesc1, @NonNull CustomTextView tvDesc2,
      @NonNull CustomTextView tvJoin, @NonNull CustomTextView tvJoinNow,
      @NonNull CustomTextView tvMoreText, @NonNull CustomTextView tvSellPulsaText,
      @NonNull CustomTextView tvSellText, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitle1, @NonNull CustomTextView tvTitle2) {
    this.rootView = rootView;
    this.clAmountLayout = clAmountLayout;
    this.clDefaultLayout = clDefaultLayout;
    this.cvAddImage = cvAddImage;
    this.cvImage = cvImage;
    this.cvSellImage = cvSellImage;
    this.cvSellPulsaImage = cvSellPulsaImage;
    this.ivAdd = ivAdd;
    this.ivCredit = ivCredit;
    this.ivGlobe = ivGlobe;
    this.ivKios = ivKios;
    this.ivKiosPin = ivKiosPin;
    this.kiosBanner = kiosBanner;
    this.kiosCard = kiosCard;
    this.llSellData = llSellData;
    this.llSellPulsa = llSellPulsa;
    this.moreIcon2 = moreIcon2;
    this.seprator = seprator;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvJoin = tvJoin;
    this.tvJoinNow = tvJoinNow;
    this.tvMoreText = tvMoreText;
    this.tvSellPulsaText = tvSellPulsaText;
    this.tvSellText = tvSellText;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Satisfies ViewBinding, letting code that only knows the interface get the root; it returns the
   * same ConstraintLayout held in both rootView and kiosCard.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the inflater has nothing to build
   * the root's layout params from, and the view is left detached for the caller to place.
   */
  @NonNull
  public static KiosBannerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KiosBannerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.kios_banner_template, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. Ids are searched among its descendants, and
   * the root is cast to ConstraintLayout, so a root of another type throws ClassCastException once
   * the earlier lookups pass.
   */
  @NonNull
  public static KiosBannerTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it with id still set to that
    // lookup's id, so only the first missing view in this order is reported; for example, if both
    // tvDesc1 and tvTitle were absent, the message would name tvDesc1.
    missingId: {
      id = R.id.clAmountLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the id.
      ConstraintLayout clAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAmountLayout == null) {
        break missingId;
      }

      id = R.id.clDefaultLayout;
      ConstraintLayout clDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultLayout == null) {
        break missingId;
      }

      id = R.id.cvAddImage;
      CardView cvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (cvAddImage == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvSellImage;
      CardView cvSellImage = ViewBindings.findChildViewById(rootView, id);
      if (cvSellImage == null) {
        break missingId;
      }

      id = R.id.cvSellPulsaImage;
      CardView cvSellPulsaImage = ViewBindings.findChildViewById(rootView, id);
      if (cvSellPulsaImage == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCredit;
      AppCompatImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.ivGlobe;
      AppCompatImageView ivGlobe = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobe == null) {
        break missingId;
      }

      id = R.id.ivKios;
      AppCompatImageView ivKios = ViewBindings.findChildViewById(rootView, id);
      if (ivKios == null) {
        break missingId;
      }

      id = R.id.ivKiosPin;
      AppCompatImageView ivKiosPin = ViewBindings.findChildViewById(rootView, id);
      if (ivKiosPin == null) {
        break missingId;
      }

      id = R.id.kiosBanner;
      ConstraintLayout kiosBanner = ViewBindings.findChildViewById(rootView, id);
      if (kiosBanner == null) {
        break missingId;
      }

      // kiosCard is taken from the root itself rather than searched for, since the child search
      // never returns the root; this object is passed as both rootView and kiosCard.
      ConstraintLayout kiosCard = (ConstraintLayout) rootView;

      id = R.id.llSellData;
      LinearLayout llSellData = ViewBindings.findChildViewById(rootView, id);
      if (llSellData == null) {
        break missingId;
      }

      id = R.id.llSellPulsa;
      LinearLayout llSellPulsa = ViewBindings.findChildViewById(rootView, id);
      if (llSellPulsa == null) {
        break missingId;
      }

      id = R.id.moreIcon2;
      AppCompatImageView moreIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon2 == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      CustomTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      CustomTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      CustomTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      CustomTextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvMoreText;
      CustomTextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tvSellPulsaText;
      CustomTextView tvSellPulsaText = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPulsaText == null) {
        break missingId;
      }

      id = R.id.tvSellText;
      CustomTextView tvSellText = ViewBindings.findChildViewById(rootView, id);
      if (tvSellText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root appears twice in the argument list: first as rootView and again in the kiosCard
      // position.
      return new KiosBannerTemplateBinding(kiosCard, clAmountLayout, clDefaultLayout, cvAddImage,
          cvImage, cvSellImage, cvSellPulsaImage, ivAdd, ivCredit, ivGlobe, ivKios, ivKiosPin,
          kiosBanner, kiosCard, llSellData, llSellPulsa, moreIcon2, seprator, tvDesc1, tvDesc2,
          tvJoin, tvJoinNow, tvMoreText, tvSellPulsaText, tvSellText, tvTitle, tvTitle1, tvTitle2);
    }
    // Reached only through a break, so id is the first lookup that returned null; getResourceName
    // expands it to its full package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled object means no caller ever holds a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
