/*
 * Holds the views of the pulsa_other_things_template layout after inflation: four required
 * children found by id, plus the ConstraintLayout root that getRoot returns. Both inflate
 * overloads end in bind. bind checks each child in declaration order and throws on the first one
 * that is absent, naming its resource id, so a returned binding has every field filled.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

public final class PulsaOtherThingsTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider16;

  /**
   * The view carrying this id must be a DCRecyclerView. Otherwise the assignment in bind fails
   * with ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final DCRecyclerView rvPulsaOther;

  @NonNull
  public final CustomTextView tvPulsaTitle;

  @NonNull
  public final CustomTextView tvSeeAll;

  private PulsaOtherThingsTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider16, @NonNull DCRecyclerView rvPulsaOther,
      @NonNull CustomTextView tvPulsaTitle, @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.divider16 = divider16;
    this.rvPulsaOther = rvPulsaOther;
    this.tvPulsaTitle = tvPulsaTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without layout params derived from a parent.
   */
  @NonNull
  public static PulsaOtherThingsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulsaOtherThingsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pulsa_other_things_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulsaOtherThingsTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of the checks decides which id is reported. With both tvPulsaTitle and tvSeeAll
    // absent, the exception names tvPulsaTitle because checking stops there.
    missingId: {
      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.rvPulsaOther;
      DCRecyclerView rvPulsaOther = ViewBindings.findChildViewById(rootView, id);
      if (rvPulsaOther == null) {
        break missingId;
      }

      id = R.id.tvPulsaTitle;
      CustomTextView tvPulsaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new PulsaOtherThingsTemplateBinding((ConstraintLayout) rootView, divider16,
          rvPulsaOther, tvPulsaTitle, tvSeeAll);
    }
    // Builds the message from the resource name of the one id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
