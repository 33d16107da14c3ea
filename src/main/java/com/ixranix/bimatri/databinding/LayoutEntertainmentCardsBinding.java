/*
 * Binds the title row, card list, seek bar, "see all" label and title text of the
 * layout_entertainment_cards layout to typed fields under a MaterialCardView root. inflate creates
 * the tree and hands the root to bind. bind looks up the five children in order and throws a
 * NullPointerException naming the first one it cannot find, so callers never receive a binding
 * with a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class LayoutEntertainmentCardsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private LayoutEntertainmentCardsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView rvCard, @NonNull SeekBar seekBar,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvCard = rvCard;
    this.seekBar = seekBar;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntertainmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntertainmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added
    // afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_entertainment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntertainmentCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before searching, so a break reports the failing view. For
      // example, with layoutTitle and rvCard found but seekBar missing, the message names seekBar
      // and the two text views are not searched.
      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, R.id.rvCard);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, R.id.tvSeeAll);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root and throws ClassCastException otherwise, after
      // all five lookups have passed.
      return new LayoutEntertainmentCardsBinding((MaterialCardView) rootView, layoutTitle, rvCard,
          seekBar, tvSeeAll, tvTitle);
    }
    // getResourceName turns the recorded numeric id into its full resource name so the exception
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
