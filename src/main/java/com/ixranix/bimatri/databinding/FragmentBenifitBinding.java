/*
 * Holds typed references to the views of the fragment_benifit layout, whose top view is a
 * NestedScrollView. Either inflate overload builds the view tree and hands it to bind. bind finds
 * eight required descendants by resource id and creates the instance only when all are present,
 * otherwise it throws with the first missing id. The private constructor fills each field once, so
 * instances come only from inflate or bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentBenifitBinding implements ViewBinding {
  /**
   * The view handed to bind itself, cast rather than looked up by id.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cvBenefitPerk;

  @NonNull
  public final AppCompatImageView ivBenefitPerk;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShimmerFrameLayout sflBenefitPerk;

  @NonNull
  public final CustomTextView tvBenefitDesc;

  @NonNull
  public final CustomTextView tvBenefitTitle;

  @NonNull
  public final CustomTextView tvBottomTitle;

  @NonNull
  public final CustomTextView tvLogin;

  private FragmentBenifitBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvBenefitPerk, @NonNull AppCompatImageView ivBenefitPerk,
      @NonNull LinearLayout llContainer, @NonNull ShimmerFrameLayout sflBenefitPerk,
      @NonNull CustomTextView tvBenefitDesc, @NonNull CustomTextView tvBenefitTitle,
      @NonNull CustomTextView tvBottomTitle, @NonNull CustomTextView tvLogin) {
    this.rootView = rootView;
    this.cvBenefitPerk = cvBenefitPerk;
    this.ivBenefitPerk = ivBenefitPerk;
    this.llContainer = llContainer;
    this.sflBenefitPerk = sflBenefitPerk;
    this.tvBenefitDesc = tvBenefitDesc;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBottomTitle = tvBottomTitle;
    this.tvLogin = tvLogin;
  }

  /**
   * Narrows the ViewBinding return type so callers get the NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenifitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenifitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, not the parent,
    // while parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_benifit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenifitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Ids are assigned just before each lookup and checked in this fixed order, so when several
    // views are absent the message names the earliest one in this sequence.
    missingId: {
      id = R.id.cvBenefitPerk;
      CardView cvBenefitPerk = ViewBindings.findChildViewById(rootView, id);
      if (cvBenefitPerk == null) {
        break missingId;
      }

      id = R.id.ivBenefitPerk;
      AppCompatImageView ivBenefitPerk = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitPerk == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sflBenefitPerk;
      ShimmerFrameLayout sflBenefitPerk = ViewBindings.findChildViewById(rootView, id);
      if (sflBenefitPerk == null) {
        break missingId;
      }

      id = R.id.tvBenefitDesc;
      CustomTextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDesc == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      CustomTextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      CustomTextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      CustomTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a NestedScrollView.
      return new FragmentBenifitBinding((NestedScrollView) rootView, cvBenefitPerk, ivBenefitPerk,
          llContainer, sflBenefitPerk, tvBenefitDesc, tvBenefitTitle, tvBottomTitle, tvLogin);
    }
    // Gives the full package:type/entry name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
