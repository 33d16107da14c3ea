/*
 * Binds the option_layout resource, exposing a RecyclerView, a plain View and a TextView under a
 * ConstraintLayout root. Callers can inflate it, which creates the tree and forwards it to bind,
 * or call bind on a root that is already inflated. Both paths end in the same checks, so every
 * field of a returned binding is non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class OptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOptionList;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvOption;

  private OptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOptionList, @NonNull View topView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.rvOptionList = rvOptionList;
    this.topView = topView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the layout's top view; addView runs
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing rvOptionList, topView or tvOption, checked in that order, exits the block with id
    // set to that view's ID for the message below.
    missingId: {
      id = R.id.rvOptionList;
      RecyclerView rvOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionList == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new OptionLayoutBinding((ConstraintLayout) rootView, rvOptionList, topView, tvOption);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
