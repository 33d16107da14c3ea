/*
 * Holds typed references to thirteen views of the fragment_emergency_service layout and to its
 * ConstraintLayout root. A caller gets an instance either from inflate, which builds the tree
 * first, or from bind on a tree that already exists. bind checks each id in field order and stops
 * at the first one that is absent, so an instance exists only when every view was found. Fields
 * are final and assigned once, so the binding always refers to the same view objects for its whole
 * life.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomCheckbox;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentEmergencyServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton cbContinue;

  /**
   * Shares the cb prefix with cbContinue but is bound as a CustomCheckbox. The element with this
   * id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCheckbox cbTC;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout llTermsCondition;

  @NonNull
  public final MaterialCardView mcNote;

  /**
   * Bound even though it is a container. Views nested inside it are still found by bind, because
   * each lookup searches all descendants of rootView, not just its direct children.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomRecyclerView rvEmergency;

  /**
   * Comes from the Facebook Shimmer library. This class only looks it up and never starts or stops
   * its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlEmergencyService;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvSelectAmount;

  @NonNull
  public final CustomTextView tvTittle;

  @NonNull
  public final CustomTextView tvtc;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. Keeping the constructor
   * private ensures no instance can hold a missing view.
   */
  private FragmentEmergencyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton cbContinue, @NonNull CustomCheckbox cbTC,
      @NonNull ConstraintLayout constraint, @NonNull LinearLayout llTermsCondition,
      @NonNull MaterialCardView mcNote, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomRecyclerView rvEmergency, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTabLayout tlEmergencyService, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvSelectAmount, @NonNull CustomTextView tvTittle,
      @NonNull CustomTextView tvtc) {
    this.rootView = rootView;
    this.cbContinue = cbContinue;
    this.cbTC = cbTC;
    this.constraint = constraint;
    this.llTermsCondition = llTermsCondition;
    this.mcNote = mcNote;
    this.nestedScrollView = nestedScrollView;
    this.rvEmergency = rvEmergency;
    this.shimmerView = shimmerView;
    this.tlEmergencyService = tlEmergencyService;
    this.tvDescription = tvDescription;
    this.tvSelectAmount = tvSelectAmount;
    this.tvTittle = tvTittle;
    this.tvtc = tvtc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so layout params on the root are not resolved
    // against any container until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root. Adding the root manually afterwards avoids
    // getting parent back, which bind could not use. parent must not be null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_emergency_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Each failed check below jumps past the return to the error code, with id still holding the
      // id that was being looked up at that moment.
      id = R.id.cbContinue;
      CustomButton cbContinue = ViewBindings.findChildViewById(rootView, id);
      if (cbContinue == null) {
        break missingId;
      }

      id = R.id.cbTC;
      CustomCheckbox cbTC = ViewBindings.findChildViewById(rootView, id);
      if (cbTC == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.llTermsCondition;
      LinearLayout llTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsCondition == null) {
        break missingId;
      }

      id = R.id.mcNote;
      MaterialCardView mcNote = ViewBindings.findChildViewById(rootView, id);
      if (mcNote == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvEmergency;
      CustomRecyclerView rvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (rvEmergency == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlEmergencyService;
      CustomTabLayout tlEmergencyService = ViewBindings.findChildViewById(rootView, id);
      if (tlEmergencyService == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSelectAmount;
      CustomTextView tvSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAmount == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvtc;
      CustomTextView tvtc = ViewBindings.findChildViewById(rootView, id);
      if (tvtc == null) {
        break missingId;
      }

      // Every lookup above succeeded at this point. Casting the root assumes the layout's top
      // element is a ConstraintLayout; otherwise ClassCastException is thrown here.
      return new FragmentEmergencyServiceBinding((ConstraintLayout) rootView, cbContinue, cbTC,
          constraint, llTermsCondition, mcNote, nestedScrollView, rvEmergency, shimmerView,
          tlEmergencyService, tvDescription, tvSelectAmount, tvTittle, tvtc);
    }
    // Converts the failing id to its full resource name, so the exception text identifies the view
    // even though only an int id was recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
