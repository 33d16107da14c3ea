/*
 * Binds the control_vertical_scroll layout: a MaterialCardView root containing a DotsIndicator and
 * a ViewPager2. The indicator and pager come back as two separate fields, and nothing here
 * connects them, so pairing the dots to the pager's pages is left to whoever uses the binding.
 * Both inflate paths end in bind, which requires both views.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.dotsindicator.DotsIndicator;
import com.selvifen.uitemplates.R;
import com.google.android.material.card.MaterialCardView;

public final class ControlVerticalScrollBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final DotsIndicator ciIndicator1;

  @NonNull
  public final ViewPager2 vpData;

  private ControlVerticalScrollBinding(@NonNull MaterialCardView rootView,
      @NonNull DotsIndicator ciIndicator1, @NonNull ViewPager2 vpData) {
    this.rootView = rootView;
    this.ciIndicator1 = ciIndicator1;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlVerticalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_vertical_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlVerticalScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The indicator is searched before the pager, so a layout missing both reports ciIndicator1.
      id = R.id.ciIndicator1;
      DotsIndicator ciIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ciIndicator1 == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // Cast to MaterialCardView to match getRoot's return type; a different root class throws
      // ClassCastException.
      return new ControlVerticalScrollBinding((MaterialCardView) rootView, ciIndicator1, vpData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
