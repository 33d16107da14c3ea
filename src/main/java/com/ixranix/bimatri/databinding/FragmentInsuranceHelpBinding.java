/*
 * Holds the two views of the fragment_insurance_help layout, an AppCompatImageView and a TextView
 * under a LinearLayoutCompat root, found once by bind. The inflate overloads inflate the layout
 * detached, optionally add it to the parent, and then call bind, which either returns a binding
 * with both fields set or throws naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentInsuranceHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPartner;

  @NonNull
  public final TextView tvDesc;

  private FragmentInsuranceHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPartner, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivPartner = ivPartner;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_insurance_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.ivPartner;
      AppCompatImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException even though both children were found.
      return new FragmentInsuranceHelpBinding((LinearLayoutCompat) rootView, ivPartner, tvDesc);
    }
    // Only a break gets here, so id is ivPartner's when that view is absent, and tvDesc's
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
