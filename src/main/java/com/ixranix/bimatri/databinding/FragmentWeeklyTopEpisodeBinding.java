/*
 * Binds the fragment_weekly_top_episode layout, whose root is a NestedScrollView, to two required
 * child views: a LinearLayout container and a CustomTabLayoutThird tab bar. Both inflate methods
 * end in bind, which finds each child by id and builds the binding only if both exist; otherwise
 * it throws with the missing view's resource name.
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

import com.selvifen.controls.customtabs.CustomTabLayoutThird;
import com.ixranix.bimatri.R;

public final class FragmentWeeklyTopEpisodeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomTabLayoutThird tabLayout;

  private FragmentWeeklyTopEpisodeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContainer, @NonNull CustomTabLayoutThird tabLayout) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyTopEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, attachToParent true requires a non-null parent, because addView is
   * called on it without a check.
   */
  @NonNull
  public static FragmentWeeklyTopEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weekly_top_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up llContainer first, then tabLayout. If both are missing, only llContainer is named in
   * the exception, because the block exits at the first null.
   */
  @NonNull
  public static FragmentWeeklyTopEpisodeBinding bind(@NonNull View rootView) {
    // Any view that cannot be found leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayoutThird tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws even though both children were
      // found.
      return new FragmentWeeklyTopEpisodeBinding((NestedScrollView) rootView, llContainer, tabLayout);
    }
    // id still holds the id from the failed lookup, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
