/*
 * Binds a games section template made of a ConstraintLayout root with a divider, a recycler and
 * two text views. inflate inflates the layout and calls bind, which confirms all four children
 * exist before building the binding, so callers can use each field without null checks.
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

public final class ItemFunGamesTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider25;

  @NonNull
  public final DCRecyclerView rvFunGames;

  @NonNull
  public final CustomTextView tvFunGamesTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  private ItemFunGamesTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider25, @NonNull DCRecyclerView rvFunGames,
      @NonNull CustomTextView tvFunGamesTitle, @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.divider25 = divider25;
    this.rvFunGames = rvFunGames;
    this.tvFunGamesTitle = tvFunGamesTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunGamesTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunGamesTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fun_games_template, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunGamesTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // divider25 is checked first, so it is the name reported if several children are missing at
      // once.
      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.rvFunGames;
      DCRecyclerView rvFunGames = ViewBindings.findChildViewById(rootView, id);
      if (rvFunGames == null) {
        break missingId;
      }

      id = R.id.tvFunGamesTitle;
      CustomTextView tvFunGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunGamesTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new ItemFunGamesTemplateBinding((ConstraintLayout) rootView, divider25, rvFunGames,
          tvFunGamesTitle, tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException whose message ends with the resource
    // name, for example package:id/tvShowAll when only tvShowAll is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
