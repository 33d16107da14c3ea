/*
 * Binds the partner details layout, a NestedScrollView root holding a linear container and a
 * shimmer placeholder. inflate creates the view tree and passes it to bind. bind looks up both
 * children and throws with the resource name of the first absent one. Otherwise it wraps them in a
 * binding whose fields are final.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentPartnerDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentPartnerDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContainer, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, a true attachToParent leads to an explicit
    // addView. parent must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new FragmentPartnerDetailsBinding((NestedScrollView) rootView, llContainer,
          shimmerView);
    }
    // This is reached only through break, so id names the first lookup that failed: llContainer if
    // it is absent, otherwise shimmerView. getResourceName turns that int into the readable
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
