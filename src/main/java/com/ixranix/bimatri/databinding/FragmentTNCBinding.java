/*
 * Binds the fragment_t_n_c layout, rooted in a NestedScrollView, to typed references for its child
 * views. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and then calls bind. bind looks up each ID in turn inside a labeled block and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentTNCBinding implements ViewBinding {
  /**
   * Root of the layout; since it is a NestedScrollView, every other bound view lies inside this
   * scroll container.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTermsCondition;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomRecyclerView rvFaq;

  /**
   * ShimmerFrameLayout is the Facebook Shimmer container, which can draw an animated shimmer over
   * its children; binding only finds it and neither starts nor stops the animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTermsConditionApp;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvLastUpdate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentTNCBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTermsCondition, @NonNull AppCompatImageView ivIcon,
      @NonNull CustomRecyclerView rvFaq, @NonNull ShimmerFrameLayout shimmerTermsConditionApp,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvLastUpdate,
      @NonNull CustomTextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clTermsCondition = clTermsCondition;
    this.ivIcon = ivIcon;
    this.rvFaq = rvFaq;
    this.shimmerTermsConditionApp = shimmerTermsConditionApp;
    this.tvDescription = tvDescription;
    this.tvLastUpdate = tvLastUpdate;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTNCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTNCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent; the parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_t_n_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTNCBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break leaves id at the failed lookup and skips the return. For example, if
    // clTermsCondition and ivIcon were found but rvFaq was not, id equals R.id.rvFaq.
    missingId: {
      id = R.id.clTermsCondition;
      ConstraintLayout clTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTermsCondition == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      CustomRecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.shimmerTermsConditionApp;
      ShimmerFrameLayout shimmerTermsConditionApp = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTermsConditionApp == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      CustomTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view1 and view2 are plain View, so only the ID is checked, not the widget class.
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

      // The cast requires the root element to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentTNCBinding((NestedScrollView) rootView, clTermsCondition, ivIcon, rvFaq,
          shimmerTermsConditionApp, tvDescription, tvLastUpdate, tvTitle, view1, view2);
    }
    // Converts the failed ID to its resource name for the message; an ID unknown to the Resources
    // would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
