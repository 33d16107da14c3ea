/*
 * Gives typed access to the tab layout and ViewPager2 of fragment_mission_and_rank_main, throwing
 * when either of them is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentMissionAndRankMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout tlMissionAndRank;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMissionAndRankMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout tlMissionAndRank, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tlMissionAndRank = tlMissionAndRank;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionAndRankMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionAndRankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned. Attaching is done
    // below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mission_and_rank_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionAndRankMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports the child that was not found.
    int id;
    // Either break skips the constructor call and falls through to the exception after this block.
    missingId: {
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

      // The root is cast to ConstraintLayout, so binding a root of another type fails here.
      return new FragmentMissionAndRankMainBinding((ConstraintLayout) rootView, tlMissionAndRank,
          viewPager);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
