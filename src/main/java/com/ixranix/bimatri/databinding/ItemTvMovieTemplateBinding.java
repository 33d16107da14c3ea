/*
 * Binds the views of the item_tv_movie_template layout to final fields: a ConstraintLayout root
 * holding two dividers, a secondary title row, a DCRecyclerView list and three CustomTextViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * required child by ID, then either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

/**
 * Instances are built only by bind, so each field refers to a view that was found under the root
 * when bind ran.
 */
public final class ItemTvMovieTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider25;

  @NonNull
  public final View divider26;

  @NonNull
  public final RelativeLayout rlTitleSecondary;

  @NonNull
  public final DCRecyclerView rvTvMovieList;

  @NonNull
  public final CustomTextView tvShowAll;

  @NonNull
  public final CustomTextView tvTvMovieTitle;

  @NonNull
  public final CustomTextView tvTvMovieTitleUser;

  private ItemTvMovieTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider25,
      @NonNull View divider26, @NonNull RelativeLayout rlTitleSecondary,
      @NonNull DCRecyclerView rvTvMovieList, @NonNull CustomTextView tvShowAll,
      @NonNull CustomTextView tvTvMovieTitle, @NonNull CustomTextView tvTvMovieTitleUser) {
    this.rootView = rootView;
    this.divider25 = divider25;
    this.divider26 = divider26;
    this.rlTitleSecondary = rlTitleSecondary;
    this.rvTvMovieList = rvTvMovieList;
    this.tvShowAll = tvShowAll;
    this.tvTvMovieTitle = tvTvMovieTitle;
    this.tvTvMovieTitleUser = tvTvMovieTitleUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMovieTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMovieTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, and false keeps it from
    // attaching, so attaching happens separately and bind still receives the inflated root. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tv_movie_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMovieTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id holding the first missing view. For example, if rvTvMovieList is absent, the three
    // earlier hits are dropped and the message names rvTvMovieList. findChildViewById searches the
    // views below rootView, not rootView itself.
    missingId: {
      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.divider26;
      View divider26 = ViewBindings.findChildViewById(rootView, id);
      if (divider26 == null) {
        break missingId;
      }

      id = R.id.rlTitleSecondary;
      RelativeLayout rlTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSecondary == null) {
        break missingId;
      }

      id = R.id.rvTvMovieList;
      DCRecyclerView rvTvMovieList = ViewBindings.findChildViewById(rootView, id);
      if (rvTvMovieList == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTvMovieTitle;
      CustomTextView tvTvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvTvMovieTitleUser;
      CustomTextView tvTvMovieTitleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTvMovieTitleUser == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemTvMovieTemplateBinding((ConstraintLayout) rootView, divider25, divider26,
          rlTitleSecondary, rvTvMovieList, tvShowAll, tvTvMovieTitle, tvTvMovieTitleUser);
    }
    // Resolves the numeric ID to its package:type/entry name, such as
    // com.ixranix.bimatri:id/tvShowAll, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
