/*
 * Wraps the benefit_template layout, exposing its ConstraintLayout root, a RecyclerView and a
 * CustomTextView as final public fields. The inflate overloads create the view tree and pass its
 * root to bind, which resolves both children by id in order and fails on the first one it cannot
 * find. The holder stores no state beyond these references, so it stays valid as long as the views
 * do.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class BenefitTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final CustomTextView tvSimOrderTitle;

  private BenefitTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBenefit, @NonNull CustomTextView tvSimOrderTitle) {
    this.rootView = rootView;
    this.rvBenefit = rvBenefit;
    this.tvSimOrderTitle = tvSimOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout params suited to
    // that parent; addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.benefit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // rvBenefit is checked first, so when both children are absent the exception reports
    // rvBenefit, not tvSimOrderTitle.
    missingId: {
      id = R.id.rvBenefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.tvSimOrderTitle;
      CustomTextView tvSimOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimOrderTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after both
      // lookups have succeeded.
      return new BenefitTemplateBinding((ConstraintLayout) rootView, rvBenefit, tvSimOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
