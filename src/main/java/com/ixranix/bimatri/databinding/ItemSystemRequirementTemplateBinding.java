/*
 * Binds the item_system_requirement_template layout: a ConstraintLayout root with divider27,
 * ivSReq, rvSReq and tvSRTitle. Callers use either inflate overload or pass an existing root to
 * bind. bind performs all four lookups before the private constructor runs, so a binding is only
 * ever built when all four views exist. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemSystemRequirementTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider27;

  @NonNull
  public final AppCompatImageView ivSReq;

  @NonNull
  public final RecyclerView rvSReq;

  @NonNull
  public final CustomTextView tvSRTitle;

  private ItemSystemRequirementTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider27, @NonNull AppCompatImageView ivSReq, @NonNull RecyclerView rvSReq,
      @NonNull CustomTextView tvSRTitle) {
    this.rootView = rootView;
    this.divider27 = divider27;
    // rvSReq is handed over bare; setting its adapter and layout manager is left to the caller.
    this.ivSReq = ivSReq;
    this.rvSReq = rvSReq;
    this.tvSRTitle = tvSRTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemRequirementTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemRequirementTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; the branch below adds it afterwards, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_system_requirement_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemRequirementTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the four checks jump straight to the error path; because id
    // is overwritten before each lookup, it names the missing view.
    missingId: {
      id = R.id.divider27;
      // Typed as plain View, so whatever widget carries this id in the layout is accepted.
      View divider27 = ViewBindings.findChildViewById(rootView, id);
      if (divider27 == null) {
        break missingId;
      }

      id = R.id.ivSReq;
      AppCompatImageView ivSReq = ViewBindings.findChildViewById(rootView, id);
      if (ivSReq == null) {
        break missingId;
      }

      id = R.id.rvSReq;
      RecyclerView rvSReq = ViewBindings.findChildViewById(rootView, id);
      if (rvSReq == null) {
        break missingId;
      }

      id = R.id.tvSRTitle;
      CustomTextView tvSRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSRTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemSystemRequirementTemplateBinding((ConstraintLayout) rootView, divider27,
          ivSReq, rvSReq, tvSRTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
