/*
 * Binds the views of the fragment_status layout to typed, final fields. The two inflate methods
 * inflate R.layout.fragment_status and pass its root to bind, which can also be called on an
 * existing view and is the only route to the private constructor. bind checks each required child
 * beneath the root one at a time in a fixed order and turns the included mission layout into a
 * MissionViewLayoutBinding. It then returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. Once an instance exists, no field is
 * null or reassigned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.E2ECustomToastView;
import com.ixranix.bimatri.R;

/** A view binding for the fragment_status.xml layout file. */
public final class FragmentStatusBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views rather than drawing anything,
   * yet bind still requires it to be present under its id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final CustomToastView cToastView;

  @NonNull
  public final CustomButton cbClose;

  @NonNull
  public final CustomMaterialButton cbTransaction;

  @NonNull
  public final ConstraintLayout clBonus;

  /**
   * Declared as LinearLayout, so callers get LinearLayout methods only through this field.
   */
  @NonNull
  public final LinearLayout clBottomActions;

  @NonNull
  public final ConstraintLayout clProTip;

  @NonNull
  public final E2ECustomToastView ctvContractExpire;

  @NonNull
  public final ConstraintLayout ecLayoutDetails;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the nested MissionViewLayoutBinding built from the included view, not the included View
   * itself.
   */
  @NonNull
  public final MissionViewLayoutBinding includeMission;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed as LottieAnimationView, which extends ImageView, so it can show a static image or play
   * an animation.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llECItems;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llMissionView;

  @NonNull
  public final LinearLayout llStatusContainer;

  /**
   * bind sets no adapter or layout manager; the caller must supply both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rvBonusList;

  @NonNull
  public final CustomTextView tvBonus;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvPTText;

  @NonNull
  public final CustomTextView tvPaymentTitle;

  @NonNull
  public final CustomTextView tvTitleCount;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged in its matching
   * final field.
   */
  private FragmentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull CustomToastView cToastView, @NonNull CustomButton cbClose,
      @NonNull CustomMaterialButton cbTransaction, @NonNull ConstraintLayout clBonus,
      @NonNull LinearLayout clBottomActions, @NonNull ConstraintLayout clProTip,
      @NonNull E2ECustomToastView ctvContractExpire, @NonNull ConstraintLayout ecLayoutDetails,
      @NonNull FrameLayout frameLayout, @NonNull MissionViewLayoutBinding includeMission,
      @NonNull AppCompatImageView ivArrow, @NonNull LottieAnimationView ivIcon,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout llECItems,
      @NonNull LinearLayout llItems, @NonNull LinearLayout llMissionView,
      @NonNull LinearLayout llStatusContainer, @NonNull RecyclerView rvBonusList,
      @NonNull CustomTextView tvBonus, @NonNull CustomTextView tvHeading,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvPTText,
      @NonNull CustomTextView tvPaymentTitle, @NonNull CustomTextView tvTitleCount,
      @NonNull View view2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.cToastView = cToastView;
    this.cbClose = cbClose;
    this.cbTransaction = cbTransaction;
    this.clBonus = clBonus;
    this.clBottomActions = clBottomActions;
    this.clProTip = clProTip;
    this.ctvContractExpire = ctvContractExpire;
    this.ecLayoutDetails = ecLayoutDetails;
    this.frameLayout = frameLayout;
    this.includeMission = includeMission;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.layoutDetails = layoutDetails;
    this.llECItems = llECItems;
    this.llItems = llItems;
    this.llMissionView = llMissionView;
    this.llStatusContainer = llStatusContainer;
    this.rvBonusList = rvBonusList;
    this.tvBonus = tvBonus;
    this.tvHeading = tvHeading;
    this.tvNote = tvNote;
    this.tvPTText = tvPTText;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvTitleCount = tvTitleCount;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_* attributes are not turned into layout params; prefer the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so whichever check fails leaves id pointing at the
   * missing view; later views are not checked at all once one is missing.
   */
  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last assigned id is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups follow the fields' character-code order, which is why cToastView comes before
      // cbClose and tvPTText before tvPaymentTitle; when several views are missing, the earliest
      // in this order is the one reported.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.cToastView;
      CustomToastView cToastView = ViewBindings.findChildViewById(rootView, id);
      if (cToastView == null) {
        break missingId;
      }

      id = R.id.cbClose;
      CustomButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cbTransaction;
      CustomMaterialButton cbTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cbTransaction == null) {
        break missingId;
      }

      id = R.id.clBonus;
      ConstraintLayout clBonus = ViewBindings.findChildViewById(rootView, id);
      if (clBonus == null) {
        break missingId;
      }

      id = R.id.clBottomActions;
      LinearLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clProTip;
      ConstraintLayout clProTip = ViewBindings.findChildViewById(rootView, id);
      if (clProTip == null) {
        break missingId;
      }

      id = R.id.ctvContractExpire;
      E2ECustomToastView ctvContractExpire = ViewBindings.findChildViewById(rootView, id);
      if (ctvContractExpire == null) {
        break missingId;
      }

      id = R.id.ecLayoutDetails;
      ConstraintLayout ecLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (ecLayoutDetails == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.includeMission;
      // Looked up as a plain View; a missing include breaks out before
      // MissionViewLayoutBinding.bind is ever called.
      View includeMission = ViewBindings.findChildViewById(rootView, id);
      if (includeMission == null) {
        break missingId;
      }
      // Conversion happens here, in the middle of the sequence, so the later lookups from ivArrow
      // onward run only after this nested bind returns.
      MissionViewLayoutBinding binding_includeMission = MissionViewLayoutBinding.bind(includeMission);

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llECItems;
      LinearLayout llECItems = ViewBindings.findChildViewById(rootView, id);
      if (llECItems == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llMissionView;
      LinearLayout llMissionView = ViewBindings.findChildViewById(rootView, id);
      if (llMissionView == null) {
        break missingId;
      }

      id = R.id.llStatusContainer;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.rvBonusList;
      RecyclerView rvBonusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusList == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      CustomTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNote;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPTText;
      CustomTextView tvPTText = ViewBindings.findChildViewById(rootView, id);
      if (tvPTText == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      CustomTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      CustomTextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.view2;
      // Last required view; getting past this check means every field has a non-null value for the
      // constructor.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all children were found, and throws
      // ClassCastException if the root has another type.
      return new FragmentStatusBinding((ConstraintLayout) rootView, barrier, barrier2,
          cToastView, cbClose, cbTransaction, clBonus, clBottomActions, clProTip,
          ctvContractExpire, ecLayoutDetails, frameLayout, binding_includeMission, ivArrow, ivIcon,
          layoutDetails, llECItems, llItems, llMissionView, llStatusContainer, rvBonusList, tvBonus,
          tvHeading, tvNote, tvPTText, tvPaymentTitle, tvTitleCount, view2);
    }
    // Reached only through a break. If tvNote were the only view missing, every earlier check
    // would pass, id would hold R.id.tvNote, and the name would end in id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resolved name, so a
    // caller that catches binding failures must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
