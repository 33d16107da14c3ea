/*
 * Gives typed references to the views of the mission_and_rank_list_item_active layout, so callers
 * don't repeat findViewById lookups. inflate builds the view tree and hands it to bind. bind
 * resolves ten children by id in a fixed order and passes them all to the private constructor. If
 * any id is not found, binding stops with a NullPointerException that names the resource. The
 * clType2ListItem child is stored as a nested ChampionProgressCardBinding, not as a plain view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class MissionAndRankListItemActiveBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value getRoot returns. bind casts the given view to
   * RelativeLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clType1ListItem;

  /**
   * Holds a nested binding object, so the card's own views are reached through this field and not
   * through fields of this class.
   */
  @NonNull
  public final ChampionProgressCardBinding clType2ListItem;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llXlValue;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final CustomTextView tvChipsText;

  @NonNull
  public final CustomTextView tvOutOfValue;

  @NonNull
  public final CustomTextView tvPoints;

  @NonNull
  public final CustomTextView tvText;

  @NonNull
  public final CustomTextView tvXpUnit;

  private MissionAndRankListItemActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clType1ListItem, @NonNull ChampionProgressCardBinding clType2ListItem,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llXlValue,
      @NonNull LinearProgressIndicator progressBar, @NonNull CustomTextView tvChipsText,
      @NonNull CustomTextView tvOutOfValue, @NonNull CustomTextView tvPoints,
      @NonNull CustomTextView tvText, @NonNull CustomTextView tvXpUnit) {
    this.rootView = rootView;
    this.clType1ListItem = clType1ListItem;
    this.clType2ListItem = clType2ListItem;
    this.ivMore = ivMore;
    this.llXlValue = llXlValue;
    this.progressBar = progressBar;
    this.tvChipsText = tvChipsText;
    this.tvOutOfValue = tvOutOfValue;
    this.tvPoints = tvPoints;
    this.tvText = tvText;
    this.tvXpUnit = tvXpUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionAndRankListItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionAndRankListItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater returns the parent
    // instead of the new view, and bind would search the wrong tree. A non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.mission_and_rank_list_item_active, parent, false);
    // Attaching needs a non-null parent: passing true together with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionAndRankListItemActiveBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the shared error path
    // below, instead of repeating the throw.
    missingId: {
      id = R.id.clType1ListItem;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // carries the id.
      ConstraintLayout clType1ListItem = ViewBindings.findChildViewById(rootView, id);
      if (clType1ListItem == null) {
        break missingId;
      }

      id = R.id.clType2ListItem;
      View clType2ListItem = ViewBindings.findChildViewById(rootView, id);
      if (clType2ListItem == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's own bind, so any exception thrown there
      // propagates out of this call.
      ChampionProgressCardBinding binding_clType2ListItem = ChampionProgressCardBinding.bind(clType2ListItem);

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llXlValue;
      LinearLayout llXlValue = ViewBindings.findChildViewById(rootView, id);
      if (llXlValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChipsText;
      CustomTextView tvChipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvChipsText == null) {
        break missingId;
      }

      id = R.id.tvOutOfValue;
      CustomTextView tvOutOfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfValue == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      CustomTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvText;
      CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvXpUnit;
      CustomTextView tvXpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvXpUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null, so no partly filled binding is
      // ever built.
      return new MissionAndRankListItemActiveBinding((RelativeLayout) rootView, clType1ListItem,
          binding_clType2ListItem, ivMore, llXlValue, progressBar, tvChipsText, tvOutOfValue,
          tvPoints, tvText, tvXpUnit);
    }
    // getResourceName expands the numeric id into its package:type/entry form. For example, a
    // missing ivMore produces a message that ends with the entry name ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
