/*
 * Binds the contextual_badge_template layout. bind finds the hslScroll and llBadgeView
 * LinearLayouts and the CustomTabLayout under a ConstraintLayout root and keeps them in final
 * fields, so callers reach each view without repeated lookups. Both inflate overloads build the
 * view tree and always end in bind, which fails at once if any required child is absent.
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

import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class ContextualBadgeTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hslScroll;

  @NonNull
  public final LinearLayout llBadgeView;

  @NonNull
  public final CustomTabLayout tabLayout;

  private ContextualBadgeTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hslScroll, @NonNull LinearLayout llBadgeView,
      @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.hslScroll = hslScroll;
    this.llBadgeView = llBadgeView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualBadgeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualBadgeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.contextual_badge_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualBadgeTemplateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after break missingId it names the first view in this order
    // that was not found, and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.hslScroll;
      LinearLayout hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.llBadgeView;
      LinearLayout llBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ContextualBadgeTemplateBinding((ConstraintLayout) rootView, hslScroll,
          llBadgeView, tabLayout);
    }
    // For example, if hslScroll is found but llBadgeView is not, id is R.id.llBadgeView, and
    // getResourceName turns it into the full package:id/llBadgeView name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
