/*
 * Binds the clear-cache screen layout to typed view references. inflate builds the tree from
 * R.layout.fragment_clear_cache and hands its root to bind. bind looks up each required child by
 * id, wraps the included toolbar in its own ToolbarWithNavigationBinding and passes everything to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. The
 * object only holds the references it was given.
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

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentClearCacheBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view. bind builds it from the view under
   * R.id.toolbarClearCache, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarClearCache;

  @NonNull
  public final CustomButton btnClearCache;

  @NonNull
  public final CustomToastView ctvClearInfo;

  @NonNull
  public final View divider17;

  @NonNull
  public final CustomTextView tvClearDesc;

  @NonNull
  public final CustomTextView tvClearStepDesc;

  @NonNull
  public final CustomTextView tvClearStepsTitle;

  @NonNull
  public final CustomTextView tvClearTitle;

  /**
   * Arguments are positional and the toolbar binding comes last, unlike the field order, so bind
   * must pass them in exactly this sequence.
   */
  private FragmentClearCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnClearCache, @NonNull CustomToastView ctvClearInfo,
      @NonNull View divider17, @NonNull CustomTextView tvClearDesc,
      @NonNull CustomTextView tvClearStepDesc, @NonNull CustomTextView tvClearStepsTitle,
      @NonNull CustomTextView tvClearTitle, @NonNull ToolbarWithNavigationBinding toolbarClearCache) {
    this.rootView = rootView;
    this.toolbarClearCache = toolbarClearCache;
    this.btnClearCache = btnClearCache;
    this.ctvClearInfo = ctvClearInfo;
    this.divider17 = divider17;
    this.tvClearDesc = tvClearDesc;
    this.tvClearStepDesc = tvClearStepDesc;
    this.tvClearStepsTitle = tvClearStepsTitle;
    this.tvClearTitle = tvClearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is done separately below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearCacheBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break out of the labelled block it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnClearCache;
      CustomButton btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.ctvClearInfo;
      CustomToastView ctvClearInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctvClearInfo == null) {
        break missingId;
      }

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.tvClearDesc;
      CustomTextView tvClearDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDesc == null) {
        break missingId;
      }

      id = R.id.tvClearStepDesc;
      CustomTextView tvClearStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClearStepDesc == null) {
        break missingId;
      }

      id = R.id.tvClearStepsTitle;
      CustomTextView tvClearStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClearStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvClearTitle;
      CustomTextView tvClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTitle == null) {
        break missingId;
      }

      id = R.id.toolbarClearCache;
      View toolbarClearCache = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClearCache == null) {
        break missingId;
      }
      // Reached only when all eight views were found. The toolbar view is turned into its own
      // binding before the outer one is built.
      ToolbarWithNavigationBinding binding_toolbarClearCache = ToolbarWithNavigationBinding.bind(toolbarClearCache);

      return new FragmentClearCacheBinding((ConstraintLayout) rootView, btnClearCache,
          ctvClearInfo, divider17, tvClearDesc, tvClearStepDesc, tvClearStepsTitle, tvClearTitle, binding_toolbarClearCache);
    }
    // Lookups stop at the first missing view in the order above, so if both tvClearDesc and
    // tvClearTitle were absent, only tvClearDesc is named. getResourceName turns its numeric id
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
