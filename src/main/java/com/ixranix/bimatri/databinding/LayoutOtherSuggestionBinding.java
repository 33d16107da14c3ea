/*
 * Binds the layout_other_suggestion layout, rooted in a ConstraintLayout, to a card, an image, a
 * RecyclerView and two text views. The inflate overloads build the tree and hand the root to bind.
 * bind resolves the five children by id in declaration order and throws an exception naming the
 * first one it cannot find. An instance is created only when all five exist, so none of its fields
 * is null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutOtherSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a CardView, so the view with id cardInfo in the layout must be a CardView or a
   * subclass of it.
   */
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ImageView imginfo;

  @NonNull
  public final RecyclerView rvOtherRecommendation;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvOtherRecommendation;

  private LayoutOtherSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardInfo, @NonNull ImageView imginfo,
      @NonNull RecyclerView rvOtherRecommendation, @NonNull TextView tvNotFound,
      @NonNull TextView tvOtherRecommendation) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.imginfo = imginfo;
    this.rvOtherRecommendation = rvOtherRecommendation;
    this.tvNotFound = tvNotFound;
    this.tvOtherRecommendation = tvOtherRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout root, which bind requires, instead
    // of the parent.
    View root = inflater.inflate(R.layout.layout_other_suggestion, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.imginfo;
      ImageView imginfo = ViewBindings.findChildViewById(rootView, id);
      if (imginfo == null) {
        break missingId;
      }

      id = R.id.rvOtherRecommendation;
      RecyclerView rvOtherRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherRecommendation == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvOtherRecommendation;
      TextView tvOtherRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRecommendation == null) {
        break missingId;
      }

      // The cast restricts bind to views whose root is a ConstraintLayout; any other root throws
      // ClassCastException after the five lookups pass.
      return new LayoutOtherSuggestionBinding((ConstraintLayout) rootView, cardInfo, imginfo,
          rvOtherRecommendation, tvNotFound, tvOtherRecommendation);
    }
    // id still holds the failing lookup; if, say, imginfo and tvNotFound were both absent, imginfo
    // is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
