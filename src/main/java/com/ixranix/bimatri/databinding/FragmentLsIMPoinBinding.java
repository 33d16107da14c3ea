/*
 * Holds typed references to the views of the fragment_ls_i_m_poin layout, whose root is a
 * CustomNestedScrollView. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up eleven child views by id and passes them to the private constructor. An instance
 * exists only when every lookup succeeds, so each public field is non-null once built; otherwise
 * the first missing view aborts with a NullPointerException that names its id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentLsIMPoinBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  public final CustomNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final CustomRecyclerView crvReward;

  @NonNull
  public final View divider13;

  @NonNull
  public final LinearLayout hslIMPoin;

  @NonNull
  public final CustomFilterLayout rlFilter;

  @NonNull
  public final RecyclerView rvSelectedItemList;

  @NonNull
  public final CustomTabLayout tlReward;

  @NonNull
  public final CustomTextView tvFoundPackageCount;

  @NonNull
  public final CustomTextView tvLSRedeem;

  @NonNull
  public final CustomTextView tvReset;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentLsIMPoinBinding(@NonNull CustomNestedScrollView rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout constraintLayout16,
      @NonNull CustomRecyclerView crvReward, @NonNull View divider13,
      @NonNull LinearLayout hslIMPoin, @NonNull CustomFilterLayout rlFilter,
      @NonNull RecyclerView rvSelectedItemList, @NonNull CustomTabLayout tlReward,
      @NonNull CustomTextView tvFoundPackageCount, @NonNull CustomTextView tvLSRedeem,
      @NonNull CustomTextView tvReset) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.constraintLayout16 = constraintLayout16;
    this.crvReward = crvReward;
    this.divider13 = divider13;
    this.hslIMPoin = hslIMPoin;
    this.rlFilter = rlFilter;
    this.rvSelectedItemList = rvSelectedItemList;
    this.tlReward = tlReward;
    this.tvFoundPackageCount = tvFoundPackageCount;
    this.tvLSRedeem = tvLSRedeem;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public CustomNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLsIMPoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLsIMPoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_ls_i_m_poin, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLsIMPoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id it
    // searched for; the return at the end is reached only when all eleven views are found.
    missingId: {
      id = R.id.clFilter;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id.
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.crvReward;
      CustomRecyclerView crvReward = ViewBindings.findChildViewById(rootView, id);
      if (crvReward == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.hslIMPoin;
      LinearLayout hslIMPoin = ViewBindings.findChildViewById(rootView, id);
      if (hslIMPoin == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      CustomFilterLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rvSelectedItemList;
      RecyclerView rvSelectedItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedItemList == null) {
        break missingId;
      }

      id = R.id.tlReward;
      CustomTabLayout tlReward = ViewBindings.findChildViewById(rootView, id);
      if (tlReward == null) {
        break missingId;
      }

      id = R.id.tvFoundPackageCount;
      CustomTextView tvFoundPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundPackageCount == null) {
        break missingId;
      }

      id = R.id.tvLSRedeem;
      CustomTextView tvLSRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvLSRedeem == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a CustomNestedScrollView; any other root type fails here with a
      // ClassCastException rather than a missing-view error.
      return new FragmentLsIMPoinBinding((CustomNestedScrollView) rootView, clFilter,
          constraintLayout16, crvReward, divider13, hslIMPoin, rlFilter, rvSelectedItemList,
          tlReward, tvFoundPackageCount, tvLSRedeem, tvReset);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tvReset is reported by that name rather than a bare integer. Lookups run
    // in a fixed order, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
