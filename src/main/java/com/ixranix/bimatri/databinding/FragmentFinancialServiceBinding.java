/*
 * Binds the fragment_financial_service layout, rooted in a ConstraintLayout, to twelve typed child
 * views, among them an edit text, a card view, a custom nested scroll view and two custom text
 * views. Instances come only from bind, reached directly or through either inflate overload. bind
 * resolves each child id in a fixed order and constructs the object only after all of them are
 * found. The first absent id aborts binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomAccountProfile;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentFinancialServiceBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout, and is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomAccountProfile clLoginView;

  /**
   * The generic lookup casts to this declared type, so a view of an unrelated class under this id
   * would fail with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView cvExploreView;

  @NonNull
  public final MaterialCardView cvTopHeaderCardView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLSContainer;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final RelativeLayout rlForHeaderView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvMFSDesc;

  @NonNull
  public final CustomTextView tvMFSTitle;

  /**
   * Stores views that bind has already checked are non-null; nothing else constructs this class.
   */
  private FragmentFinancialServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAccountProfile clLoginView, @NonNull ImageView cvExploreView,
      @NonNull MaterialCardView cvTopHeaderCardView, @NonNull CustomEditText etSearch,
      @NonNull ImageView ivClose, @NonNull LinearLayout llLSContainer,
      @NonNull LinearLayout llScrollContent, @NonNull RelativeLayout rlForHeaderView,
      @NonNull RelativeLayout rlSearch, @NonNull CustomNestedScrollView scrollView,
      @NonNull CustomTextView tvMFSDesc, @NonNull CustomTextView tvMFSTitle) {
    this.rootView = rootView;
    this.clLoginView = clLoginView;
    this.cvExploreView = cvExploreView;
    this.cvTopHeaderCardView = cvTopHeaderCardView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llLSContainer = llLSContainer;
    this.llScrollContent = llScrollContent;
    this.rlForHeaderView = rlForHeaderView;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
    this.tvMFSDesc = tvMFSDesc;
    this.tvMFSTitle = tvMFSTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is this layout's root, with parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_financial_service, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialServiceBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so the throw below can report which view failed.
    int id;
    // Any break skips construction and reaches the throw. Lookups follow a fixed order: if both
    // etSearch and ivClose are missing, the exception names etSearch, because it is tried first.
    missingId: {
      id = R.id.clLoginView;
      CustomAccountProfile clLoginView = ViewBindings.findChildViewById(rootView, id);
      if (clLoginView == null) {
        break missingId;
      }

      id = R.id.cvExploreView;
      ImageView cvExploreView = ViewBindings.findChildViewById(rootView, id);
      if (cvExploreView == null) {
        break missingId;
      }

      id = R.id.cvTopHeaderCardView;
      MaterialCardView cvTopHeaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (cvTopHeaderCardView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLSContainer;
      LinearLayout llLSContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLSContainer == null) {
        break missingId;
      }

      id = R.id.llScrollContent;
      LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContent == null) {
        break missingId;
      }

      id = R.id.rlForHeaderView;
      RelativeLayout rlForHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (rlForHeaderView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMFSDesc;
      CustomTextView tvMFSDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSDesc == null) {
        break missingId;
      }

      id = R.id.tvMFSTitle;
      CustomTextView tvMFSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every child was found.
      return new FragmentFinancialServiceBinding((ConstraintLayout) rootView, clLoginView,
          cvExploreView, cvTopHeaderCardView, etSearch, ivClose, llLSContainer, llScrollContent,
          rlForHeaderView, rlSearch, scrollView, tvMFSDesc, tvMFSTitle);
    }
    // Resolves the numeric id to its resource name, so the message identifies the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
