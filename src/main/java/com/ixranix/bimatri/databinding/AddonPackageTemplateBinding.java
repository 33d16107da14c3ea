/*
 * Binds the addon_package_template layout: inflate creates the tree and bind collects its four
 * required children by id, returning a binding only when all are present and otherwise throwing
 * with the name of the first missing id. The RecyclerView is only located here; no adapter or
 * layout manager is attached to it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class AddonPackageTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddOn;

  @NonNull
  public final RecyclerView rvAddon;

  @NonNull
  public final CustomTextView tvTitle7;

  @NonNull
  public final CustomTextView tvTitle8;

  private AddonPackageTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddOn, @NonNull RecyclerView rvAddon,
      @NonNull CustomTextView tvTitle7, @NonNull CustomTextView tvTitle8) {
    this.rootView = rootView;
    this.llAddOn = llAddOn;
    this.rvAddon = rvAddon;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonPackageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonPackageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout parameters.
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    View view = inflater.inflate(R.layout.addon_package_template, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AddonPackageTemplateBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view when a lookup fails.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; the return is
    // reached only when all four lookups succeed.
    missingId: {
      id = R.id.llAddOn;
      LinearLayout llAddOn = ViewBindings.findChildViewById(rootView, id);
      if (llAddOn == null) {
        break missingId;
      }

      id = R.id.rv_addon;
      RecyclerView rvAddon = ViewBindings.findChildViewById(rootView, id);
      if (rvAddon == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      CustomTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      // Checked last: with tv_title7 and tv_title8 both absent, the message names tv_title7,
      // because the block exits on the first null.
      id = R.id.tv_title8;
      CustomTextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new AddonPackageTemplateBinding((ConstraintLayout) rootView, llAddOn, rvAddon,
          tvTitle7, tvTitle8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
