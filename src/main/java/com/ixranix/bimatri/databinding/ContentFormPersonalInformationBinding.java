/*
 * Gives typed access to the views of the personal-information form card, whose root is a CardView.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * call bind on a view that has already been inflated. bind looks up every required child by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Because the constructor is private and every field is final, each instance holds a complete,
 * non-null set of references to the hierarchy it was bound to, and getRoot returns the card for
 * placing on a screen.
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

public final class ContentFormPersonalInformationBinding implements ViewBinding {
  /**
   * This is the same object as cvCard, since bind passes its rootView argument, cast to CardView,
   * into both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four AutoCompleteTextView fields and the three EditText fields are the seven inputs, and
   * each one has a tvErrMsg field and a tvLabel field with the same suffix.
   */
  @NonNull
  public final AutoCompleteTextView acEducation;

  @NonNull
  public final AutoCompleteTextView acPlaceOfBirth;

  @NonNull
  public final AutoCompleteTextView acReligion;

  @NonNull
  public final AutoCompleteTextView acStatus;

  /**
   * The card is the root itself rather than a child, so bind never looks it up by id and it can
   * never be the missing view.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etMotherName;

  @NonNull
  public final EditText etTotalDependents;

  @NonNull
  public final ImageView imgExpanded;

  @NonNull
  public final LinearLayout llExpanded;

  /**
   * There are seven error views, one for each of the seven input fields.
   */
  @NonNull
  public final TextView tvErrMsgEducation;

  @NonNull
  public final TextView tvErrMsgEmailAddress;

  @NonNull
  public final TextView tvErrMsgMotherName;

  @NonNull
  public final TextView tvErrMsgPlaceOfBirth;

  @NonNull
  public final TextView tvErrMsgReligion;

  @NonNull
  public final TextView tvErrMsgStatus;

  @NonNull
  public final TextView tvErrMsgTotalDependents;

  /**
   * tvLabelData is the only label without a matching input or error view.
   */
  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvLabelEducation;

  @NonNull
  public final TextView tvLabelEmailAddress;

  @NonNull
  public final TextView tvLabelMotherName;

  @NonNull
  public final TextView tvLabelPlaceOfBirth;

  @NonNull
  public final TextView tvLabelReligion;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvLabelTotalDependents;

  private ContentFormPersonalInformationBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView acEducation, @NonNull AutoCompleteTextView acPlaceOfBirth,
      @NonNull AutoCompleteTextView acReligion, @NonNull AutoCompleteTextView acStatus,
      @NonNull CardView cvCard, @NonNull EditText etEmailAddress, @NonNull EditText etMotherName,
      @NonNull EditText etTotalDependents, @NonNull ImageView imgExpanded,
      @NonNull LinearLayout llExpanded, @NonNull TextView tvErrMsgEducation,
      @NonNull TextView tvErrMsgEmailAddress, @NonNull TextView tvErrMsgMotherName,
      @NonNull TextView tvErrMsgPlaceOfBirth, @NonNull TextView tvErrMsgReligion,
      @NonNull TextView tvErrMsgStatus, @NonNull TextView tvErrMsgTotalDependents,
      @NonNull TextView tvLabelData, @NonNull TextView tvLabelEducation,
      @NonNull TextView tvLabelEmailAddress, @NonNull TextView tvLabelMotherName,
      @NonNull TextView tvLabelPlaceOfBirth, @NonNull TextView tvLabelReligion,
      @NonNull TextView tvLabelStatus, @NonNull TextView tvLabelTotalDependents) {
    this.rootView = rootView;
    this.acEducation = acEducation;
    this.acPlaceOfBirth = acPlaceOfBirth;
    this.acReligion = acReligion;
    this.acStatus = acStatus;
    this.cvCard = cvCard;
    this.etEmailAddress = etEmailAddress;
    this.etMotherName = etMotherName;
    this.etTotalDependents = etTotalDependents;
    this.imgExpanded = imgExpanded;
    this.llExpanded = llExpanded;
    this.tvErrMsgEducation = tvErrMsgEducation;
    this.tvErrMsgEmailAddress = tvErrMsgEmailAddress;
    this.tvErrMsgMotherName = tvErrMsgMotherName;
    this.tvErrMsgPlaceOfBirth = tvErrMsgPlaceOfBirth;
    this.tvErrMsgReligion = tvErrMsgReligion;
    this.tvErrMsgStatus = tvErrMsgStatus;
    this.tvErrMsgTotalDependents = tvErrMsgTotalDependents;
    this.tvLabelData = tvLabelData;
    this.tvLabelEducation = tvLabelEducation;
    this.tvLabelEmailAddress = tvLabelEmailAddress;
    this.tvLabelMotherName = tvLabelMotherName;
    this.tvLabelPlaceOfBirth = tvLabelPlaceOfBirth;
    this.tvLabelReligion = tvLabelReligion;
    this.tvLabelStatus = tvLabelStatus;
    this.tvLabelTotalDependents = tvLabelTotalDependents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no parent from which to build layout params for the
    // root, so the caller must give it suitable params when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used here only to resolve layout
    // params, and attaching is done below so that bind runs on the inflated root itself. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.content_form_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup stops at the first missing view, so when several views are missing, only the earliest
   * in this order is reported.
   */
  @NonNull
  public static ContentFormPersonalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return at its end and falls through to the throw
    // below, so the throw is reached only when a lookup has failed.
    missingId: {
      id = R.id.acEducation;
      // findChildViewById searches the children of rootView rather than rootView itself, and it
      // returns null when no child has the id.
      AutoCompleteTextView acEducation = ViewBindings.findChildViewById(rootView, id);
      if (acEducation == null) {
        break missingId;
      }

      id = R.id.acPlaceOfBirth;
      AutoCompleteTextView acPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (acPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.acReligion;
      AutoCompleteTextView acReligion = ViewBindings.findChildViewById(rootView, id);
      if (acReligion == null) {
        break missingId;
      }

      id = R.id.acStatus;
      AutoCompleteTextView acStatus = ViewBindings.findChildViewById(rootView, id);
      if (acStatus == null) {
        break missingId;
      }

      // This cast runs after the four AutoCompleteTextView lookups, so a missing one of those is
      // reported before a root of the wrong type raises a ClassCastException.
      CardView cvCard = (CardView) rootView;

      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etMotherName;
      EditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.etTotalDependents;
      EditText etTotalDependents = ViewBindings.findChildViewById(rootView, id);
      if (etTotalDependents == null) {
        break missingId;
      }

      id = R.id.imgExpanded;
      ImageView imgExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imgExpanded == null) {
        break missingId;
      }

      id = R.id.llExpanded;
      LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.tvErrMsgEducation;
      TextView tvErrMsgEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgEducation == null) {
        break missingId;
      }

      id = R.id.tvErrMsgEmailAddress;
      TextView tvErrMsgEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvErrMsgMotherName;
      TextView tvErrMsgMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgMotherName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgPlaceOfBirth;
      TextView tvErrMsgPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.tvErrMsgReligion;
      TextView tvErrMsgReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgReligion == null) {
        break missingId;
      }

      id = R.id.tvErrMsgStatus;
      TextView tvErrMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgStatus == null) {
        break missingId;
      }

      id = R.id.tvErrMsgTotalDependents;
      TextView tvErrMsgTotalDependents = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgTotalDependents == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvLabelEducation;
      TextView tvLabelEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEducation == null) {
        break missingId;
      }

      id = R.id.tvLabelEmailAddress;
      TextView tvLabelEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvLabelMotherName;
      TextView tvLabelMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMotherName == null) {
        break missingId;
      }

      id = R.id.tvLabelPlaceOfBirth;
      TextView tvLabelPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.tvLabelReligion;
      TextView tvLabelReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReligion == null) {
        break missingId;
      }

      id = R.id.tvLabelStatus;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalDependents;
      TextView tvLabelTotalDependents = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalDependents == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvCard, which keeps getRoot() and
      // cvCard pointing at the same card.
      return new ContentFormPersonalInformationBinding((CardView) rootView, acEducation,
          acPlaceOfBirth, acReligion, acStatus, cvCard, etEmailAddress, etMotherName,
          etTotalDependents, imgExpanded, llExpanded, tvErrMsgEducation, tvErrMsgEmailAddress,
          tvErrMsgMotherName, tvErrMsgPlaceOfBirth, tvErrMsgReligion, tvErrMsgStatus,
          tvErrMsgTotalDependents, tvLabelData, tvLabelEducation, tvLabelEmailAddress,
          tvLabelMotherName, tvLabelPlaceOfBirth, tvLabelReligion, tvLabelStatus,
          tvLabelTotalDependents);
    }
    // id still holds the value set just before the failed lookup. For example, if etMotherName is
    // absent, id is R.id.etMotherName and getResourceName returns it in package:id/etMotherName
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as a NullPointerException with the resolved name appended to the
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
