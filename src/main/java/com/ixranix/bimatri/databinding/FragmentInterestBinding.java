/*
 * Turns the interest layout into one object holding typed references to its root and eight child
 * views. Each inflate overload ends in bind, which looks every child up under the root and passes
 * them to the private constructor. A missing child stops binding with an exception naming its
 * resource. The fields are public and final, so a holder keeps one fixed set of views for as long
 * as it keeps the binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentInterestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnGetStarted;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvHelloUser;

  @NonNull
  public final CustomTextView tvMsg;

  /**
   * Typed as plain View, so this entry accepts any widget carrying that ID.
   */
  @NonNull
  public final View vLine;

  private FragmentInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnGetStarted, @NonNull CustomToastView customToastView,
      @NonNull LinearLayout llActions, @NonNull RecyclerView rvInterest,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvHelloUser,
      @NonNull CustomTextView tvMsg, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.customToastView = customToastView;
    this.llActions = llActions;
    this.rvInterest = rvInterest;
    this.shimmerView = shimmerView;
    this.tvHelloUser = tvHelloUser;
    this.tvMsg = tvMsg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because attaching during inflation would make inflate return
    // the parent instead of the layout root that bind must receive. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id before searching. A break leaves the block with id naming the view just
    // tried, while the normal path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btnGetStarted;
      CustomButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.rvInterest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvHelloUser;
      CustomTextView tvHelloUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloUser == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vLine;
      // A plain View result means any view type with this ID satisfies the check; only its absence
      // fails.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type raises
      // ClassCastException.
      return new FragmentInterestBinding((ConstraintLayout) rootView, btnGetStarted,
          customToastView, llActions, rvInterest, shimmerView, tvHelloUser, tvMsg, vLine);
    }
    // The lookups run in field order, so when several views are missing the earliest one is named.
    // For example, with both llActions and tvMsg gone, the message reports llActions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
