/*
 * Gives typed access to the views of the fragment_search_help layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up six required children by id and
 * calls the private constructor only once all six are found, so an instance never holds a missing
 * view. The fields are final and public, and getRoot returns the root that bind received.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Created only through bind, either directly on an existing tree or through one of the inflate
 * overloads.
 */
public final class FragmentSearchHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView crvSearchHelp;

  @NonNull
  public final RecyclerView crvSearchHint;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvSearchCount;

  /**
   * The parameter order must match the call in bind. The two RecyclerViews share a type, as do the
   * two CustomTextViews, so swapped arguments would still compile but would bind the wrong view.
   */
  private FragmentSearchHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView crvSearchHelp, @NonNull RecyclerView crvSearchHint,
      @NonNull CustomTextView customTextView7, @NonNull CustomEditText etSearch,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvSearchCount) {
    this.rootView = rootView;
    this.crvSearchHelp = crvSearchHelp;
    this.crvSearchHint = crvSearchHint;
    this.customTextView7 = customTextView7;
    this.etSearch = etSearch;
    this.shimmerView = shimmerView;
    this.tvSearchCount = tvSearchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. parent only supplies layout params, and the
    // addView call below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_search_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id still holds the lookup that failed. For example, if crvSearchHelp and
    // crvSearchHint are found but customTextView7 is not, id is left at R.id.customTextView7.
    missingId: {
      id = R.id.crvSearchHelp;
      RecyclerView crvSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (crvSearchHelp == null) {
        break missingId;
      }

      id = R.id.crvSearchHint;
      RecyclerView crvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (crvSearchHint == null) {
        break missingId;
      }

      id = R.id.customTextView7;
      CustomTextView customTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView7 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvSearchCount;
      CustomTextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FragmentSearchHelpBinding((ConstraintLayout) rootView, crvSearchHelp,
          crvSearchHint, customTextView7, etSearch, shimmerView, tvSearchCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
