/*
 * Binds fragment_outlet_locations, whose root is a CoordinatorLayout, to typed fields. inflate
 * creates the tree and calls bind, which looks up ten child ids in order before the private
 * constructor stores them. One child, bsStoreDetails, is handed to
 * BottomsheetStoreDetailsBinding.bind, so that field holds a nested binding rather than a view. A
 * missing id ends bind with a NullPointerException naming it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.ixranix.bimatri.R;

public final class FragmentOutletLocationsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplOutlet;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * This field holds a binding object, not a View. The nested views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BottomsheetStoreDetailsBinding bsStoreDetails;

  @NonNull
  public final CardView cvGPSError;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout llTrackLocation;

  @NonNull
  public final LinearLayout llTurnOnGPS;

  /**
   * Only the FragmentContainerView itself is bound here. Any fragment placed inside it is not part
   * of this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final NestedScrollView nsvBottomAccount;

  /**
   * This field is the androidx.appcompat Toolbar, so a framework Toolbar under this id fails the
   * typed assignment in bind.
   */
  @NonNull
  public final Toolbar tlOutlet;

  private FragmentOutletLocationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplOutlet, @NonNull AppCompatImageView appCompatImageView7,
      @NonNull BottomsheetStoreDetailsBinding bsStoreDetails, @NonNull CardView cvGPSError,
      @NonNull CustomEditText etSearch, @NonNull LinearLayout llTrackLocation,
      @NonNull LinearLayout llTurnOnGPS, @NonNull FragmentContainerView map,
      @NonNull NestedScrollView nsvBottomAccount, @NonNull Toolbar tlOutlet) {
    this.rootView = rootView;
    this.aplOutlet = aplOutlet;
    this.appCompatImageView7 = appCompatImageView7;
    this.bsStoreDetails = bsStoreDetails;
    this.cvGPSError = cvGPSError;
    this.etSearch = etSearch;
    this.llTrackLocation = llTrackLocation;
    this.llTurnOnGPS = llTurnOnGPS;
    this.map = map;
    this.nsvBottomAccount = nsvBottomAccount;
    this.tlOutlet = tlOutlet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the addView below does any attaching. attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_outlet_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletLocationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.aplOutlet;
      AppBarLayout aplOutlet = ViewBindings.findChildViewById(rootView, id);
      if (aplOutlet == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.bsStoreDetails;
      // This is looked up as a plain View because only the nested bind needs it. The null check
      // covers the nested layout's root, before any of its inner views are resolved.
      View bsStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (bsStoreDetails == null) {
        break missingId;
      }
      // The nested bind runs between the bsStoreDetails and cvGPSError lookups. Whatever it throws
      // surfaces before cvGPSError and the later ids are checked, and does not come from the
      // message built at the end of this method.
      BottomsheetStoreDetailsBinding bsStoreDetailsBinding = BottomsheetStoreDetailsBinding.bind(bsStoreDetails);

      id = R.id.cvGPSError;
      CardView cvGPSError = ViewBindings.findChildViewById(rootView, id);
      if (cvGPSError == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llTrackLocation;
      LinearLayout llTrackLocation = ViewBindings.findChildViewById(rootView, id);
      if (llTrackLocation == null) {
        break missingId;
      }

      id = R.id.llTurnOnGPS;
      LinearLayout llTurnOnGPS = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOnGPS == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nsvBottomAccount;
      NestedScrollView nsvBottomAccount = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomAccount == null) {
        break missingId;
      }

      id = R.id.tlOutlet;
      Toolbar tlOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tlOutlet == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all ten lookups and the nested bind succeed.
      return new FragmentOutletLocationsBinding((CoordinatorLayout) rootView, aplOutlet,
          appCompatImageView7, bsStoreDetailsBinding, cvGPSError, etSearch, llTrackLocation,
          llTurnOnGPS, map, nsvBottomAccount, tlOutlet);
    }
    // id is the last value assigned before the break. The nested bind does not change id, so a
    // missing cvGPSError is still reported as id/cvGPSError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
