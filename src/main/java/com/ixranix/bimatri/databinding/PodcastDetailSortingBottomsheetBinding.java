/*
 * Wraps the view tree of layout podcast_detail_sorting_bottomsheet so callers reach its inner
 * layout, radio group, two radio buttons and top bar view through typed public fields instead of
 * repeated id lookups. Both inflate overloads build the tree from the layout resource and pass it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves all five
 * children before it constructs the holder. An instance therefore exists only when every child was
 * found, and a missing one ends in an exception that names it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class PodcastDetailSortingBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the layout's top view itself, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myView;

  @NonNull
  public final RadioGroup rbGroupAppMode;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioButton rbPrevious;

  @NonNull
  public final View topBarView;

  private PodcastDetailSortingBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myView, @NonNull RadioGroup rbGroupAppMode,
      @NonNull RadioButton rbLatest, @NonNull RadioButton rbPrevious, @NonNull View topBarView) {
    this.rootView = rootView;
    this.myView = myView;
    this.rbGroupAppMode = rbGroupAppMode;
    this.rbLatest = rbLatest;
    this.rbPrevious = rbPrevious;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastDetailSortingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
    // so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastDetailSortingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams and the explicit addView
    // below does the attaching. That means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.podcast_detail_sorting_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastDetailSortingBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.my_view;
      ConstraintLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.rbGroupAppMode;
      RadioGroup rbGroupAppMode = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupAppMode == null) {
        break missingId;
      }

      id = R.id.rbLatest;
      RadioButton rbLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbLatest == null) {
        break missingId;
      }

      id = R.id.rbPrevious;
      RadioButton rbPrevious = ViewBindings.findChildViewById(rootView, id);
      if (rbPrevious == null) {
        break missingId;
      }

      id = R.id.top_bar_View;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all lookups have already succeeded.
      return new PodcastDetailSortingBottomsheetBinding((ConstraintLayout) rootView, myView,
          rbGroupAppMode, rbLatest, rbPrevious, topBarView);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
