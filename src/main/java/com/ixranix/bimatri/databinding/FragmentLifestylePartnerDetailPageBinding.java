/*
 * Holds typed references to the views of the fragment_lifestyle_partner_detail_page layout, whose
 * root is a NestedScrollView. bind resolves llBannerContainer, llContainer and shimmerView by id
 * and reuses the root itself as nsv. The inflate overloads inflate the layout and hand its root to
 * bind.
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

public final class FragmentLifestylePartnerDetailPageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llBannerContainer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Called only from bind, once all three child lookups have succeeded.
   */
  private FragmentLifestylePartnerDetailPageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llBannerContainer, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nsv, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.llBannerContainer = llBannerContainer;
    this.llContainer = llContainer;
    this.nsv = nsv;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifestylePartnerDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestylePartnerDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root rather than the parent. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lifestyle_partner_detail_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifestylePartnerDetailPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The return at the end runs only if no lookup breaks out. Otherwise id names the first view
    // that was not found.
    missingId: {
      id = R.id.llBannerContainer;
      LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // nsv needs no lookup because it is the root, cast to NestedScrollView. Another root type
      // throws ClassCastException here, after both containers were found.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new FragmentLifestylePartnerDetailPageBinding((NestedScrollView) rootView,
          llBannerContainer, llContainer, nsv, shimmerView);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
