/*
 * Binds the six id-bearing views of the fragment_kios_quota_pack_list layout: a layout-type icon
 * and its container, two text views, a divider-like View and a CustomRecyclerView list. inflate
 * creates the layout and passes its root to bind. bind resolves each id in turn and either throws
 * on the first absent one or returns an instance with all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentKiosQuotaPackListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLayoutType;

  @NonNull
  public final LinearLayout llViewType;

  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final CustomTextView tvPackages;

  @NonNull
  public final CustomTextView tvView;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to construct an instance, and it does so only when all six
   * views were found.
   */
  private FragmentKiosQuotaPackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLayoutType, @NonNull LinearLayout llViewType,
      @NonNull CustomRecyclerView rvList, @NonNull CustomTextView tvPackages,
      @NonNull CustomTextView tvView, @NonNull View view) {
    this.rootView = rootView;
    this.ivLayoutType = ivLayoutType;
    this.llViewType = llViewType;
    this.rvList = rvList;
    this.tvPackages = tvPackages;
    this.tvView = tvView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKiosQuotaPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKiosQuotaPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, but attached only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kios_quota_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKiosQuotaPackListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the one that
    // failed.
    int id;
    // Any missing view breaks out here, skipping the constructor and reaching the throw. Checking
    // starts at ivLayoutType, so that id is reported first when several are missing.
    missingId: {
      id = R.id.ivLayoutType;
      AppCompatImageView ivLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutType == null) {
        break missingId;
      }

      id = R.id.llViewType;
      LinearLayout llViewType = ViewBindings.findChildViewById(rootView, id);
      if (llViewType == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvPackages;
      CustomTextView tvPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPackages == null) {
        break missingId;
      }

      id = R.id.tvView;
      CustomTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentKiosQuotaPackListBinding((ConstraintLayout) rootView, ivLayoutType,
          llViewType, rvList, tvPackages, tvView, view);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message
    // thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
