/*
 * Gives a fragment one object that holds every required view of the landing-page layout, so each
 * view is looked up once rather than through repeated findViewById calls. Both inflate overloads
 * end in bind. bind checks the views in a fixed order, then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. The status field wraps an
 * included layout in its own binding, built in the same pass.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;

/**
 * Holds typed references to the fragment_e2e_landing_page layout's views: search, ticket counts, the ticket tabs and pages and the submit button.
 */
public final class FragmentE2ELandingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSubmitCase;

  @NonNull
  public final CustomTextView etSearch;

  @NonNull
  public final LinearLayout llNoCase;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * A nested binding rather than a View: the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutE2eStatusCountBinding status;

  @NonNull
  public final CustomTabLayout tlTicket;

  @NonNull
  public final ViewPager2 vpTicket;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentE2ELandingPageBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton btnSubmitCase, @NonNull CustomTextView etSearch, @NonNull LinearLayout llNoCase, @NonNull ShimmerFrameLayout shimmerView, @NonNull LayoutE2eStatusCountBinding status, @NonNull CustomTabLayout tlTicket, @NonNull ViewPager2 vpTicket) {
    this.rootView = rootView;
    this.btnSubmitCase = btnSubmitCase;
    this.etSearch = etSearch;
    this.llNoCase = llNoCase;
    this.shimmerView = shimmerView;
    this.status = status;
    this.tlTicket = tlTicket;
    this.vpTicket = vpTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentE2ELandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentE2ELandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true: parent still supplies the
    // root's layout params, and inflate would return parent instead of the layout root if asked to
    // attach.
    View root = inflater.inflate(R.layout.fragment_e2e_landing_page, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentE2ELandingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it sought; only
    // full success returns from inside it.
    missingId: {
      id = R.id.btnSubmitCase;
      CustomButton btnSubmitCase = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCase == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llNoCase;
      LinearLayout llNoCase = ViewBindings.findChildViewById(rootView, id);
      if (llNoCase == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      // Runs before tlTicket and vpTicket are looked up, so anything it throws surfaces ahead of
      // any report about those two.
      LayoutE2eStatusCountBinding binding_status = LayoutE2eStatusCountBinding.bind(status);

      id = R.id.tlTicket;
      CustomTabLayout tlTicket = ViewBindings.findChildViewById(rootView, id);
      if (tlTicket == null) {
        break missingId;
      }

      id = R.id.vpTicket;
      ViewPager2 vpTicket = ViewBindings.findChildViewById(rootView, id);
      if (vpTicket == null) {
        break missingId;
      }

      return new FragmentE2ELandingPageBinding((ConstraintLayout) rootView, btnSubmitCase, etSearch, llNoCase, shimmerView, binding_status, tlTicket, vpTicket);
    }
    // For example, if etSearch is absent, id still holds R.id.etSearch and the message ends with
    // its resource name, of the form package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
