/*
 * Inflates or wraps content_custom_data_recommend_quota and exposes three text views and a select
 * button. The inflate overloads create the tree and pass its root to bind. bind finds each view by
 * id in field order and throws on the first absent one. The private constructor means callers only
 * ever receive a binding with all four views present.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_custom_data_recommend_quota that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentCustomDataRecommendQuotaBinding implements ViewBinding {
  /**
   * Public and identical to what getRoot() returns. It is taken from the view handed to bind by a
   * cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final Button btnSelect;

  private ContentCustomDataRecommendQuotaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull Button btnSelect) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomDataRecommendQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomDataRecommendQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the layout root is what comes back. A true
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_custom_data_recommend_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomDataRecommendQuotaBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: tvTitle, tvDescription and tvPrice are found but btnSelect is missing. id is
    // R.id.btnSelect when the block is left, so the exception names btnSelect. The check order
    // decides which id is reported when several views are absent.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      return new ContentCustomDataRecommendQuotaBinding((LinearLayout) rootView, tvTitle, tvDescription, tvPrice, btnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
