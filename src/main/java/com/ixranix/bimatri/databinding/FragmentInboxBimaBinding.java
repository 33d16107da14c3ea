/*
 * Holds the root ConstraintLayout of the fragment_inbox_bima layout together with its TabLayout
 * and ViewPager2, which bind finds by id. Both inflate overloads create the tree and delegate to
 * bind, which throws rather than return a binding with a missing view.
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

import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;

public final class FragmentInboxBimaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlNotification;

  @NonNull
  public final ViewPager2 vpInboxBima;

  private FragmentInboxBimaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlNotification, @NonNull ViewPager2 vpInboxBima) {
    this.rootView = rootView;
    this.tlNotification = tlNotification;
    this.vpInboxBima = vpInboxBima;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBimaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below does the attaching,
    // not the inflater.
    View root = inflater.inflate(R.layout.fragment_inbox_bima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBimaBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tlNotification;
      // If rootView has no children or is not a ViewGroup, this lookup returns null and
      // tlNotification is the id reported.
      TabLayout tlNotification = ViewBindings.findChildViewById(rootView, id);
      if (tlNotification == null) {
        break missingId;
      }

      id = R.id.vpInboxBima;
      ViewPager2 vpInboxBima = ViewBindings.findChildViewById(rootView, id);
      if (vpInboxBima == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentInboxBimaBinding((ConstraintLayout) rootView, tlNotification, vpInboxBima);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
