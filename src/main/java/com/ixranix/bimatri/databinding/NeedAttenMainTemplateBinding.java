/*
 * Turns the need_atten_main_template layout into typed view references. inflate loads the layout
 * and may add it to a parent, then bind resolves seven required child views in order and throws on
 * the first missing id. One of them, llPostPaid, is an included layout. Its view is found here and
 * handed to TemplatePostpaidBinding.bind, so the field exposes that nested binding rather than a
 * raw view.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class NeedAttenMainTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider6;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Nested binding built from the view found under R.id.llPostPaid; views inside the included
   * layout are reached through its fields.
   */
  @NonNull
  public final TemplatePostpaidBinding llPostPaid;

  @NonNull
  public final DCRecyclerView rvOtherHelp;

  @NonNull
  public final CustomTextView tvOtherHeaderTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleCount;

  /**
   * Only stores its arguments; bind has already checked each view for null before calling.
   */
  private NeedAttenMainTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider6,
      @NonNull LinearLayout llHeader, @NonNull TemplatePostpaidBinding llPostPaid,
      @NonNull DCRecyclerView rvOtherHelp, @NonNull CustomTextView tvOtherHeaderTitle,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleCount) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.llHeader = llHeader;
    this.llPostPaid = llPostPaid;
    this.rvOtherHelp = rvOtherHelp;
    this.tvOtherHeaderTitle = tvOtherHeaderTitle;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedAttenMainTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedAttenMainTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout root, while parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.need_atten_main_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedAttenMainTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id always holds the id being searched, so a break leaves it naming the missing view. For
    // example, if divider6 and llHeader exist but llPostPaid does not, id ends as R.id.llPostPaid.
    missingId: {
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llPostPaid;
      // Kept as a plain View because it is only handed to TemplatePostpaidBinding.bind and is not
      // stored itself.
      View llPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPostPaid == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining four lookups
      // run.
      TemplatePostpaidBinding binding_llPostPaid = TemplatePostpaidBinding.bind(llPostPaid);

      id = R.id.rvOtherHelp;
      DCRecyclerView rvOtherHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherHelp == null) {
        break missingId;
      }

      id = R.id.tvOtherHeaderTitle;
      CustomTextView tvOtherHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      CustomTextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new NeedAttenMainTemplateBinding((ConstraintLayout) rootView, divider6, llHeader,
          binding_llPostPaid, rvOtherHelp, tvOtherHeaderTitle, tvTitle, tvTitleCount);
    }
    // Reached only through a break; getResourceName gives a readable name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
