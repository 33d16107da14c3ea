/*
 * Holds typed references to the root ConstraintLayout of insurance_policy_info_layout and four
 * children found under it by id. inflate inflates the layout and hands the root to bind. bind
 * checks the four ids in turn and throws NullPointerException on the first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class InsurancePolicyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDescToC;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all four lookups have returned non-null views.
   */
  private InsurancePolicyInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull View topView, @NonNull TextView tvDescToC,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.topView = topView;
    this.tvDescToC = tvDescToC;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePolicyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent, when given, only shapes layout parameters. The view
   * is then added to parent by hand, which requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static InsurancePolicyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_policy_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePolicyInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the failing child. btnAccept is
    // checked first, then topView, tvDescToC and tvTitle.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDescToC;
      TextView tvDescToC = ViewBindings.findChildViewById(rootView, id);
      if (tvDescToC == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, so a root of any other type throws ClassCastException even though all four
      // children were found.
      return new InsurancePolicyInfoLayoutBinding((ConstraintLayout) rootView, btnAccept, topView,
          tvDescToC, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
