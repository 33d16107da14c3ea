/*
 * Holds typed references to the views of the fragment_cash_loan_send layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands its root to bind. bind resolves each
 * required id in declaration order and passes the results to the private constructor, which fills
 * final fields. Eight of the fields are nested bindings rather than views: six form sections, a
 * progress layout and a toolbar. Each is built by calling that binding's own bind on the included
 * view as soon as it is found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentCashLoanSendBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clFormData;

  @NonNull
  public final CardView cvUploadKtp;

  @NonNull
  public final CardView cvUploadSelfie;

  @NonNull
  public final ImageView imgCardIdentity;

  @NonNull
  public final ImageView imgSelfie;

  @NonNull
  public final ImageView imgUploadCard;

  @NonNull
  public final ImageView imgUploadCardDone;

  @NonNull
  public final ImageView imgUploadSelfie;

  @NonNull
  public final ImageView imgUploadSelfieDone;

  /**
   * This field and the five after it hold bindings for included form sections, not views. Each is
   * built in bind from the view under the matching id, and the inputs inside a section are reached
   * through that binding.
   */
  @NonNull
  public final ContentFormEmergencyContactBinding layoutFormEmergencyContact;

  @NonNull
  public final ContentFormIdCardInformationBinding layoutFormIdCardInformation;

  @NonNull
  public final ContentFormJobInformationBinding layoutFormJobInformation;

  @NonNull
  public final ContentFormPersonalInformationBinding layoutFormPersonalInformation;

  @NonNull
  public final ContentFormResidentInformationBinding layoutFormResidentInformation;

  @NonNull
  public final ContentFormSavingAccountBinding layoutFormSavingAccount;

  /**
   * Also a nested binding, wrapping the included progress layout found under layoutProgress.
   */
  @NonNull
  public final CashLoanProgressLayoutBinding layoutProgress;

  /**
   * Nested binding for the included toolbar. It is found under toolbarCashLoanSend, not under the
   * lay_toolbar id the landing binding uses, although both wrap ToolbarWithNavigationBinding.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarCashLoanSend;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvLabelSelfie;

  @NonNull
  public final TextView tvLabelUpload;

  @NonNull
  public final TextView tvNotYetAvailable;

  /**
   * Called only from bind after all lookups succeed, so every argument is non-null. Several
   * neighbouring parameters share a type, such as the six ImageViews and four TextViews, so the
   * argument order in bind must match this list exactly.
   */
  private FragmentCashLoanSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout clFormData, @NonNull CardView cvUploadKtp,
      @NonNull CardView cvUploadSelfie, @NonNull ImageView imgCardIdentity,
      @NonNull ImageView imgSelfie, @NonNull ImageView imgUploadCard,
      @NonNull ImageView imgUploadCardDone, @NonNull ImageView imgUploadSelfie,
      @NonNull ImageView imgUploadSelfieDone,
      @NonNull ContentFormEmergencyContactBinding layoutFormEmergencyContact,
      @NonNull ContentFormIdCardInformationBinding layoutFormIdCardInformation,
      @NonNull ContentFormJobInformationBinding layoutFormJobInformation,
      @NonNull ContentFormPersonalInformationBinding layoutFormPersonalInformation,
      @NonNull ContentFormResidentInformationBinding layoutFormResidentInformation,
      @NonNull ContentFormSavingAccountBinding layoutFormSavingAccount,
      @NonNull CashLoanProgressLayoutBinding layoutProgress,
      @NonNull ToolbarWithNavigationBinding toolbarCashLoanSend, @NonNull TextView tvAttachment,
      @NonNull TextView tvLabelSelfie, @NonNull TextView tvLabelUpload,
      @NonNull TextView tvNotYetAvailable) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clFormData = clFormData;
    this.cvUploadKtp = cvUploadKtp;
    this.cvUploadSelfie = cvUploadSelfie;
    this.imgCardIdentity = imgCardIdentity;
    this.imgSelfie = imgSelfie;
    this.imgUploadCard = imgUploadCard;
    this.imgUploadCardDone = imgUploadCardDone;
    this.imgUploadSelfie = imgUploadSelfie;
    this.imgUploadSelfieDone = imgUploadSelfieDone;
    this.layoutFormEmergencyContact = layoutFormEmergencyContact;
    this.layoutFormIdCardInformation = layoutFormIdCardInformation;
    this.layoutFormJobInformation = layoutFormJobInformation;
    this.layoutFormPersonalInformation = layoutFormPersonalInformation;
    this.layoutFormResidentInformation = layoutFormResidentInformation;
    this.layoutFormSavingAccount = layoutFormSavingAccount;
    this.layoutProgress = layoutProgress;
    this.toolbarCashLoanSend = toolbarCashLoanSend;
    this.tvAttachment = tvAttachment;
    this.tvLabelSelfie = tvLabelSelfie;
    this.tvLabelUpload = tvLabelUpload;
    this.tvNotYetAvailable = tvNotYetAvailable;
  }

  /**
   * Returns the view that bind received, narrowed there to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. LayoutInflater then drops the root element's
   * layout attributes, because there is no parent to build layout parameters from.
   */
  @NonNull
  public static FragmentCashLoanSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashLoanSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout root rather than the
    // parent, and that root is what bind must receive. The parent still supplies layout parameters
    // when given.
    View root = inflater.inflate(R.layout.fragment_cash_loan_send, parent, false);
    // Manual attach; passing true together with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in order and breaks out at the first absent one. Example: if
   * layoutFormJobInformation is missing, the emergency contact and ID card sections are already
   * found and wrapped in their bindings. The break then leaves id at
   * R.id.layoutFormJobInformation, those objects are discarded, and the exception names that id.
   * Ids after it are never checked.
   */
  @NonNull
  public static FragmentCashLoanSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views inside rootView and yields null when the id is
      // absent. That null is what every check below relies on.
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clFormData;
      ConstraintLayout clFormData = ViewBindings.findChildViewById(rootView, id);
      if (clFormData == null) {
        break missingId;
      }

      id = R.id.cvUploadKtp;
      CardView cvUploadKtp = ViewBindings.findChildViewById(rootView, id);
      if (cvUploadKtp == null) {
        break missingId;
      }

      id = R.id.cvUploadSelfie;
      CardView cvUploadSelfie = ViewBindings.findChildViewById(rootView, id);
      if (cvUploadSelfie == null) {
        break missingId;
      }

      id = R.id.imgCardIdentity;
      ImageView imgCardIdentity = ViewBindings.findChildViewById(rootView, id);
      if (imgCardIdentity == null) {
        break missingId;
      }

      id = R.id.imgSelfie;
      ImageView imgSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.imgUploadCard;
      ImageView imgUploadCard = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadCard == null) {
        break missingId;
      }

      id = R.id.imgUploadCardDone;
      ImageView imgUploadCardDone = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadCardDone == null) {
        break missingId;
      }

      id = R.id.imgUploadSelfie;
      ImageView imgUploadSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadSelfie == null) {
        break missingId;
      }

      id = R.id.imgUploadSelfieDone;
      ImageView imgUploadSelfieDone = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadSelfieDone == null) {
        break missingId;
      }

      id = R.id.layoutFormEmergencyContact;
      View layoutFormEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormEmergencyContact == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found and before the next lookup. Any
      // exception it throws propagates straight out of this method, ahead of the missing-view
      // error for any later id.
      ContentFormEmergencyContactBinding binding_layoutFormEmergencyContact = ContentFormEmergencyContactBinding.bind(layoutFormEmergencyContact);

      id = R.id.layoutFormIdCardInformation;
      View layoutFormIdCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormIdCardInformation == null) {
        break missingId;
      }
      ContentFormIdCardInformationBinding binding_layoutFormIdCardInformation = ContentFormIdCardInformationBinding.bind(layoutFormIdCardInformation);

      id = R.id.layoutFormJobInformation;
      View layoutFormJobInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormJobInformation == null) {
        break missingId;
      }
      ContentFormJobInformationBinding binding_layoutFormJobInformation = ContentFormJobInformationBinding.bind(layoutFormJobInformation);

      id = R.id.layoutFormPersonalInformation;
      View layoutFormPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormPersonalInformation == null) {
        break missingId;
      }
      ContentFormPersonalInformationBinding binding_layoutFormPersonalInformation = ContentFormPersonalInformationBinding.bind(layoutFormPersonalInformation);

      id = R.id.layoutFormResidentInformation;
      View layoutFormResidentInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormResidentInformation == null) {
        break missingId;
      }
      ContentFormResidentInformationBinding binding_layoutFormResidentInformation = ContentFormResidentInformationBinding.bind(layoutFormResidentInformation);

      id = R.id.layoutFormSavingAccount;
      View layoutFormSavingAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormSavingAccount == null) {
        break missingId;
      }
      ContentFormSavingAccountBinding binding_layoutFormSavingAccount = ContentFormSavingAccountBinding.bind(layoutFormSavingAccount);

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Wraps the progress include the same way as the form sections.
      CashLoanProgressLayoutBinding binding_layoutProgress = CashLoanProgressLayoutBinding.bind(layoutProgress);

      id = R.id.toolbarCashLoanSend;
      View toolbarCashLoanSend = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCashLoanSend == null) {
        break missingId;
      }
      // Wraps the toolbar include; the resulting binding, not the raw view, goes to the
      // constructor.
      ToolbarWithNavigationBinding binding_toolbarCashLoanSend = ToolbarWithNavigationBinding.bind(toolbarCashLoanSend);

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvLabelSelfie;
      TextView tvLabelSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelfie == null) {
        break missingId;
      }

      id = R.id.tvLabelUpload;
      TextView tvLabelUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUpload == null) {
        break missingId;
      }

      id = R.id.tvNotYetAvailable;
      TextView tvNotYetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYetAvailable == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentCashLoanSendBinding((ConstraintLayout) rootView, btnBack, btnNext,
          clFormData, cvUploadKtp, cvUploadSelfie, imgCardIdentity, imgSelfie, imgUploadCard,
          imgUploadCardDone, imgUploadSelfie, imgUploadSelfieDone,
          binding_layoutFormEmergencyContact, binding_layoutFormIdCardInformation,
          binding_layoutFormJobInformation, binding_layoutFormPersonalInformation,
          binding_layoutFormResidentInformation, binding_layoutFormSavingAccount,
          binding_layoutProgress, binding_toolbarCashLoanSend, tvAttachment, tvLabelSelfie,
          tvLabelUpload, tvNotYetAvailable);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // missing view in full package:id/name form. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
