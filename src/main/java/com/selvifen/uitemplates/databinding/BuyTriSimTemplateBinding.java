/*
 * Inflates the buy_tri_sim_template layout and holds typed references to its ConstraintLayout root
 * and its single DCRecyclerView, lstBanner. Both inflate overloads lead into bind. bind does the
 * child lookup once and fails fast with the missing id's resource name, so it never returns a
 * half-filled binding.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

public final class BuyTriSimTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DCRecyclerView lstBanner;

  private BuyTriSimTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCRecyclerView lstBanner) {
    this.rootView = rootView;
    this.lstBanner = lstBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTriSimTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTriSimTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching the
    // view. Attachment is then done by hand, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.buy_tri_sim_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTriSimTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lstBanner;
      DCRecyclerView lstBanner = ViewBindings.findChildViewById(rootView, id);
      if (lstBanner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BuyTriSimTemplateBinding((ConstraintLayout) rootView, lstBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
