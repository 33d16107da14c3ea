/*
 * Gives typed, final references to the root ConstraintLayout and thirty-one child views of the
 * fragment_e2_e_detail layout. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves the children one by one in a fixed
 * order and builds the binding only when every lookup succeeds, so no field is ever null on a live
 * instance. The first id that cannot be found stops the process with a NullPointerException
 * carrying that id's resource name. No listeners, adapters or view state are set here; callers
 * work on the exposed fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastViewDesc;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentE2EDetailBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomMaterialButton btnResolveCase;

  /**
   * clCancel and clChat are nested ConstraintLayouts found among the descendants of rootView;
   * neither one is the root itself.
   */
  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final CustomToastViewDesc ctvToast;

  @NonNull
  public final CustomTextView customTextView10;

  @NonNull
  public final CustomTextView customTextView15;

  @NonNull
  public final CustomTextView customTextView16;

  @NonNull
  public final CustomTextView customTextView17;

  @NonNull
  public final CustomTextView customTextView18;

  @NonNull
  public final CustomTextView customTextView9;

  @NonNull
  public final MaterialCardView cvMessage;

  @NonNull
  public final MaterialCardView cvTicketDetails;

  /**
   * Declared as plain View, so whatever class the layout uses at this id is accepted without a
   * type check failing.
   */
  @NonNull
  public final View divider14;

  @NonNull
  public final CustomTextInputEditText edTvReply;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivSendMsg;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llResolve;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final NestedScrollView nsvE2EDetail;

  /**
   * Only the RecyclerView instances are held. This class sets no adapter or layout manager on
   * either of them.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvConversion;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvAttachmentTitle;

  @NonNull
  public final CustomTextView tvCaseNumber;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDescriptionDetails;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvSubjectDetails;

  /**
   * Private, so instances come only from bind. Arguments are stored unchanged in the field of the
   * same name, and all of them are already known to be non-null.
   */
  private FragmentE2EDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton btnCancel,
      @NonNull CustomMaterialButton btnResolveCase, @NonNull ConstraintLayout clCancel,
      @NonNull ConstraintLayout clChat, @NonNull CustomToastViewDesc ctvToast,
      @NonNull CustomTextView customTextView10, @NonNull CustomTextView customTextView15,
      @NonNull CustomTextView customTextView16, @NonNull CustomTextView customTextView17,
      @NonNull CustomTextView customTextView18, @NonNull CustomTextView customTextView9,
      @NonNull MaterialCardView cvMessage, @NonNull MaterialCardView cvTicketDetails,
      @NonNull View divider14, @NonNull CustomTextInputEditText edTvReply,
      @NonNull AppCompatImageView ivCapture, @NonNull AppCompatImageView ivSendMsg,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llResolve,
      @NonNull MaterialCardView materialCardView4, @NonNull NestedScrollView nsvE2EDetail,
      @NonNull RecyclerView rvAttachment, @NonNull RecyclerView rvConversion,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvAttachmentTitle,
      @NonNull CustomTextView tvCaseNumber, @NonNull CustomTextView tvCategory,
      @NonNull CustomTextView tvDateTime, @NonNull CustomTextView tvDescriptionDetails,
      @NonNull CustomTextView tvStatus, @NonNull CustomTextView tvSubjectDetails) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnResolveCase = btnResolveCase;
    this.clCancel = clCancel;
    this.clChat = clChat;
    this.ctvToast = ctvToast;
    this.customTextView10 = customTextView10;
    this.customTextView15 = customTextView15;
    this.customTextView16 = customTextView16;
    this.customTextView17 = customTextView17;
    this.customTextView18 = customTextView18;
    this.customTextView9 = customTextView9;
    this.cvMessage = cvMessage;
    this.cvTicketDetails = cvTicketDetails;
    this.divider14 = divider14;
    this.edTvReply = edTvReply;
    this.ivCapture = ivCapture;
    this.ivSendMsg = ivSendMsg;
    this.llAttachment = llAttachment;
    this.llResolve = llResolve;
    this.materialCardView4 = materialCardView4;
    this.nsvE2EDetail = nsvE2EDetail;
    this.rvAttachment = rvAttachment;
    this.rvConversion = rvConversion;
    this.shimmerView = shimmerView;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvCaseNumber = tvCaseNumber;
    this.tvCategory = tvCategory;
    this.tvDateTime = tvDateTime;
    this.tvDescriptionDetails = tvDescriptionDetails;
    this.tvStatus = tvStatus;
    this.tvSubjectDetails = tvSubjectDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentE2EDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params, and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentE2EDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching stays false
    // so the call returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_e2_e_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at construction to succeed. A rootView that
   * is not a ViewGroup has no children to search, so the first lookup returns null and bind throws
   * for btnCancel.
   */
  @NonNull
  public static FragmentE2EDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. Assigning the generic result to a typed
      // local checks its class, so a view of the wrong type at an id throws ClassCastException
      // rather than counting as missing.
      id = R.id.btnCancel;
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnResolveCase;
      CustomMaterialButton btnResolveCase = ViewBindings.findChildViewById(rootView, id);
      if (btnResolveCase == null) {
        break missingId;
      }

      id = R.id.clCancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.clChat;
      ConstraintLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.ctvToast;
      CustomToastViewDesc ctvToast = ViewBindings.findChildViewById(rootView, id);
      if (ctvToast == null) {
        break missingId;
      }

      // Lookups run in the ids' string order, which puts customTextView9 after customTextView18.
      // If both of those views were missing, the exception would name customTextView18, and only
      // after adding it would a second run report customTextView9.
      id = R.id.customTextView10;
      CustomTextView customTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView10 == null) {
        break missingId;
      }

      id = R.id.customTextView15;
      CustomTextView customTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView15 == null) {
        break missingId;
      }

      id = R.id.customTextView16;
      CustomTextView customTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView16 == null) {
        break missingId;
      }

      id = R.id.customTextView17;
      CustomTextView customTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView17 == null) {
        break missingId;
      }

      id = R.id.customTextView18;
      CustomTextView customTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView18 == null) {
        break missingId;
      }

      id = R.id.customTextView9;
      CustomTextView customTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView9 == null) {
        break missingId;
      }

      id = R.id.cvMessage;
      MaterialCardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.cvTicketDetails;
      MaterialCardView cvTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketDetails == null) {
        break missingId;
      }

      id = R.id.divider14;
      // Because divider14 is typed as View, this lookup can fail only when the id is absent, never
      // on its class.
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.edTvReply;
      CustomTextInputEditText edTvReply = ViewBindings.findChildViewById(rootView, id);
      if (edTvReply == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      AppCompatImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivSendMsg;
      AppCompatImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llResolve;
      LinearLayout llResolve = ViewBindings.findChildViewById(rootView, id);
      if (llResolve == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.nsvE2EDetail;
      // nsvE2EDetail is itself a descendant, so the views inside it are still found: the search
      // covers the whole subtree under rootView, not only its direct children.
      NestedScrollView nsvE2EDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvE2EDetail == null) {
        break missingId;
      }

      id = R.id.rvAttachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.rvConversion;
      RecyclerView rvConversion = ViewBindings.findChildViewById(rootView, id);
      if (rvConversion == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvAttachmentTitle;
      CustomTextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvCaseNumber;
      CustomTextView tvCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNumber == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescriptionDetails;
      CustomTextView tvDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDetails == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubjectDetails;
      CustomTextView tvSubjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDetails == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned a view. The argument order must match
      // the constructor's parameter list, because several parameters share a type and a swap would
      // still compile.
      return new FragmentE2EDetailBinding((ConstraintLayout) rootView, btnCancel, btnResolveCase,
          clCancel, clChat, ctvToast, customTextView10, customTextView15, customTextView16,
          customTextView17, customTextView18, customTextView9, cvMessage, cvTicketDetails, divider14,
          edTvReply, ivCapture, ivSendMsg, llAttachment, llResolve, materialCardView4,
          nsvE2EDetail, rvAttachment, rvConversion, shimmerView, tvAttachmentTitle, tvCaseNumber,
          tvCategory, tvDateTime, tvDescriptionDetails, tvStatus, tvSubjectDetails);
    }
    // getResourceName turns the numeric id into a full name of the form
    // package:id/tvSubjectDetails, so the error identifies the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so callers that want to recover from a layout
    // without one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
