/*
 * Binds the mfs_special_for_you_template layout: a ConstraintLayout root with a DCRecyclerView and
 * two CustomTextViews, a title and a see-more label. The inflate methods create the tree and pass
 * its root to bind; bind can also be called on a tree made elsewhere. It finds the list, the
 * see-more view and the title by id in that order and returns a binding holding them, or throws
 * with the resource name of the first one not found.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

public final class MfsSpecialForYouTemplateBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DCRecyclerView rvQuickLink;

  @NonNull
  public final CustomTextView tvSeeMore;

  @NonNull
  public final CustomTextView tvTitle;

  private MfsSpecialForYouTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCRecyclerView rvQuickLink, @NonNull CustomTextView tvSeeMore,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.rvQuickLink = rvQuickLink;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfsSpecialForYouTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfsSpecialForYouTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params, while the false flag leaves attaching
    // to addView.
    View root = inflater.inflate(R.layout.mfs_special_for_you_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfsSpecialForYouTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id still set to that view, and the normal path returns
    // inside, so the code after the block only reports a missing view.
    missingId: {
      // The list is checked first, so it is the one named when it and the text views are all
      // missing.
      id = R.id.rvQuickLink;
      DCRecyclerView rvQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLink == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      CustomTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children are non-null at this point.
      return new MfsSpecialForYouTemplateBinding((ConstraintLayout) rootView, rvQuickLink,
          tvSeeMore, tvTitle);
    }
    // For example, with only tvTitle missing, id holds R.id.tvTitle and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
