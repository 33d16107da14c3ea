/*
 * Binds the fragment_help_article_detail layout, rooted in a NestedScrollView, to typed fields,
 * one of which is itself a binding for an included empty-search-result layout. inflate creates the
 * tree and passes its root to bind. bind resolves each child by ID and wraps the included view in
 * SearchHelpEmptyResultViewBinding. It builds the holder only if every lookup succeeds, and
 * otherwise throws naming the missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentHelpArticleDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Not a view but a nested binding over the included layout; its root and children are reached
   * through that object.
   */
  @NonNull
  public final SearchHelpEmptyResultViewBinding emptySearchResult;

  @NonNull
  public final LinearLayout llHelpContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerListQuestions;

  @NonNull
  public final ShimmerFrameLayout shimmerPopularQuestions;

  @NonNull
  public final CustomTextView tvSearch;

  private FragmentHelpArticleDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull SearchHelpEmptyResultViewBinding emptySearchResult,
      @NonNull LinearLayout llHelpContainer, @NonNull ShimmerFrameLayout shimmerListQuestions,
      @NonNull ShimmerFrameLayout shimmerPopularQuestions, @NonNull CustomTextView tvSearch) {
    this.rootView = rootView;
    this.emptySearchResult = emptySearchResult;
    this.llHelpContainer = llHelpContainer;
    this.shimmerListQuestions = shimmerListQuestions;
    this.shimmerPopularQuestions = shimmerPopularQuestions;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when attachToParent is true it is added to parent
    // below, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_help_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_search_result;
      // The include is first found as a plain View, since only its nested binding knows the
      // included layout's own children.
      View emptySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResult == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on that subtree; any exception it throws leaves this
      // method directly, without passing through the missing-ID message below.
      SearchHelpEmptyResultViewBinding binding_emptySearchResult = SearchHelpEmptyResultViewBinding.bind(emptySearchResult);

      id = R.id.llHelpContainer;
      LinearLayout llHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHelpContainer == null) {
        break missingId;
      }

      // Resource IDs with underscores, such as shimmer_list_questions, map to camel-case field
      // names here, but the error message reports the underscore form.
      id = R.id.shimmer_list_questions;
      ShimmerFrameLayout shimmerListQuestions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListQuestions == null) {
        break missingId;
      }

      id = R.id.shimmer_popular_questions;
      ShimmerFrameLayout shimmerPopularQuestions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPopularQuestions == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      CustomTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentHelpArticleDetailBinding((NestedScrollView) rootView,
          binding_emptySearchResult, llHelpContainer, shimmerListQuestions,
          shimmerPopularQuestions, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
