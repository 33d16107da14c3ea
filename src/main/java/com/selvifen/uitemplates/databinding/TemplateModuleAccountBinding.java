/*
 * Binds the account-section layout to typed fields. inflate builds the view, and bind finds the
 * title, the list and the plain view by id, keeping them with the LinearLayout root. bind throws
 * NullPointerException naming the resource when a child is missing, so a returned binding never
 * holds a null view.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.R;

/**
 * View binding for template_module_account: a titled section of account options (title, list, divider).
 */
public final class TemplateModuleAccountBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.selvifen.controls.CustomTextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAccount;

  @NonNull
  public final android.view.View view;

  private TemplateModuleAccountBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.selvifen.controls.CustomTextView tvTitle, @NonNull androidx.recyclerview.widget.RecyclerView rvAccount, @NonNull android.view.View view) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvAccount = rvAccount;
    this.view = view;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateModuleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateModuleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still builds layout params from it. The view is
    // added afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_module_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateModuleAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing child.
    missingId: {
      id = R.id.tvTitle;
      com.selvifen.controls.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvAccount;
      androidx.recyclerview.widget.RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.view;
      android.view.View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new TemplateModuleAccountBinding((android.widget.LinearLayout) rootView, tvTitle, rvAccount, view);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
