/*
 * Turns the fragment_status_page layout into one object holding typed, non-null references to its
 * child views, so callers can reach each widget without doing their own ID lookups. Both inflate
 * overloads end in bind. bind searches the inflated tree for every required ID in a fixed order
 * and calls the private constructor only when all of them are found. The first ID with no matching
 * view stops binding and is reported by name in a NullPointerException, so a returned instance
 * always has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.custombottomsheet.CustomBottomSheetLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentStatusPageBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object that was passed to bind, cast to
   * ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbClose;

  @NonNull
  public final CustomMaterialButton cbTransaction;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final CustomBottomSheetLayout llBottom;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final MaterialCardView mcNoteCard;

  @NonNull
  public final CustomRecyclerView rvBonusList;

  @NonNull
  public final CustomTextView tvBonus;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvMes;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvPayment;

  @NonNull
  public final CustomTextView tvPurchase;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager vpBanners;

  /**
   * Private, so instances come only from bind; it stores each reference as given and relies on
   * bind having rejected every null beforehand.
   */
  private FragmentStatusPageBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton cbClose,
      @NonNull CustomMaterialButton cbTransaction, @NonNull ConstraintLayout constraint,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutDetails,
      @NonNull CustomBottomSheetLayout llBottom, @NonNull LinearLayout llItems,
      @NonNull MaterialCardView mcNoteCard, @NonNull CustomRecyclerView rvBonusList,
      @NonNull CustomTextView tvBonus, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvHeading, @NonNull CustomTextView tvMes,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvPayment,
      @NonNull CustomTextView tvPurchase, @NonNull CustomTextView tvTotal,
      @NonNull CustomTextView tvTotalAmount, @NonNull View view2, @NonNull ViewPager vpBanners) {
    this.rootView = rootView;
    this.cbClose = cbClose;
    this.cbTransaction = cbTransaction;
    this.constraint = constraint;
    this.guideline7 = guideline7;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.layoutDetails = layoutDetails;
    this.llBottom = llBottom;
    this.llItems = llItems;
    this.mcNoteCard = mcNoteCard;
    this.rvBonusList = rvBonusList;
    this.tvBonus = tvBonus;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvMes = tvMes;
    this.tvNote = tvNote;
    this.tvPayment = tvPayment;
    this.tvPurchase = tvPurchase;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.view2 = view2;
    this.vpBanners = vpBanners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_
    // sizing attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. Passing the parent
    // still lets the root get LayoutParams from it, and false makes the inflater return the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_status_page, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // control falls to the error code below instead of the return. For example, if cbClose and
    // cbTransaction are found but constraint is not, id equals R.id.constraint when the block
    // exits and that name is reported; the views after it are never looked up.
    missingId: {
      id = R.id.cbClose;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result type is inferred from the variable, so a view with the right ID but an
      // unrelated class fails here with ClassCastException rather than returning null.
      CustomButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cbTransaction;
      CustomMaterialButton cbTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cbTransaction == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llBottom;
      CustomBottomSheetLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.mcNoteCard;
      MaterialCardView mcNoteCard = ViewBindings.findChildViewById(rootView, id);
      if (mcNoteCard == null) {
        break missingId;
      }

      id = R.id.rvBonusList;
      CustomRecyclerView rvBonusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusList == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      CustomTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMes;
      CustomTextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      id = R.id.tvNote;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      CustomTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      CustomTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is typed as plain View, so a widget of any class with this ID satisfies the lookup.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vpBanners;
      ViewPager vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout. Arguments must follow the constructor's
      // parameter order: many share the CustomTextView type, so a swap would still compile.
      return new FragmentStatusPageBinding((ConstraintLayout) rootView, cbClose, cbTransaction,
          constraint, guideline7, ivArrow, ivIcon, layoutDetails, llBottom, llItems, mcNoteCard,
          rvBonusList, tvBonus, tvDate, tvHeading, tvMes, tvNote, tvPayment, tvPurchase, tvTotal,
          tvTotalAmount, view2, vpBanners);
    }
    // getResourceName turns the integer ID into its package:type/entry form, such as
    // com.ixranix.bimatri:id/tvNote when tvNote is the first missing view, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
