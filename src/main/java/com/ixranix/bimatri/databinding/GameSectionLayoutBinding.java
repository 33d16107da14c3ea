/*
 * Binds game_section_layout. bind finds the two required children, a DCRecyclerView and a text
 * view, under the given root and wraps them together with that root, or throws naming the first id
 * it could not find. inflate creates the view tree and then calls bind, so both entry points go
 * through the same check.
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

public final class GameSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DCRecyclerView rvNewGames;

  @NonNull
  public final CustomTextView tvLeaderboard;

  private GameSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCRecyclerView rvNewGames, @NonNull CustomTextView tvLeaderboard) {
    this.rootView = rootView;
    this.rvNewGames = rvNewGames;
    this.tvLeaderboard = tvLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_section_layout, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvNewGames is checked before tvLeaderboard. If both are missing, only rvNewGames is
      // reported.
      id = R.id.rvNewGames;
      DCRecyclerView rvNewGames = ViewBindings.findChildViewById(rootView, id);
      if (rvNewGames == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      CustomTextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new GameSectionLayoutBinding((ConstraintLayout) rootView, rvNewGames, tvLeaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
