/*
 * Binds direct_help_template, exposing a ConstraintLayout root with a divider View, a RecyclerView
 * and a header CustomTextView. bind is the single place where children are found and checked, and
 * both inflate overloads route through it. Any layout change that drops or renames one of these
 * ids therefore surfaces as a NullPointerException the first time the binding is created.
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

public final class DirectHelpTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup imposes no widget type on the divider.
   */
  @NonNull
  public final View divider7;

  @NonNull
  public final RecyclerView rvDirectHelp;

  @NonNull
  public final CustomTextView tvDirectHeaderTitle;

  private DirectHelpTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider7,
      @NonNull RecyclerView rvDirectHelp, @NonNull CustomTextView tvDirectHeaderTitle) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.rvDirectHelp = rvDirectHelp;
    this.tvDirectHeaderTitle = tvDirectHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectHelpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectHelpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so attachment happens only through addView
    // below, after which bind still receives the same root.
    View root = inflater.inflate(R.layout.direct_help_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectHelpTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in order: divider7, then rvDirectHelp, then tvDirectHeaderTitle; the first null
      // ends the search.
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.rvDirectHelp;
      RecyclerView rvDirectHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectHelp == null) {
        break missingId;
      }

      id = R.id.tvDirectHeaderTitle;
      CustomTextView tvDirectHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectHeaderTitle == null) {
        break missingId;
      }

      return new DirectHelpTemplateBinding((ConstraintLayout) rootView, divider7, rvDirectHelp,
          tvDirectHeaderTitle);
    }
    // Reached only via break; on success the method has already returned inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
