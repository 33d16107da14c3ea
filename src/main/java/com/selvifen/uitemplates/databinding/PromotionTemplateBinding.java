/*
 * Binds the promotion_template layout: inflate creates the view tree, then bind looks up three
 * required children by id and wraps them together with the ConstraintLayout root. Lookups run in
 * field order, and the first missing id ends binding with an exception that names it, so no partly
 * filled binding is returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class PromotionTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final CustomTextView tvHeaderTitle;

  @NonNull
  public final ViewPager2 vpPromotions;

  /**
   * Only bind calls this constructor, and only after all three lookups have returned non-null.
   */
  private PromotionTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull CustomTextView tvHeaderTitle, @NonNull ViewPager2 vpPromotions) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vpPromotions = vpPromotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. Attaching happens explicitly afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.promotion_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below. For example, a layout that has divider2 and
    // tvHeaderTitle but lacks vpPromotions passes the first two checks and reports vpPromotions.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      CustomTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vpPromotions;
      ViewPager2 vpPromotions = ViewBindings.findChildViewById(rootView, id);
      if (vpPromotions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new PromotionTemplateBinding((ConstraintLayout) rootView, divider2, tvHeaderTitle,
          vpPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
