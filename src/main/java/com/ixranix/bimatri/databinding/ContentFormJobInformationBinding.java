/*
 * Holds typed references to the views of the job-information form layout, so callers can read and
 * write form fields without their own id lookups. Either inflate overload builds the view tree
 * from R.layout.content_form_job_information and passes the root to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor. The
 * address section is wrapped in its own nested binding built from the included view. Once built,
 * an instance never changes: every field is final and refers to a view inside the tree returned by
 * getRoot.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The object keeps no
 * state beyond the view references it was built with, so it is only useful while the caller keeps
 * that view tree.
 */
public final class ContentFormJobInformationBinding implements ViewBinding {
  /**
   * Private root kept for getRoot. bind fills it with the same object as cvCard, so both refer to
   * one CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The seven AutoCompleteTextView fields from here to acTypeOfOccupation are text inputs that can
   * show suggestion lists. Each is found by its own id under the root and is never null once the
   * binding exists.
   */
  @NonNull
  public final AutoCompleteTextView acIndustry;

  @NonNull
  public final AutoCompleteTextView acJobPosition;

  @NonNull
  public final AutoCompleteTextView acJobStatus;

  @NonNull
  public final AutoCompleteTextView acLengthOfWorkMonth;

  @NonNull
  public final AutoCompleteTextView acLengthOfWorkYear;

  @NonNull
  public final AutoCompleteTextView acPaydayDate;

  @NonNull
  public final AutoCompleteTextView acTypeOfOccupation;

  /**
   * Not looked up by id: bind casts the root view itself, so cvCard is the same object as
   * getRoot(), and changes made through it apply to the whole card.
   */
  @NonNull
  public final CardView cvCard;

  /**
   * Plain EditText inputs. Callers get the live widget, so reading or setting text through these
   * fields acts on the displayed view directly.
   */
  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyPhoneNumber;

  @NonNull
  public final EditText etEmployeeNumber;

  @NonNull
  public final EditText etMonthlyIncome;

  @NonNull
  public final ImageView imgExpanded;

  /**
   * A nested binding rather than a raw view. Its own fields point into the subtree found at
   * R.id.layoutFormAddress, so address inputs are reached through this object's fields.
   */
  @NonNull
  public final ContentFormAddressBinding layoutFormAddress;

  @NonNull
  public final LinearLayout llExpanded;

  /**
   * The TextView fields from here to tvErrMsgTypeOfOccupation are separate error-message views,
   * looked up like any other child. This class never sets their text or visibility.
   */
  @NonNull
  public final TextView tvErrMsgAddress;

  @NonNull
  public final TextView tvErrMsgCompanyName;

  @NonNull
  public final TextView tvErrMsgCompanyPhoneNumber;

  @NonNull
  public final TextView tvErrMsgEmployeeNumber;

  @NonNull
  public final TextView tvErrMsgIndustry;

  @NonNull
  public final TextView tvErrMsgJobPosition;

  @NonNull
  public final TextView tvErrMsgJobStatus;

  @NonNull
  public final TextView tvErrMsgLengthOfWorkMonth;

  @NonNull
  public final TextView tvErrMsgLengthOfWorkYear;

  @NonNull
  public final TextView tvErrMsgMonthlyIncome;

  @NonNull
  public final TextView tvErrMsgTypeOfOccupation;

  /**
   * Label TextViews. Like every field they are only references, so text changes made through them
   * show up in the inflated layout at once.
   */
  @NonNull
  public final TextView tvLabelCompanyAddress;

  @NonNull
  public final TextView tvLabelCompanyName;

  @NonNull
  public final TextView tvLabelCompanyPhoneNumber;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvLabelEmployeeNumber;

  @NonNull
  public final TextView tvLabelIndustry;

  @NonNull
  public final TextView tvLabelJobPosition;

  @NonNull
  public final TextView tvLabelJobStatus;

  @NonNull
  public final TextView tvLabelLengthOfWorkMonth;

  @NonNull
  public final TextView tvLabelLengthOfWorkYear;

  @NonNull
  public final TextView tvLabelMonthlyIncome;

  @NonNull
  public final TextView tvLabelPaydayDate;

  @NonNull
  public final TextView tvLabelTypeOfOccupation;

