/*
 * Wraps the layout_search_footer view tree: a ConstraintLayout root holding another
 * ConstraintLayout, a ProgressBar, two RecyclerViews and three TextViews. inflate creates the tree
 * and passes its root to bind. bind finds the seven ids in order and then either builds the
 * instance through the private constructor or throws, naming the first id that is absent. Fields
 * are final and set once, so a binding always refers to the views found at bind time.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutSearchFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainSuggestionView;

  @NonNull
  public final ProgressBar pgSuggestion;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final RecyclerView rvProdCategory;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvProdCategory;

  @NonNull
  public final TextView tvUpdateInterest;

  /**
   * Parameter order matches the lookup order in bind. The two RecyclerView parameters are
   * interchangeable by type, as are the three TextView ones, so the compiler cannot catch a wrong
   * order.
   */
  private LayoutSearchFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainSuggestionView, @NonNull ProgressBar pgSuggestion,
      @NonNull RecyclerView rvInterest, @NonNull RecyclerView rvProdCategory,
      @NonNull TextView tvInterest, @NonNull TextView tvProdCategory,
      @NonNull TextView tvUpdateInterest) {
    this.rootView = rootView;
    this.mainSuggestionView = mainSuggestionView;
    this.pgSuggestion = pgSuggestion;
    this.rvInterest = rvInterest;
    this.rvProdCategory = rvProdCategory;
    this.tvInterest = tvInterest;
    this.tvProdCategory = tvProdCategory;
    this.tvUpdateInterest = tvUpdateInterest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned View is always this layout's root,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_search_footer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The id main_suggestion_view maps to field mainSuggestionView; the snake_case name is the
      // one the layout must declare.
      id = R.id.main_suggestion_view;
      ConstraintLayout mainSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (mainSuggestionView == null) {
        break missingId;
      }

      id = R.id.pgSuggestion;
      ProgressBar pgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (pgSuggestion == null) {
        break missingId;
      }

      id = R.id.rvInterest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.rvProdCategory;
      RecyclerView rvProdCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvProdCategory == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvProdCategory;
      TextView tvProdCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProdCategory == null) {
        break missingId;
      }

      id = R.id.tvUpdateInterest;
      TextView tvUpdateInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInterest == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new LayoutSearchFooterBinding((ConstraintLayout) rootView, mainSuggestionView,
          pgSuggestion, rvInterest, rvProdCategory, tvInterest, tvProdCategory, tvUpdateInterest);
    }
    // For example, if rvProdCategory is the first absent view, id is R.id.rvProdCategory. The
    // three TextView lookups are skipped and the message names package:id/rvProdCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
