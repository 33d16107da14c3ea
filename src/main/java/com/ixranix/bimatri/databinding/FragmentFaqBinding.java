/*
 * Binds the fragment_faq layout, giving typed access to a progress bar, a recycler view and an
 * included toolbar wrapped in its own ToolbarWithNavigationBinding. The inflate methods create the
 * view tree and pass it to bind, which finds all three children by id before building the object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pgFaq;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarFaq;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pgFaq,
      @NonNull RecyclerView rvFaq, @NonNull ToolbarWithNavigationBinding toolbarFaq) {
    this.rootView = rootView;
    this.pgFaq = pgFaq;
    this.rvFaq = rvFaq;
    this.toolbarFaq = toolbarFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the other inflate methods: parent may be null only when attachToParent
    // is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each step records the looked-up id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.pgFaq;
      ProgressBar pgFaq = ViewBindings.findChildViewById(rootView, id);
      if (pgFaq == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.toolbarFaq;
      // The included toolbar is looked up only as a plain View, and this null check covers only
      // the include's root. The views inside it are left to ToolbarWithNavigationBinding.bind on
      // the next line.
      View toolbarFaq = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaq == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarFaq = ToolbarWithNavigationBinding.bind(toolbarFaq);

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentFaqBinding((ConstraintLayout) rootView, pgFaq, rvFaq, binding_toolbarFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
