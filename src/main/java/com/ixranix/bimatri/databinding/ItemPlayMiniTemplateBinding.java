/*
 * Wraps the item_play_mini_template layout, a ConstraintLayout root holding a divider, a
 * DCRecyclerView and two text views, in one object with final fields. The inflate overloads
 * inflate the layout with attachToRoot false, attach it by addView when asked, and pass the root
 * to bind. bind resolves the four children in a fixed order and throws a NullPointerException
 * naming the first missing id. Otherwise it returns a binding whose rootView is the root cast to
 * ConstraintLayout.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class ItemPlayMiniTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider29;

  @NonNull
  public final DCRecyclerView rvMiniGames;

  @NonNull
  public final CustomTextView tvTodoMiniDesc;

  @NonNull
  public final CustomTextView tvTodoMiniTitle;

  private ItemPlayMiniTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider29, @NonNull DCRecyclerView rvMiniGames,
      @NonNull CustomTextView tvTodoMiniDesc, @NonNull CustomTextView tvTodoMiniTitle) {
    this.rootView = rootView;
    this.divider29 = divider29;
    this.rvMiniGames = rvMiniGames;
    this.tvTodoMiniDesc = tvTodoMiniDesc;
    this.tvTodoMiniTitle = tvTodoMiniTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayMiniTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayMiniTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_play_mini_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayMiniTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break below skips the constructor and lands on the error lines with id set to the failed
    // lookup.
    missingId: {
      id = R.id.divider29;
      View divider29 = ViewBindings.findChildViewById(rootView, id);
      if (divider29 == null) {
        break missingId;
      }

      id = R.id.rvMiniGames;
      DCRecyclerView rvMiniGames = ViewBindings.findChildViewById(rootView, id);
      if (rvMiniGames == null) {
        break missingId;
      }

      id = R.id.tvTodoMiniDesc;
      CustomTextView tvTodoMiniDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoMiniDesc == null) {
        break missingId;
      }

      id = R.id.tvTodoMiniTitle;
      CustomTextView tvTodoMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoMiniTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all four
      // children were found.
      return new ItemPlayMiniTemplateBinding((ConstraintLayout) rootView, divider29, rvMiniGames,
          tvTodoMiniDesc, tvTodoMiniTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message, or throws
    // Resources.NotFoundException for an id the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
