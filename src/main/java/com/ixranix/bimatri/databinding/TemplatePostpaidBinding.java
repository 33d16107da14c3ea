/*
 * Binds the template_postpaid layout: a LinearLayout root containing a card layout, a title text
 * view and an included postpaid bill row. bind finds the three children by id in order and wraps
 * the row's view in a RowPostpaidBillBinding, so the row's views are reachable through
 * llPostPaidRow. A missing child stops the lookups and causes a throw that names that child's
 * resource. Otherwise every field is set through the private constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class TemplatePostpaidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPostPaidCard;

  /**
   * Holds the nested binding built from the included row view, not the view itself.
   */
  @NonNull
  public final RowPostpaidBillBinding llPostPaidRow;

  @NonNull
  public final CustomTextView tvCardTitle;

  private TemplatePostpaidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPostPaidCard, @NonNull RowPostpaidBillBinding llPostPaidRow,
      @NonNull CustomTextView tvCardTitle) {
    this.rootView = rootView;
    this.llPostPaidCard = llPostPaidCard;
    this.llPostPaidRow = llPostPaidRow;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.template_postpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePostpaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.llPostPaidCard;
      LinearLayout llPostPaidCard = ViewBindings.findChildViewById(rootView, id);
      if (llPostPaidCard == null) {
        break missingId;
      }

      id = R.id.llPostPaidRow;
      View llPostPaidRow = ViewBindings.findChildViewById(rootView, id);
      if (llPostPaidRow == null) {
        break missingId;
      }
      RowPostpaidBillBinding binding_llPostPaidRow = RowPostpaidBillBinding.bind(llPostPaidRow);

      id = R.id.tvCardTitle;
      CustomTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and this line is reached only after all three
      // lookups succeed.
      return new TemplatePostpaidBinding((LinearLayout) rootView, llPostPaidCard,
          binding_llPostPaidRow, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
