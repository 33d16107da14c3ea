/*
 * Binds four child views of the template_tokenization layout to final fields: a divider, a
 * DCRecyclerView and two CustomTextView instances. Both inflate methods inflate the layout and
 * hand the root to bind. bind finds each child by ID in order and either builds the instance or
 * throws on the first one that is absent.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class TemplateTokenizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final DCRecyclerView rvPaymentMethod;

  @NonNull
  public final CustomTextView tvSeeDetail;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Reached only from bind, after all four child lookups have returned non-null views.
   */
  private TemplateTokenizationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider13,
      @NonNull DCRecyclerView rvPaymentMethod, @NonNull CustomTextView tvSeeDetail,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTokenizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation. It must be non-null when attachToParent
   * is true, since the root is then added to it directly.
   */
  @NonNull
  public static TemplateTokenizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_tokenization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTokenizationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break here jumps past the return to the exception, carrying the ID of the first missing
    // view. With rvPaymentMethod missing, for instance, id is R.id.rvPaymentMethod and the two
    // title lookups never run.
    missingId: {
      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethod;
      DCRecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      CustomTextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TemplateTokenizationBinding((ConstraintLayout) rootView, divider13, rvPaymentMethod,
          tvSeeDetail, tvTitle);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
