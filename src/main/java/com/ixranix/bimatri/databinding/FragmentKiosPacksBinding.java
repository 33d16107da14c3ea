/*
 * Holds typed references to every view the kios packs fragment layout needs, so fragment code can
 * reach them without repeated id lookups. Instances come only from bind, either called directly on
 * an already inflated view or through the two inflate methods, which inflate
 * R.layout.fragment_kios_packs and then call bind. bind looks up each required view by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name;
 * otherwise it passes them all to the private constructor. The included no-data layout is exposed
 * as its own nested binding rather than as a bare view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomKiosBalance;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.RecipientNumberWidget;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * All fields are public, final and set once in the constructor, so one binding stays tied to one
 * inflated view tree; inflating or binding again yields a new instance rather than updating this
 * one.
 */
public final class FragmentKiosPacksBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it so a fragment can return
   * it as its content view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CustomButton btnBalance;

  @NonNull
  public final CustomMaterialButton btnCredit;

  @NonNull
  public final CustomButton btnDataPackage;

  @NonNull
  public final CustomMaterialButton btnInternet;

  @NonNull
  public final CustomTextView btnOpenContact;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final ConstraintLayout clInternet;

  @NonNull
  public final CoordinatorLayout clPulsaDataPack;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final CustomToastView ctKios;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomKiosBalance kiosBalance;

  /**
   * Nested binding for the layout included under id kiosQuotaNoData; its children are reached
   * through this object, since bind here looks up only the include's root.
   */
  @NonNull
  public final LayoutNoDataFoundBinding kiosQuotaNoData;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  @NonNull
  public final CustomRecyclerView rvKiosCredit;

  @NonNull
  public final ShimmerFrameLayout shimmerCreditView;

  @NonNull
  public final ShimmerFrameLayout shimmerSubCatgeoryView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlActivePack;

  @NonNull
  public final CustomTabLayout tlCategory;

  @NonNull
  public final CustomTabLayout tlSubCategory;

  @NonNull
  public final ViewPager2 vpCategoryPack;

  /**
   * Private, so a binding can be built only by bind, which has already checked that every argument
   * is non-null. The parameter order matches the call at the end of bind; adding a view means
   * changing the field list, this constructor and that call together.
   */
  private FragmentKiosPacksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull CustomButton btnBalance,
      @NonNull CustomMaterialButton btnCredit, @NonNull CustomButton btnDataPackage,
      @NonNull CustomMaterialButton btnInternet, @NonNull CustomTextView btnOpenContact,
      @NonNull ConstraintLayout clCredit, @NonNull ConstraintLayout clInternet,
      @NonNull CoordinatorLayout clPulsaDataPack, @NonNull ConstraintLayout clSelection,
      @NonNull CustomToastView ctKios, @NonNull CustomTextView customTextView2,
      @NonNull CustomTextView customTextView3, @NonNull CustomKiosBalance kiosBalance,
      @NonNull LayoutNoDataFoundBinding kiosQuotaNoData, @NonNull LinearLayout llBtnLayout,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecipientNumberWidget rnMobileNumber,
      @NonNull CustomRecyclerView rvKiosCredit, @NonNull ShimmerFrameLayout shimmerCreditView,
      @NonNull ShimmerFrameLayout shimmerSubCatgeoryView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTabLayout tlActivePack,
      @NonNull CustomTabLayout tlCategory, @NonNull CustomTabLayout tlSubCategory,
      @NonNull ViewPager2 vpCategoryPack) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnBalance = btnBalance;
    this.btnCredit = btnCredit;
    this.btnDataPackage = btnDataPackage;
    this.btnInternet = btnInternet;
    this.btnOpenContact = btnOpenContact;
    this.clCredit = clCredit;
    this.clInternet = clInternet;
    this.clPulsaDataPack = clPulsaDataPack;
    this.clSelection = clSelection;
    this.ctKios = ctKios;
    this.customTextView2 = customTextView2;
    this.customTextView3 = customTextView3;
    this.kiosBalance = kiosBalance;
    this.kiosQuotaNoData = kiosQuotaNoData;
    this.llBtnLayout = llBtnLayout;
    this.llContacts = llContacts;
    this.llView = llView;
    this.nestedScrollView = nestedScrollView;
    this.rnMobileNumber = rnMobileNumber;
    this.rvKiosCredit = rvKiosCredit;
    this.shimmerCreditView = shimmerCreditView;
    this.shimmerSubCatgeoryView = shimmerSubCatgeoryView;
    this.shimmerView = shimmerView;
    this.tlActivePack = tlActivePack;
    this.tlCategory = tlCategory;
    this.tlSubCategory = tlSubCategory;
    this.vpCategoryPack = vpCategoryPack;
  }

  /**
   * Satisfies ViewBinding and returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and is not
   * attached anywhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentKiosPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKiosPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root, and returns the layout root itself instead of the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_kios_packs, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKiosPacksBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the only normal exit is
    // the return at its end.
    missingId: {
      id = R.id.appCompatImageView3;
      // findChildViewById searches beneath rootView; a null result means the inflated layout
      // contains no view with this id, for example a layout variant that omits it.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnBalance;
      CustomButton btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btnCredit;
      CustomMaterialButton btnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnCredit == null) {
        break missingId;
      }

      id = R.id.btnDataPackage;
      CustomButton btnDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnDataPackage == null) {
        break missingId;
      }

      id = R.id.btnInternet;
      CustomMaterialButton btnInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnInternet == null) {
        break missingId;
      }

      id = R.id.btnOpenContact;
      CustomTextView btnOpenContact = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenContact == null) {
        break missingId;
      }

      id = R.id.clCredit;
      ConstraintLayout clCredit = ViewBindings.findChildViewById(rootView, id);
      if (clCredit == null) {
        break missingId;
      }

      id = R.id.clInternet;
      ConstraintLayout clInternet = ViewBindings.findChildViewById(rootView, id);
      if (clInternet == null) {
        break missingId;
      }

      id = R.id.clPulsaDataPack;
      CoordinatorLayout clPulsaDataPack = ViewBindings.findChildViewById(rootView, id);
      if (clPulsaDataPack == null) {
        break missingId;
      }

      id = R.id.clSelection;
      ConstraintLayout clSelection = ViewBindings.findChildViewById(rootView, id);
      if (clSelection == null) {
        break missingId;
      }

      id = R.id.ctKios;
      CustomToastView ctKios = ViewBindings.findChildViewById(rootView, id);
      if (ctKios == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.kiosBalance;
      CustomKiosBalance kiosBalance = ViewBindings.findChildViewById(rootView, id);
      if (kiosBalance == null) {
        break missingId;
      }

      id = R.id.kiosQuotaNoData;
      // Looked up as a plain View because it is the root of an included layout, and checked before
      // being wrapped so a missing include reports its own id.
      View kiosQuotaNoData = ViewBindings.findChildViewById(rootView, id);
      if (kiosQuotaNoData == null) {
        break missingId;
      }
      // Wrapped in its own binding only after the null check above, so the nested bind is never
      // handed null.
      LayoutNoDataFoundBinding binding_kiosQuotaNoData = LayoutNoDataFoundBinding.bind(kiosQuotaNoData);

      id = R.id.llBtnLayout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.llContacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rnMobileNumber == null) {
        break missingId;
      }

      id = R.id.rvKiosCredit;
      CustomRecyclerView rvKiosCredit = ViewBindings.findChildViewById(rootView, id);
      if (rvKiosCredit == null) {
        break missingId;
      }

      id = R.id.shimmerCreditView;
      ShimmerFrameLayout shimmerCreditView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCreditView == null) {
        break missingId;
      }

      id = R.id.shimmerSubCatgeoryView;
      ShimmerFrameLayout shimmerSubCatgeoryView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubCatgeoryView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlActivePack;
      CustomTabLayout tlActivePack = ViewBindings.findChildViewById(rootView, id);
      if (tlActivePack == null) {
        break missingId;
      }

      id = R.id.tlCategory;
      CustomTabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.tlSubCategory;
      CustomTabLayout tlSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlSubCategory == null) {
        break missingId;
      }

      id = R.id.vpCategoryPack;
      ViewPager2 vpCategoryPack = ViewBindings.findChildViewById(rootView, id);
      if (vpCategoryPack == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type passes every lookup and then
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentKiosPacksBinding((ConstraintLayout) rootView, appCompatImageView3,
          btnBalance, btnCredit, btnDataPackage, btnInternet, btnOpenContact, clCredit, clInternet,
          clPulsaDataPack, clSelection, ctKios, customTextView2, customTextView3, kiosBalance,
          binding_kiosQuotaNoData, llBtnLayout, llContacts, llView, nestedScrollView,
          rnMobileNumber, rvKiosCredit, shimmerCreditView, shimmerSubCatgeoryView, shimmerView,
          tlActivePack, tlCategory, tlSubCategory, vpCategoryPack);
    }
    // Reached only through a break, with id holding the first missing view in lookup order. For
    // example, if both btnBalance and tlCategory are absent, the message names btnBalance, because
    // it is checked second and the block exits there before tlCategory is tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate can treat the result and
    // every field as non-null, matching the annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
