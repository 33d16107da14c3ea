/*
 * Builds a typed view holder for the payment_waiting layout. inflate creates the view tree, and
 * bind looks up twenty-five child views by id, wraps three included layouts in their own binding
 * classes, and takes the root itself as clPaymentWaiting. The constructor is private, so every
 * instance comes from bind, and only once all lookups have succeeded. The fields are final
 * references with no other state, and callers read them directly.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomQRISPayment;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.IOHTimer;
import com.ixranix.bimatri.R;

public final class PaymentWaitingBinding implements ViewBinding {
  /**
   * Same object as clPaymentWaiting, because bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton cbAction;

  @NonNull
  public final CustomMaterialButton cbClose;

  @NonNull
  public final ConstraintLayout clPaymentWaiting;

  @NonNull
  public final ConstraintLayout clVirtualAccount;

  @NonNull
  public final CustomQRISPayment ctQris;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final ConstraintLayout ecLayoutDetails;

  @NonNull
  public final LinearLayout ecllItems;

  @NonNull
  public final LinearLayout flSelectedChannel;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * Included layout kept as its binding, so views inside it are reached through inChannel's own
   * fields.
   */
  @NonNull
  public final RowPaymentChannelsBinding inChannel;

  /**
   * Wrapped through RowVaPaymentChannelsBinding.bind, the same binding class that
   * PaymentQrisWaitingBinding uses for its field of this name.
   */
  @NonNull
  public final RowVaPaymentChannelsBinding inVirtualAccount;

  @NonNull
  public final IOHTimer iohTimer;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llOtherPayments;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Wrapped through TemplateDialogNoteIconTextTopBinding.bind, so its inner views sit one level
   * down, under toastLayout.
   */
  @NonNull
  public final TemplateDialogNoteIconTextTopBinding toastLayout;

  @NonNull
  public final CustomTextView tvCopy;

  @NonNull
  public final CustomTextView tvHeaderText;

  @NonNull
  public final CustomTextView tvPayModeTitle;

  @NonNull
  public final CustomTextView tvPurchase;

  @NonNull
  public final CustomTextView tvVAN;

  @NonNull
  public final CustomTextView tvVANText;

  /**
   * Held only as View, so just the base View API is available here without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Parameter order must match the argument order in bind exactly. Several neighbours share a
   * type, such as guideline7 and guideline8 or the six CustomTextView parameters, so a swap would
   * still compile but wire the wrong view to a field.
   */
  private PaymentWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton cbAction, @NonNull CustomMaterialButton cbClose,
      @NonNull ConstraintLayout clPaymentWaiting, @NonNull ConstraintLayout clVirtualAccount,
      @NonNull CustomQRISPayment ctQris, @NonNull CustomToastView customToastView,
      @NonNull ConstraintLayout ecLayoutDetails, @NonNull LinearLayout ecllItems,
      @NonNull LinearLayout flSelectedChannel, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull RowPaymentChannelsBinding inChannel,
      @NonNull RowVaPaymentChannelsBinding inVirtualAccount, @NonNull IOHTimer iohTimer,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llOtherPayments, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TemplateDialogNoteIconTextTopBinding toastLayout, @NonNull CustomTextView tvCopy,
      @NonNull CustomTextView tvHeaderText, @NonNull CustomTextView tvPayModeTitle,
      @NonNull CustomTextView tvPurchase, @NonNull CustomTextView tvVAN,
      @NonNull CustomTextView tvVANText, @NonNull View view2) {
    this.rootView = rootView;
    this.cbAction = cbAction;
    this.cbClose = cbClose;
    this.clPaymentWaiting = clPaymentWaiting;
    this.clVirtualAccount = clVirtualAccount;
    this.ctQris = ctQris;
    this.customToastView = customToastView;
    this.ecLayoutDetails = ecLayoutDetails;
    this.ecllItems = ecllItems;
    this.flSelectedChannel = flSelectedChannel;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.inChannel = inChannel;
    this.inVirtualAccount = inVirtualAccount;
    this.iohTimer = iohTimer;
    this.layoutDetails = layoutDetails;
    this.llItems = llItems;
    this.llOtherPayments = llOtherPayments;
    this.nestedScrollView2 = nestedScrollView2;
    this.toastLayout = toastLayout;
    this.tvCopy = tvCopy;
    this.tvHeaderText = tvHeaderText;
    this.tvPayModeTitle = tvPayModeTitle;
    this.tvPurchase = tvPurchase;
    this.tvVAN = tvVAN;
    this.tvVANText = tvVANText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which bind has already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static PaymentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no container layout params and is not
    // attached; the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.payment_waiting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWaitingBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id of that view is reported below.
    int id;
    // Every lookup sets id before searching, so a break leaves the failing id in place for the
    // message built after the block.
    missingId: {
      id = R.id.cbAction;
      CustomMaterialButton cbAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAction == null) {
        break missingId;
      }

      id = R.id.cbClose;
      CustomMaterialButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById does not match the root itself. A root of any
      // other type throws ClassCastException here, before any lookups that follow.
      ConstraintLayout clPaymentWaiting = (ConstraintLayout) rootView;

      id = R.id.clVirtualAccount;
      ConstraintLayout clVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (clVirtualAccount == null) {
        break missingId;
      }

      id = R.id.ctQris;
      CustomQRISPayment ctQris = ViewBindings.findChildViewById(rootView, id);
      if (ctQris == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.ecLayoutDetails;
      ConstraintLayout ecLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (ecLayoutDetails == null) {
        break missingId;
      }

      id = R.id.ecllItems;
      LinearLayout ecllItems = ViewBindings.findChildViewById(rootView, id);
      if (ecllItems == null) {
        break missingId;
      }

      id = R.id.flSelectedChannel;
      LinearLayout flSelectedChannel = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedChannel == null) {
        break missingId;
      }

      id = R.id.guideline7;
      // Guidelines are looked up like any other view, so a layout without them also fails the
      // whole bind.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.inChannel;
      // Found as a plain View because it is the top view of an included layout;
      // RowPaymentChannelsBinding.bind then resolves the views inside it.
      View inChannel = ViewBindings.findChildViewById(rootView, id);
      if (inChannel == null) {
        break missingId;
      }
      // If this nested bind throws, the exception propagates out of this bind unchanged and no
      // PaymentWaitingBinding is created.
      RowPaymentChannelsBinding binding_inChannel = RowPaymentChannelsBinding.bind(inChannel);

      id = R.id.inVirtualAccount;
      View inVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (inVirtualAccount == null) {
        break missingId;
      }
      RowVaPaymentChannelsBinding binding_inVirtualAccount = RowVaPaymentChannelsBinding.bind(inVirtualAccount);

      id = R.id.iohTimer;
      IOHTimer iohTimer = ViewBindings.findChildViewById(rootView, id);
      if (iohTimer == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llOtherPayments;
      LinearLayout llOtherPayments = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPayments == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      // Found the same way as inChannel and wrapped next, so a missing toastLayout is reported
      // before any of the text views that follow.
      View toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }
      TemplateDialogNoteIconTextTopBinding binding_toastLayout = TemplateDialogNoteIconTextTopBinding.bind(toastLayout);

      id = R.id.tvCopy;
      CustomTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      CustomTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvPayModeTitle;
      CustomTextView tvPayModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayModeTitle == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      CustomTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvVAN;
      CustomTextView tvVAN = ViewBindings.findChildViewById(rootView, id);
      if (tvVAN == null) {
        break missingId;
      }

      id = R.id.tvVANText;
      CustomTextView tvVANText = ViewBindings.findChildViewById(rootView, id);
      if (tvVANText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have returned non-null views. The root appears
      // twice, as rootView and as clPaymentWaiting.
      return new PaymentWaitingBinding((ConstraintLayout) rootView, cbAction, cbClose,
          clPaymentWaiting, clVirtualAccount, ctQris, customToastView, ecLayoutDetails, ecllItems,
          flSelectedChannel, guideline7, guideline8, binding_inChannel, binding_inVirtualAccount,
          iohTimer, layoutDetails, llItems, llOtherPayments, nestedScrollView2, binding_toastLayout,
          tvCopy, tvHeaderText, tvPayModeTitle, tvPurchase, tvVAN, tvVANText, view2);
    }
    // Converts the id left by the last break into its resource name. For example, if cbAction and
    // cbClose exist but clVirtualAccount does not, the message names clVirtualAccount even if
    // views later in the order are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
