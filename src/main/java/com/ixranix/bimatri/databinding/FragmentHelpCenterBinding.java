/*
 * Binds the fragment_help_center layout, rooted in a NestedScrollView, to typed fields for the
 * help container, a popular-questions shimmer placeholder and three text views. inflate creates
 * the tree detached, adds it to parent if asked, then calls bind. bind checks the five children in
 * a fixed order. It either returns a fully populated holder or throws for the first absent ID.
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

public final class FragmentHelpCenterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Every field is final and set once by the private constructor, so a binding stays tied to the
   * tree it was built from.
   */
  @NonNull
  public final LinearLayout llHelpContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerPopularQuestions;

  @NonNull
  public final CustomTextView tvHelpCenterDesc;

  @NonNull
  public final CustomTextView tvHelpTitle;

  @NonNull
  public final CustomTextView tvSearch;

  private FragmentHelpCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llHelpContainer, @NonNull ShimmerFrameLayout shimmerPopularQuestions,
      @NonNull CustomTextView tvHelpCenterDesc, @NonNull CustomTextView tvHelpTitle,
      @NonNull CustomTextView tvSearch) {
    this.rootView = rootView;
    this.llHelpContainer = llHelpContainer;
    this.shimmerPopularQuestions = shimmerPopularQuestions;
    this.tvHelpCenterDesc = tvHelpCenterDesc;
    this.tvHelpTitle = tvHelpTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view; the first
    // missing ID in order wins, e.g. if both tvHelpTitle and tvSearch are absent, the message
    // names tvHelpTitle.
    int id;
    missingId: {
      id = R.id.llHelpContainer;
      LinearLayout llHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHelpContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_popular_questions;
      ShimmerFrameLayout shimmerPopularQuestions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPopularQuestions == null) {
        break missingId;
      }

      id = R.id.tvHelpCenterDesc;
      CustomTextView tvHelpCenterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterDesc == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      CustomTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      CustomTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new FragmentHelpCenterBinding((NestedScrollView) rootView, llHelpContainer,
          shimmerPopularQuestions, tvHelpCenterDesc, tvHelpTitle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
