/*
 * Binds the fragment_s_i_m_information layout to typed references. inflate builds the view tree
 * from that layout resource and passes its root to bind. bind looks up each required child by its
 * R.id and, once every one is found, hands them with the root to the private constructor, which
 * stores them in public final fields. Callers then reach single views through those fields and the
 * whole tree through getRoot. Instances are created only through bind, so none of the sixteen
 * child fields is ever null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentSIMInformationBinding implements ViewBinding {
  /**
   * Holds the object bind received, cast to ConstraintLayout, so the layout's top-level element
   * must be a ConstraintLayout or bind fails with ClassCastException before any instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnChangeToESIM;

  @NonNull
  public final CustomButton btnChangeToSIM;

  @NonNull
  public final CustomButton btnCheckESIMSupport;

  @NonNull
  public final CustomButton btnMoveESIM;

  @NonNull
  public final ConstraintLayout clSIMDetails;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivSIMIcon;

  /**
   * Typed CustomTextView, as are ivStatus and ivType, so the view at this id must be that class or
   * a subclass despite the iv prefix.
   */
  @NonNull
  public final CustomTextView ivSIMMSISDN;

  @NonNull
  public final CustomTextView ivStatus;

  @NonNull
  public final CustomTextView ivType;

  @NonNull
  public final ConstraintLayout llActions;

  @NonNull
  public final RecyclerView rvSIMInformation;

  @NonNull
  public final ShimmerFrameLayout sfMsisdn;

  @NonNull
  public final ShimmerFrameLayout sfStaus;

  @NonNull
  public final ShimmerFrameLayout sfType;

  @NonNull
  public final Space space;

  /**
   * Private, so bind is the only way to build an instance. It copies its arguments without checks
   * and relies on bind having rejected every null first.
   */
  private FragmentSIMInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnChangeToESIM, @NonNull CustomButton btnChangeToSIM,
      @NonNull CustomButton btnCheckESIMSupport, @NonNull CustomButton btnMoveESIM,
      @NonNull ConstraintLayout clSIMDetails, @NonNull ImageView ivDot, @NonNull ImageView ivSIMIcon,
      @NonNull CustomTextView ivSIMMSISDN, @NonNull CustomTextView ivStatus,
      @NonNull CustomTextView ivType, @NonNull ConstraintLayout llActions,
      @NonNull RecyclerView rvSIMInformation, @NonNull ShimmerFrameLayout sfMsisdn,
      @NonNull ShimmerFrameLayout sfStaus, @NonNull ShimmerFrameLayout sfType,
      @NonNull Space space) {
    this.rootView = rootView;
    this.btnChangeToESIM = btnChangeToESIM;
    this.btnChangeToSIM = btnChangeToSIM;
    this.btnCheckESIMSupport = btnCheckESIMSupport;
    this.btnMoveESIM = btnMoveESIM;
    this.clSIMDetails = clSIMDetails;
    this.ivDot = ivDot;
    this.ivSIMIcon = ivSIMIcon;
    this.ivSIMMSISDN = ivSIMMSISDN;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.llActions = llActions;
    this.rvSIMInformation = rvSIMInformation;
    this.sfMsisdn = sfMsisdn;
    this.sfStaus = sfStaus;
    this.sfType = sfType;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentSIMInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSIMInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so the parent can supply layout
    // parameters while the attach is done separately by addView. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_s_i_m_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSIMInformationBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.btnChangeToESIM;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result is assigned through an unchecked generic cast, so a view of the wrong class
      // raises ClassCastException here rather than yielding null.
      CustomButton btnChangeToESIM = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeToESIM == null) {
        break missingId;
      }

      id = R.id.btnChangeToSIM;
      CustomButton btnChangeToSIM = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeToSIM == null) {
        break missingId;
      }

      id = R.id.btnCheckESIMSupport;
      CustomButton btnCheckESIMSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckESIMSupport == null) {
        break missingId;
      }

      id = R.id.btnMoveESIM;
      CustomButton btnMoveESIM = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveESIM == null) {
        break missingId;
      }

      id = R.id.clSIMDetails;
      ConstraintLayout clSIMDetails = ViewBindings.findChildViewById(rootView, id);
      if (clSIMDetails == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivSIMIcon;
      ImageView ivSIMIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSIMIcon == null) {
        break missingId;
      }

      id = R.id.ivSIMMSISDN;
      CustomTextView ivSIMMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (ivSIMMSISDN == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      CustomTextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivType;
      CustomTextView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llActions;
      ConstraintLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.rvSIMInformation;
      RecyclerView rvSIMInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvSIMInformation == null) {
        break missingId;
      }

      id = R.id.sfMsisdn;
      ShimmerFrameLayout sfMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (sfMsisdn == null) {
        break missingId;
      }

      id = R.id.sfStaus;
      ShimmerFrameLayout sfStaus = ViewBindings.findChildViewById(rootView, id);
      if (sfStaus == null) {
        break missingId;
      }

      id = R.id.sfType;
      ShimmerFrameLayout sfType = ViewBindings.findChildViewById(rootView, id);
      if (sfType == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Several neighbouring parameters share a type, so
      // reordering these arguments would swap views without any compile error.
      return new FragmentSIMInformationBinding((ConstraintLayout) rootView, btnChangeToESIM,
          btnChangeToSIM, btnCheckESIMSupport, btnMoveESIM, clSIMDetails, ivDot, ivSIMIcon,
          ivSIMMSISDN, ivStatus, ivType, llActions, rvSIMInformation, sfMsisdn, sfStaus, sfType,
          space);
    }
    // Example: if btnChangeToESIM is found but btnChangeToSIM is not, id holds
    // R.id.btnChangeToSIM, and getResourceName yields a name of the form
    // package:id/btnChangeToSIM, which concat appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
