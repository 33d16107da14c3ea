/*
 * Gives typed access to the views of the fragment_mission_and_rank layout, where two included card
 * layouts are held as nested bindings instead of plain views. The inflate overloads build the tree
 * and hand it to bind. bind looks up each child by id in a fixed order and creates each nested
 * binding as soon as its include is found. It stops at the first id it cannot find and throws, so
 * a returned instance never holds a null field.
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

import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentMissionAndRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToastView ctToastView;

  @NonNull
  public final LinearLayout llContatiner;

  @NonNull
  public final LinearLayout llContents;

  /**
   * Nested binding of an included layout; its children are reached through this object rather than
   * through this class.
   */
  @NonNull
  public final MissionAndRankCardBinding missionAndRankCard;

  @NonNull
  public final MissionAndRankProgressLayoutBinding missionAndRankProgressCard;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlMissionAndRank;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMissionAndRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView ctToastView, @NonNull LinearLayout llContatiner,
      @NonNull LinearLayout llContents, @NonNull MissionAndRankCardBinding missionAndRankCard,
      @NonNull MissionAndRankProgressLayoutBinding missionAndRankProgressCard,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTabLayout tlMissionAndRank,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ctToastView = ctToastView;
    this.llContatiner = llContatiner;
    this.llContents = llContents;
    this.missionAndRankCard = missionAndRankCard;
    this.missionAndRankProgressCard = missionAndRankProgressCard;
    this.shimmerView = shimmerView;
    this.tlMissionAndRank = tlMissionAndRank;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionAndRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionAndRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root of this layout is returned. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mission_and_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionAndRankBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception after a break names the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.ctToastView;
      CustomToastView ctToastView = ViewBindings.findChildViewById(rootView, id);
      if (ctToastView == null) {
        break missingId;
      }

      id = R.id.llContatiner;
      LinearLayout llContatiner = ViewBindings.findChildViewById(rootView, id);
      if (llContatiner == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.missionAndRankCard;
      // Found as a plain View because only the include's root id is known here; the nested binding
      // is built from it on the next line.
      View missionAndRankCard = ViewBindings.findChildViewById(rootView, id);
      if (missionAndRankCard == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run, so the included card's own
      // children are resolved at this point in the sequence.
      MissionAndRankCardBinding binding_missionAndRankCard = MissionAndRankCardBinding.bind(missionAndRankCard);

      id = R.id.missionAndRankProgressCard;
      View missionAndRankProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (missionAndRankProgressCard == null) {
        break missingId;
      }
      MissionAndRankProgressLayoutBinding binding_missionAndRankProgressCard = MissionAndRankProgressLayoutBinding.bind(missionAndRankProgressCard);

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlMissionAndRank;
      CustomTabLayout tlMissionAndRank = ViewBindings.findChildViewById(rootView, id);
      if (tlMissionAndRank == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so a root
      // of any other type causes a ClassCastException here.
      return new FragmentMissionAndRankBinding((ConstraintLayout) rootView, ctToastView,
          llContatiner, llContents, binding_missionAndRankCard, binding_missionAndRankProgressCard,
          shimmerView, tlMissionAndRank, viewPager);
    }
    // getResourceName turns the failing numeric id into a package:type/entry string, for example
    // one ending in id/viewPager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
