/*
 * Provides typed access to the views of the fragment_inbox layout under a ConstraintLayout root: a
 * delete button, filter containers, a selected-item list, a tab strip, a reset label and a
 * ViewPager2. All inflation funnels into bind, which fetches the eight children by id in field
 * order. It returns only when all eight are present and otherwise throws with the name of the
 * first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnDeleteNotification;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * It is held as a LinearLayout, so a view with this id of any other class fails the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout hslInbox;

  @NonNull
  public final CustomFilterLayout rlFilter;

  @NonNull
  public final RecyclerView rvSelectedItemList;

  @NonNull
  public final CustomTabLayout tlInbox;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final ViewPager2 vpInbox;

  private FragmentInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnDeleteNotification, @NonNull ConstraintLayout clFilter,
      @NonNull LinearLayout hslInbox, @NonNull CustomFilterLayout rlFilter,
      @NonNull RecyclerView rvSelectedItemList, @NonNull CustomTabLayout tlInbox,
      @NonNull CustomTextView tvReset, @NonNull ViewPager2 vpInbox) {
    this.rootView = rootView;
    this.btnDeleteNotification = btnDeleteNotification;
    this.clFilter = clFilter;
    this.hslInbox = hslInbox;
    this.rlFilter = rlFilter;
    this.rvSelectedItemList = rvSelectedItemList;
    this.tlInbox = tlInbox;
    this.tvReset = tvReset;
    this.vpInbox = vpInbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView below does the attaching, so a null
    // parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnDeleteNotification;
      // The generic lookup casts to CustomMaterialButton at this assignment, so a view of the
      // wrong class throws ClassCastException before the null check.
      CustomMaterialButton btnDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNotification == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.hslInbox;
      // Only the id is matched. If ids repeat, the first match under the earliest child of
      // rootView is taken.
      LinearLayout hslInbox = ViewBindings.findChildViewById(rootView, id);
      if (hslInbox == null) {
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

      id = R.id.tlInbox;
      CustomTabLayout tlInbox = ViewBindings.findChildViewById(rootView, id);
      if (tlInbox == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.vpInbox;
      // This is the last check. When both vpInbox and an earlier view are missing, the earlier id
      // is the one in the message.
      ViewPager2 vpInbox = ViewBindings.findChildViewById(rootView, id);
      if (vpInbox == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null, and the root cast
      // requires a ConstraintLayout.
      return new FragmentInboxBinding((ConstraintLayout) rootView, btnDeleteNotification, clFilter,
          hslInbox, rlFilter, rvSelectedItemList, tlInbox, tvReset, vpInbox);
    }
    // For example, a missing tvReset leaves id at R.id.tvReset, and getResourceName yields its
    // full package:id/tvReset name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
