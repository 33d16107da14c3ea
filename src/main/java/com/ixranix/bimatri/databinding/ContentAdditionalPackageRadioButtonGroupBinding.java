/*
 * Resolves the content_additional_package_radio_button_group layout into typed fields: a
 * RadioGroup, a RecyclerView and two title labels under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind looks up the four children in a fixed order and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContentAdditionalPackageRadioButtonGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout only when all four
   * children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvTitleAdditionalConditions;

  @NonNull
  public final TextView tvTitleRecommended;

  private ContentAdditionalPackageRadioButtonGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup rbGroup, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvTitleAdditionalConditions, @NonNull TextView tvTitleRecommended) {
    this.rootView = rootView;
    this.rbGroup = rbGroup;
    this.rvProduct = rvProduct;
    this.tvTitleAdditionalConditions = tvTitleAdditionalConditions;
    this.tvTitleRecommended = tvTitleRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdditionalPackageRadioButtonGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdditionalPackageRadioButtonGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView attaches the root and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_additional_package_radio_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdditionalPackageRadioButtonGroupBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rbGroup and rvProduct are found but tv_title_additional_conditions is not,
    // id holds R.id.tv_title_additional_conditions at the break and tv_title_recommended is never
    // looked up.
    missingId: {
      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_title_additional_conditions;
      TextView tvTitleAdditionalConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdditionalConditions == null) {
        break missingId;
      }

      id = R.id.tv_title_recommended;
      TextView tvTitleRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommended == null) {
        break missingId;
      }

      return new ContentAdditionalPackageRadioButtonGroupBinding((ConstraintLayout) rootView,
          rbGroup, rvProduct, tvTitleAdditionalConditions, tvTitleRecommended);
    }
    // Builds the message from the resource name of the failing id. The exception replaces a null
    // return, keeping the @NonNull contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
