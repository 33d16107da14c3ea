/*
 * Holds typed references to the views of the saving-account form layout so callers can use them
 * without looking up ids themselves. A caller gets an instance from inflate, which builds the
 * layout and hands it to bind, or from bind alone when the view tree already exists. bind looks up
 * each required view below the root in field order and stops at the first one that is absent,
 * throwing a NullPointerException that names its resource. Otherwise it passes every view to the
 * private constructor, which stores them in final fields. getRoot returns the outer card, which is
 * also exposed as cvCard.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once and
 * never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class ContentFormSavingAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to CardView in bind; it is the same object stored in cvCard, so
   * either reference reaches the outer card.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  /**
   * Each public field matches one id in the layout and is non-null once bind returns, because bind
   * throws rather than build a binding with a view absent.
   */
  @NonNull
  public final AutoCompleteTextView acBankName;

  @NonNull
  public final AutoCompleteTextView acLoanPurpose;

  @NonNull
  public final AutoCompleteTextView acSourceOfFund;

  @NonNull
  public final AppCompatButton btnCheck;

  /**
   * Not found by id: bind fills it with the root view itself, so cvCard and getRoot() return one
   * object.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final CardView cvUploadDocuments;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAccountNumberRepeat;

  @NonNull
  public final ImageView imgCardIdentity;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgExpanded;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final ProgressBar pgLoginEmail;

  @NonNull
  public final TextView tvErrMsgAccountName;

  @NonNull
  public final TextView tvErrMsgAccountNumber;

  @NonNull
  public final TextView tvErrMsgAccountNumberRepeat;

  @NonNull
  public final TextView tvErrMsgBankName;

  @NonNull
  public final TextView tvErrMsgLoanPurpose;

  @NonNull
  public final TextView tvErrMsgSourceOfFund;

  @NonNull
  public final TextView tvLabelAccountName;

  @NonNull
  public final TextView tvLabelAccountNumber;

  @NonNull
  public final TextView tvLabelAccountNumberRepeat;

  @NonNull
  public final TextView tvLabelBankName;

  @NonNull
  public final TextView tvLabelCekAccount;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvLabelLoanPurpose;

  @NonNull
  public final TextView tvLabelSourceOfFund;

  @NonNull
  public final TextView tvLabelUpload;

  /**
   * Only stores its arguments; the non-null checks happen in bind, its only caller here. The
   * argument order must match the call at the end of bind, since many parameters share a type and
   * a swap would compile but wire the wrong view to a field.
   */
  private ContentFormSavingAccountBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull AutoCompleteTextView acBankName, @NonNull AutoCompleteTextView acLoanPurpose,
      @NonNull AutoCompleteTextView acSourceOfFund, @NonNull AppCompatButton btnCheck,
      @NonNull CardView cvCard, @NonNull CardView cvUploadDocuments, @NonNull EditText etAccountName,
      @NonNull EditText etAccountNumber, @NonNull EditText etAccountNumberRepeat,
      @NonNull ImageView imgCardIdentity, @NonNull ImageView imgDone,
      @NonNull ImageView imgExpanded, @NonNull ImageView imgUpload,
      @NonNull LinearLayout llExpanded, @NonNull ProgressBar pgLoginEmail,
      @NonNull TextView tvErrMsgAccountName, @NonNull TextView tvErrMsgAccountNumber,
      @NonNull TextView tvErrMsgAccountNumberRepeat, @NonNull TextView tvErrMsgBankName,
      @NonNull TextView tvErrMsgLoanPurpose, @NonNull TextView tvErrMsgSourceOfFund,
      @NonNull TextView tvLabelAccountName, @NonNull TextView tvLabelAccountNumber,
      @NonNull TextView tvLabelAccountNumberRepeat, @NonNull TextView tvLabelBankName,
      @NonNull TextView tvLabelCekAccount, @NonNull TextView tvLabelData,
      @NonNull TextView tvLabelLoanPurpose, @NonNull TextView tvLabelSourceOfFund,
      @NonNull TextView tvLabelUpload) {
    this.rootView = rootView;
    this.acBankName = acBankName;
    this.acLoanPurpose = acLoanPurpose;
    this.acSourceOfFund = acSourceOfFund;
    this.btnCheck = btnCheck;
    this.cvCard = cvCard;
    this.cvUploadDocuments = cvUploadDocuments;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etAccountNumberRepeat = etAccountNumberRepeat;
    this.imgCardIdentity = imgCardIdentity;
    this.imgDone = imgDone;
    this.imgExpanded = imgExpanded;
    this.imgUpload = imgUpload;
    this.llExpanded = llExpanded;
    this.pgLoginEmail = pgLoginEmail;
    this.tvErrMsgAccountName = tvErrMsgAccountName;
    this.tvErrMsgAccountNumber = tvErrMsgAccountNumber;
    this.tvErrMsgAccountNumberRepeat = tvErrMsgAccountNumberRepeat;
    this.tvErrMsgBankName = tvErrMsgBankName;
    this.tvErrMsgLoanPurpose = tvErrMsgLoanPurpose;
    this.tvErrMsgSourceOfFund = tvErrMsgSourceOfFund;
    this.tvLabelAccountName = tvLabelAccountName;
    this.tvLabelAccountNumber = tvLabelAccountNumber;
    this.tvLabelAccountNumberRepeat = tvLabelAccountNumberRepeat;
    this.tvLabelBankName = tvLabelBankName;
    this.tvLabelCekAccount = tvLabelCekAccount;
    this.tvLabelData = tvLabelData;
    this.tvLabelLoanPurpose = tvLabelLoanPurpose;
    this.tvLabelSourceOfFund = tvLabelSourceOfFund;
    this.tvLabelUpload = tvLabelUpload;
  }

  /**
   * Satisfies ViewBinding; the result is the same CardView as cvCard.
   */
  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters from the
   * XML are not resolved against any container, and the new tree is left unattached.
   */
  @NonNull
  public static ContentFormSavingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, since parent.addView is
   * then called on it and would throw a NullPointerException.
   */
  @NonNull
  public static ContentFormSavingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root and not
    // parent; a non-null parent still lets the root's layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.content_form_saving_account, parent, false);
    // Attaching is done here, after inflation, so that root is still the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  /**
   * Expects a root that is a CardView with every required id in its subtree;
   * ViewBindings.findChildViewById searches only the views below rootView, not rootView itself.
   */
  @NonNull
  public static ContentFormSavingAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block, not a loop: break missingId jumps past the closing brace, so the return at
    // its end is reached only when every lookup succeeds.
    missingId: {
      // id is assigned before each lookup so that it still names the view that failed when the
      // block is left; with acBankName present but acLoanPurpose absent, id holds
      // R.id.acLoanPurpose at the break.
      id = R.id.acBankName;
      AutoCompleteTextView acBankName = ViewBindings.findChildViewById(rootView, id);
      if (acBankName == null) {
        break missingId;
      }

      id = R.id.acLoanPurpose;
      AutoCompleteTextView acLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (acLoanPurpose == null) {
        break missingId;
      }

      id = R.id.acSourceOfFund;
      AutoCompleteTextView acSourceOfFund = ViewBindings.findChildViewById(rootView, id);
      if (acSourceOfFund == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root that is not a CardView
      // throws ClassCastException at this point, before any later lookup runs.
      CardView cvCard = (CardView) rootView;

      id = R.id.cvUploadDocuments;
      CardView cvUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cvUploadDocuments == null) {
        break missingId;
      }

      // Lookups run in field order, which decides the report when several views are absent: with
      // both etAccountName and tvLabelUpload missing, only etAccountName is named.
      id = R.id.etAccountName;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAccountNumberRepeat;
      EditText etAccountNumberRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumberRepeat == null) {
        break missingId;
      }

      id = R.id.imgCardIdentity;
      ImageView imgCardIdentity = ViewBindings.findChildViewById(rootView, id);
      if (imgCardIdentity == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgExpanded;
      ImageView imgExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imgExpanded == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.llExpanded;
      LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.pgLoginEmail;
      ProgressBar pgLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (pgLoginEmail == null) {
        break missingId;
      }

      id = R.id.tvErrMsgAccountName;
      TextView tvErrMsgAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgAccountName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgAccountNumber;
      TextView tvErrMsgAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvErrMsgAccountNumberRepeat;
      TextView tvErrMsgAccountNumberRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgAccountNumberRepeat == null) {
        break missingId;
      }

      id = R.id.tvErrMsgBankName;
      TextView tvErrMsgBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgBankName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgLoanPurpose;
      TextView tvErrMsgLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgLoanPurpose == null) {
        break missingId;
      }

      id = R.id.tvErrMsgSourceOfFund;
      TextView tvErrMsgSourceOfFund = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgSourceOfFund == null) {
        break missingId;
      }

      id = R.id.tvLabelAccountName;
      TextView tvLabelAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccountName == null) {
        break missingId;
      }

      id = R.id.tvLabelAccountNumber;
      TextView tvLabelAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelAccountNumberRepeat;
      TextView tvLabelAccountNumberRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccountNumberRepeat == null) {
        break missingId;
      }

      id = R.id.tvLabelBankName;
      TextView tvLabelBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBankName == null) {
        break missingId;
      }

      id = R.id.tvLabelCekAccount;
      TextView tvLabelCekAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCekAccount == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvLabelLoanPurpose;
      TextView tvLabelLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLoanPurpose == null) {
        break missingId;
      }

      id = R.id.tvLabelSourceOfFund;
      TextView tvLabelSourceOfFund = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSourceOfFund == null) {
        break missingId;
      }

      // Last required view. Once it is found every local is non-null and the block ends in a
      // return, so the code after the block runs only after a break.
      id = R.id.tvLabelUpload;
      TextView tvLabelUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUpload == null) {
        break missingId;
      }

      // The earlier cast for cvCard has already confirmed the root's type, so this cast cannot
      // fail; rootView and cvCard receive the same object.
      return new ContentFormSavingAccountBinding((CardView) rootView, acBankName, acLoanPurpose,
          acSourceOfFund, btnCheck, cvCard, cvUploadDocuments, etAccountName, etAccountNumber,
          etAccountNumberRepeat, imgCardIdentity, imgDone, imgExpanded, imgUpload, llExpanded,
          pgLoginEmail, tvErrMsgAccountName, tvErrMsgAccountNumber, tvErrMsgAccountNumberRepeat,
          tvErrMsgBankName, tvErrMsgLoanPurpose, tvErrMsgSourceOfFund, tvLabelAccountName,
          tvLabelAccountNumber, tvLabelAccountNumberRepeat, tvLabelBankName, tvLabelCekAccount,
          tvLabelData, tvLabelLoanPurpose, tvLabelSourceOfFund, tvLabelUpload);
    }
    // At this point id is always one of the R.id values above, so it resolves to a name of the
    // form package:type/entry. For example, with acBankName absent the name is
    // "com.ixranix.bimatri:id/acBankName".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for a layout that lacks an id
    // this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
