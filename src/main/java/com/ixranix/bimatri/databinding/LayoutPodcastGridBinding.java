/*
 * Wraps the layout_podcast_grid view tree, whose root is a MaterialCardView holding a
 * LinearLayout, a RecyclerView and two TextViews. The inflate overloads inflate the resource and
 * hand the root to bind. bind resolves each child id in turn and then either builds the instance
 * through the private constructor or throws, naming the first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class LayoutPodcastGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private LayoutPodcastGridBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView rvCard, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvCard = rvCard;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attachToRoot lets the inflater compute layout params while still
    // returning this layout's root for bind.
    View root = inflater.inflate(R.layout.layout_podcast_grid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastGridBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvCard;
      // The generic lookup is assigned to RecyclerView, so a view with this id of another class
      // fails with ClassCastException here rather than reaching the null check.
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a MaterialCardView for this cast to succeed.
      return new LayoutPodcastGridBinding((MaterialCardView) rootView, layoutTitle, rvCard, tvSeeAll,
          tvTitle);
    }
    // For example, with layoutTitle found but rvCard absent, id is R.id.rvCard. getResourceName
    // turns it into a name like package:id/rvCard, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