  private ContentFormJobInformationBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView acIndustry, @NonNull AutoCompleteTextView acJobPosition,
      @NonNull AutoCompleteTextView acJobStatus, @NonNull AutoCompleteTextView acLengthOfWorkMonth,
      @NonNull AutoCompleteTextView acLengthOfWorkYear, @NonNull AutoCompleteTextView acPaydayDate,
      @NonNull AutoCompleteTextView acTypeOfOccupation, @NonNull CardView cvCard,
      @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyPhoneNumber, @NonNull EditText etEmployeeNumber,
      @NonNull EditText etMonthlyIncome, @NonNull ImageView imgExpanded,
      @NonNull ContentFormAddressBinding layoutFormAddress, @NonNull LinearLayout llExpanded,
      @NonNull TextView tvErrMsgAddress, @NonNull TextView tvErrMsgCompanyName,
      @NonNull TextView tvErrMsgCompanyPhoneNumber, @NonNull TextView tvErrMsgEmployeeNumber,
      @NonNull TextView tvErrMsgIndustry, @NonNull TextView tvErrMsgJobPosition,
      @NonNull TextView tvErrMsgJobStatus, @NonNull TextView tvErrMsgLengthOfWorkMonth,
      @NonNull TextView tvErrMsgLengthOfWorkYear, @NonNull TextView tvErrMsgMonthlyIncome,
      @NonNull TextView tvErrMsgTypeOfOccupation, @NonNull TextView tvLabelCompanyAddress,
      @NonNull TextView tvLabelCompanyName, @NonNull TextView tvLabelCompanyPhoneNumber,
      @NonNull TextView tvLabelData, @NonNull TextView tvLabelEmployeeNumber,
      @NonNull TextView tvLabelIndustry, @NonNull TextView tvLabelJobPosition,
      @NonNull TextView tvLabelJobStatus, @NonNull TextView tvLabelLengthOfWorkMonth,
      @NonNull TextView tvLabelLengthOfWorkYear, @NonNull TextView tvLabelMonthlyIncome,
      @NonNull TextView tvLabelPaydayDate, @NonNull TextView tvLabelTypeOfOccupation) {
    this.rootView = rootView;
    this.acIndustry = acIndustry;
    this.acJobPosition = acJobPosition;
    this.acJobStatus = acJobStatus;
    this.acLengthOfWorkMonth = acLengthOfWorkMonth;
    this.acLengthOfWorkYear = acLengthOfWorkYear;
    this.acPaydayDate = acPaydayDate;
    this.acTypeOfOccupation = acTypeOfOccupation;
    this.cvCard = cvCard;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhoneNumber = etCompanyPhoneNumber;
    this.etEmployeeNumber = etEmployeeNumber;
    this.etMonthlyIncome = etMonthlyIncome;
    this.imgExpanded = imgExpanded;
    this.layoutFormAddress = layoutFormAddress;
    this.llExpanded = llExpanded;
    this.tvErrMsgAddress = tvErrMsgAddress;
    this.tvErrMsgCompanyName = tvErrMsgCompanyName;
    this.tvErrMsgCompanyPhoneNumber = tvErrMsgCompanyPhoneNumber;
    this.tvErrMsgEmployeeNumber = tvErrMsgEmployeeNumber;
    this.tvErrMsgIndustry = tvErrMsgIndustry;
    this.tvErrMsgJobPosition = tvErrMsgJobPosition;
    this.tvErrMsgJobStatus = tvErrMsgJobStatus;
    this.tvErrMsgLengthOfWorkMonth = tvErrMsgLengthOfWorkMonth;
    this.tvErrMsgLengthOfWorkYear = tvErrMsgLengthOfWorkYear;
    this.tvErrMsgMonthlyIncome = tvErrMsgMonthlyIncome;
    this.tvErrMsgTypeOfOccupation = tvErrMsgTypeOfOccupation;
    this.tvLabelCompanyAddress = tvLabelCompanyAddress;
    this.tvLabelCompanyName = tvLabelCompanyName;
    this.tvLabelCompanyPhoneNumber = tvLabelCompanyPhoneNumber;
    this.tvLabelData = tvLabelData;
    this.tvLabelEmployeeNumber = tvLabelEmployeeNumber;
    this.tvLabelIndustry = tvLabelIndustry;
    this.tvLabelJobPosition = tvLabelJobPosition;
    this.tvLabelJobStatus = tvLabelJobStatus;
    this.tvLabelLengthOfWorkMonth = tvLabelLengthOfWorkMonth;
    this.tvLabelLengthOfWorkYear = tvLabelLengthOfWorkYear;
    this.tvLabelMonthlyIncome = tvLabelMonthlyIncome;
    this.tvLabelPaydayDate = tvLabelPaydayDate;
    this.tvLabelTypeOfOccupation = tvLabelTypeOfOccupation;
  }

  /**
   * Returns the CardView that inflate attached or that the caller must attach. It is the same view
   * that was handed to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself. Without a parent, the inflater has nothing to build the root's layout params from.
   */
  @NonNull
  public static ContentFormJobInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent lets the inflater build layout params for the root from it, even when
   * attachToParent is false.
   */
  @NonNull
  public static ContentFormJobInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the new root itself rather than the
    // parent. Attaching is done by hand below, which keeps the root, not the parent, as the view
    // given to bind.
    View root = inflater.inflate(R.layout.content_form_job_information, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a CardView containing every required id. Each
   * call builds a new binding object, even for the same view.
   */
  @NonNull
  public static ContentFormJobInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A labelled block. Every failed lookup breaks out of it, which skips the return at its end
    // and lands on the error code after it, with id still holding the id that failed.
    missingId: {
      id = R.id.acIndustry;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // the id is absent. The check below turns that null into the labelled break.
      AutoCompleteTextView acIndustry = ViewBindings.findChildViewById(rootView, id);
      if (acIndustry == null) {
        break missingId;
      }

      id = R.id.acJobPosition;
      AutoCompleteTextView acJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (acJobPosition == null) {
        break missingId;
      }

      id = R.id.acJobStatus;
      AutoCompleteTextView acJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (acJobStatus == null) {
        break missingId;
      }

      id = R.id.acLengthOfWorkMonth;
      AutoCompleteTextView acLengthOfWorkMonth = ViewBindings.findChildViewById(rootView, id);
      if (acLengthOfWorkMonth == null) {
        break missingId;
      }

      id = R.id.acLengthOfWorkYear;
      AutoCompleteTextView acLengthOfWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (acLengthOfWorkYear == null) {
        break missingId;
      }

      id = R.id.acPaydayDate;
      AutoCompleteTextView acPaydayDate = ViewBindings.findChildViewById(rootView, id);
      if (acPaydayDate == null) {
        break missingId;
      }

      id = R.id.acTypeOfOccupation;
      AutoCompleteTextView acTypeOfOccupation = ViewBindings.findChildViewById(rootView, id);
      if (acTypeOfOccupation == null) {
        break missingId;
      }

      // The root itself is the card, so no lookup is needed. The cast comes after the first seven
      // lookups: a tree missing acIndustry fails with the NullPointerException below before a
      // non-CardView root could raise ClassCastException here.
      CardView cvCard = (CardView) rootView;

      id = R.id.etCompanyAddress;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyPhoneNumber;
      EditText etCompanyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etEmployeeNumber;
      EditText etEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.etMonthlyIncome;
      EditText etMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.imgExpanded;
      ImageView imgExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imgExpanded == null) {
        break missingId;
      }

      id = R.id.layoutFormAddress;
      // Kept as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View layoutFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormAddress == null) {
        break missingId;
      }
      // The nested address binding is built only after the include is found, so its own lookups
      // run against that subtree. Anything it throws propagates out of this bind call directly,
      // not through the missingId path here.
      ContentFormAddressBinding binding_layoutFormAddress = ContentFormAddressBinding.bind(layoutFormAddress);

      id = R.id.llExpanded;
      LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.tvErrMsgAddress;
      TextView tvErrMsgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgAddress == null) {
        break missingId;
      }

      id = R.id.tvErrMsgCompanyName;
      TextView tvErrMsgCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgCompanyName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgCompanyPhoneNumber;
      TextView tvErrMsgCompanyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgCompanyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvErrMsgEmployeeNumber;
      TextView tvErrMsgEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.tvErrMsgIndustry;
      TextView tvErrMsgIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgIndustry == null) {
        break missingId;
      }

      id = R.id.tvErrMsgJobPosition;
      TextView tvErrMsgJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgJobPosition == null) {
        break missingId;
      }

      id = R.id.tvErrMsgJobStatus;
      TextView tvErrMsgJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgJobStatus == null) {
        break missingId;
      }

      id = R.id.tvErrMsgLengthOfWorkMonth;
      TextView tvErrMsgLengthOfWorkMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgLengthOfWorkMonth == null) {
        break missingId;
      }

      id = R.id.tvErrMsgLengthOfWorkYear;
      TextView tvErrMsgLengthOfWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgLengthOfWorkYear == null) {
        break missingId;
      }

      id = R.id.tvErrMsgMonthlyIncome;
      TextView tvErrMsgMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tvErrMsgTypeOfOccupation;
      TextView tvErrMsgTypeOfOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgTypeOfOccupation == null) {
        break missingId;
      }

      id = R.id.tvLabelCompanyAddress;
      TextView tvLabelCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvLabelCompanyName;
      TextView tvLabelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCompanyName == null) {
        break missingId;
      }

      id = R.id.tvLabelCompanyPhoneNumber;
      TextView tvLabelCompanyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCompanyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvLabelEmployeeNumber;
      TextView tvLabelEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelIndustry;
      TextView tvLabelIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIndustry == null) {
        break missingId;
      }

      id = R.id.tvLabelJobPosition;
      TextView tvLabelJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelJobPosition == null) {
        break missingId;
      }

      id = R.id.tvLabelJobStatus;
      TextView tvLabelJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelJobStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelLengthOfWorkMonth;
      TextView tvLabelLengthOfWorkMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLengthOfWorkMonth == null) {
        break missingId;
      }

      id = R.id.tvLabelLengthOfWorkYear;
      TextView tvLabelLengthOfWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLengthOfWorkYear == null) {
        break missingId;
      }

      id = R.id.tvLabelMonthlyIncome;
      TextView tvLabelMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tvLabelPaydayDate;
      TextView tvLabelPaydayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaydayDate == null) {
        break missingId;
      }

      // The last required id. Adding a view to the layout that callers need means a lookup here
      // plus a matching field, constructor parameter and constructor argument; otherwise the new
      // view stays unbound.
      id = R.id.tvLabelTypeOfOccupation;
      TextView tvLabelTypeOfOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTypeOfOccupation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and cvCard hold the same object. The argument order must match the
      // constructor's parameter list exactly, since many neighbouring parameters share a type and
      // a swap would still compile.
      return new ContentFormJobInformationBinding((CardView) rootView, acIndustry, acJobPosition,
          acJobStatus, acLengthOfWorkMonth, acLengthOfWorkYear, acPaydayDate, acTypeOfOccupation,
          cvCard, etCompanyAddress, etCompanyName, etCompanyPhoneNumber, etEmployeeNumber,
          etMonthlyIncome, imgExpanded, binding_layoutFormAddress, llExpanded, tvErrMsgAddress,
          tvErrMsgCompanyName, tvErrMsgCompanyPhoneNumber, tvErrMsgEmployeeNumber, tvErrMsgIndustry,
          tvErrMsgJobPosition, tvErrMsgJobStatus, tvErrMsgLengthOfWorkMonth, tvErrMsgLengthOfWorkYear,
          tvErrMsgMonthlyIncome, tvErrMsgTypeOfOccupation, tvLabelCompanyAddress, tvLabelCompanyName,
          tvLabelCompanyPhoneNumber, tvLabelData, tvLabelEmployeeNumber, tvLabelIndustry,
          tvLabelJobPosition, tvLabelJobStatus, tvLabelLengthOfWorkMonth, tvLabelLengthOfWorkYear,
          tvLabelMonthlyIncome, tvLabelPaydayDate, tvLabelTypeOfOccupation);
    }
    // Reached only by a break, so id names the first missing view in lookup order. For example, if
    // acIndustry exists but acJobPosition does not, id still holds R.id.acJobPosition, and the
    // message ends with that resource's full name. Views missing later in the order are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so callers that want to handle an
    // incomplete layout must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
