/*
 * Binds the fragment_hash_tag layout, whose root is a NestedScrollView, to typed fields for two
 * shimmer placeholders, a hashtag list, an end-of-list layout, three text views and two plain
 * views. inflate creates the tree and hands its root to bind. bind checks each child by ID in
 * field order and throws on the first one absent. The root itself also fills the nestedScrollView
 * field, so that field needs no lookup and can never be the missing view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentHashTagBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShimmerFrameLayout cardShimmerView;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout reachedToEndLayout;

  @NonNull
  public final CustomRecyclerView rvHashTagList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBottomText;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvExplore;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentHashTagBinding(@NonNull NestedScrollView rootView,
      @NonNull ShimmerFrameLayout cardShimmerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout reachedToEndLayout, @NonNull CustomRecyclerView rvHashTagList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvBottomText,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvExplore, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardShimmerView = cardShimmerView;
    this.nestedScrollView = nestedScrollView;
    this.reachedToEndLayout = reachedToEndLayout;
    this.rvHashTagList = rvHashTagList;
    this.shimmerView = shimmerView;
    this.tvBottomText = tvBottomText;
    this.tvDesc = tvDesc;
    this.tvExplore = tvExplore;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; adding it to
    // parent afterwards gives the same final tree while bind still receives the root.
    View root = inflater.inflate(R.layout.fragment_hash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashTagBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: every failed lookup breaks straight to the error code after it, and only a
    // full set of views reaches the return.
    missingId: {
      id = R.id.cardShimmerView;
      ShimmerFrameLayout cardShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmerView == null) {
        break missingId;
      }

      // The cast runs only after the first lookup succeeds, so a root of another type fails here
      // with ClassCastException before the remaining views are checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.reachedToEndLayout;
      RelativeLayout reachedToEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (reachedToEndLayout == null) {
        break missingId;
      }

      id = R.id.rvHashTagList;
      CustomRecyclerView rvHashTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvHashTagList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      CustomTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      CustomTextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView and nestedScrollView are passed as two arguments but are one object.
      return new FragmentHashTagBinding((NestedScrollView) rootView, cardShimmerView,
          nestedScrollView, reachedToEndLayout, rvHashTagList, shimmerView, tvBottomText, tvDesc,
          tvExplore, view1, view2);
    }
    // id still holds the ID of the lookup that failed, for example R.id.tvExplore when only that
    // view is absent, and getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
