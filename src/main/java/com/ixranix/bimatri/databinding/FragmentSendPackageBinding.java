/*
 * Binds the views of the fragment_send_package layout to typed, final fields. Instances come only
 * from bind, which can be called on an already inflated view or through the two inflate methods,
 * which inflate R.layout.fragment_send_package and then call bind. bind looks up each required
 * child beneath the root in a fixed order and wraps the included no-data layout in its own
 * binding. It builds the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The root itself must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.RecipientNumberWidget;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

/** A view binding for the fragment_send_package.xml layout file. */
public final class FragmentSendPackageBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CustomTextView btnOpenContact;

  @NonNull
  public final CoordinatorLayout clPacks;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomHorizontalScrollView hslScroll;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llView;

  /**
   * Holds the LayoutNoDataFoundBinding built from the included view, not the View itself.
   */
  @NonNull
  public final LayoutNoDataFoundBinding mainNoData;

  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  @NonNull
  public final CustomTabLayout tlCategory;

  @NonNull
  public final CustomTabLayout tlSubCategory;

  @NonNull
  public final ViewPager2 vpSendPack;

  /**
   * Private, so bind is the only way to create an instance; each reference is stored as given and,
   * being final, never changes afterwards.
   */
  private FragmentSendPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull CustomTextView btnOpenContact,
      @NonNull CoordinatorLayout clPacks, @NonNull CustomTextView customTextView2,
      @NonNull CustomTextView customTextView3, @NonNull CustomHorizontalScrollView hslScroll,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llView,
      @NonNull LayoutNoDataFoundBinding mainNoData, @NonNull RecipientNumberWidget rnMobileNumber,
      @NonNull CustomTabLayout tlCategory, @NonNull CustomTabLayout tlSubCategory,
      @NonNull ViewPager2 vpSendPack) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnOpenContact = btnOpenContact;
    this.clPacks = clPacks;
    this.customTextView2 = customTextView2;
    this.customTextView3 = customTextView3;
    this.hslScroll = hslScroll;
    this.llContacts = llContacts;
    this.llView = llView;
    this.mainNoData = mainNoData;
    this.rnMobileNumber = rnMobileNumber;
    this.tlCategory = tlCategory;
    this.tlSubCategory = tlSubCategory;
    this.vpSendPack = vpSendPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build layout params for the root, so layout_*
   * attributes on the root element are not applied; use the three-argument overload when a parent
   * exists.
   */
  @NonNull
  public static FragmentSendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching is done
    // by hand below so that bind gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_send_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, such as a fragment's view; the ConstraintLayout
   * cast at the end runs only after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentSendPackageBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last assigned id is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      // Each step stores its id before searching, so a break leaves id naming the view that
      // failed; the search stops at the first missing view, so only that one id is reported.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnOpenContact;
      CustomTextView btnOpenContact = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenContact == null) {
        break missingId;
      }

      id = R.id.clPacks;
      CoordinatorLayout clPacks = ViewBindings.findChildViewById(rootView, id);
      if (clPacks == null) {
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

      id = R.id.hslScroll;
      CustomHorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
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

      id = R.id.mainNoData;
      View mainNoData = ViewBindings.findChildViewById(rootView, id);
      if (mainNoData == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then passed to
      // LayoutNoDataFoundBinding.bind before the remaining lookups run.
      LayoutNoDataFoundBinding binding_mainNoData = LayoutNoDataFoundBinding.bind(mainNoData);

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rnMobileNumber == null) {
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

      id = R.id.vpSendPack;
      ViewPager2 vpSendPack = ViewBindings.findChildViewById(rootView, id);
      if (vpSendPack == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSendPackageBinding((ConstraintLayout) rootView, appCompatImageView3,
          btnOpenContact, clPacks, customTextView2, customTextView3, hslScroll, llContacts, llView,
          binding_mainNoData, rnMobileNumber, tlCategory, tlSubCategory, vpSendPack);
    }
    // Reached only through a break. If llView were the first view missing, id would hold
    // R.id.llView, and getResourceName would give a name of the form package:id/llView, which ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
