/*
 * Wraps an inflated emergency-contact card layout and exposes typed references to its widgets, so
 * callers need no findViewById calls. Instances come only from bind, which callers use either
 * directly on an existing view or through the inflate overloads, which inflate the layout resource
 * and then delegate to bind. bind resolves every child up front and throws a NullPointerException
 * naming the first absent ID, so a constructed binding always holds non-null references. The
 * widgets form three parallel groups (unsuffixed, 2 and 3), each with a relation
 * AutoCompleteTextView, name and phone EditTexts, and matching label and error TextViews, plus a
 * shared card, image, container and data label.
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

public final class ContentFormEmergencyContactBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts whatever view it receives to CardView, so the
   * layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView acRelation;

  @NonNull
  public final AutoCompleteTextView acRelation2;

  @NonNull
  public final AutoCompleteTextView acRelation3;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than by
   * looking up a child ID.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etFullName2;

  @NonNull
  public final EditText etFullName3;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPhoneNumber2;

  @NonNull
  public final EditText etPhoneNumber3;

  @NonNull
  public final ImageView imgExpanded;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final TextView tvErrMsgFullName;

  @NonNull
  public final TextView tvErrMsgFullName2;

  @NonNull
  public final TextView tvErrMsgFullName3;

  @NonNull
  public final TextView tvErrMsgPhoneNumber;

  @NonNull
  public final TextView tvErrMsgPhoneNumber2;

  @NonNull
  public final TextView tvErrMsgPhoneNumber3;

  @NonNull
  public final TextView tvErrMsgRelation;

  @NonNull
  public final TextView tvErrMsgRelation2;

  @NonNull
  public final TextView tvErrMsgRelation3;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvLabelFullName;

  @NonNull
  public final TextView tvLabelFullName2;

  @NonNull
  public final TextView tvLabelFullName3;

  @NonNull
  public final TextView tvLabelPhoneNumber;

  @NonNull
  public final TextView tvLabelPhoneNumber2;

  @NonNull
  public final TextView tvLabelPhoneNumber3;

  @NonNull
  public final TextView tvLabelRelation;

  @NonNull
  public final TextView tvLabelRelation2;

  @NonNull
  public final TextView tvLabelRelation3;

  /**
   * Private so that the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private ContentFormEmergencyContactBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView acRelation, @NonNull AutoCompleteTextView acRelation2,
      @NonNull AutoCompleteTextView acRelation3, @NonNull CardView cvCard,
      @NonNull EditText etFullName, @NonNull EditText etFullName2, @NonNull EditText etFullName3,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPhoneNumber2,
      @NonNull EditText etPhoneNumber3, @NonNull ImageView imgExpanded,
      @NonNull LinearLayout llExpanded, @NonNull TextView tvErrMsgFullName,
      @NonNull TextView tvErrMsgFullName2, @NonNull TextView tvErrMsgFullName3,
      @NonNull TextView tvErrMsgPhoneNumber, @NonNull TextView tvErrMsgPhoneNumber2,
      @NonNull TextView tvErrMsgPhoneNumber3, @NonNull TextView tvErrMsgRelation,
      @NonNull TextView tvErrMsgRelation2, @NonNull TextView tvErrMsgRelation3,
      @NonNull TextView tvLabelData, @NonNull TextView tvLabelFullName,
      @NonNull TextView tvLabelFullName2, @NonNull TextView tvLabelFullName3,
      @NonNull TextView tvLabelPhoneNumber, @NonNull TextView tvLabelPhoneNumber2,
      @NonNull TextView tvLabelPhoneNumber3, @NonNull TextView tvLabelRelation,
      @NonNull TextView tvLabelRelation2, @NonNull TextView tvLabelRelation3) {
    // Stores each reference without further checks; all fields are final, so a binding keeps the
    // views it was built with for its whole lifetime.
    this.rootView = rootView;
    this.acRelation = acRelation;
    this.acRelation2 = acRelation2;
    this.acRelation3 = acRelation3;
    this.cvCard = cvCard;
    this.etFullName = etFullName;
    this.etFullName2 = etFullName2;
    this.etFullName3 = etFullName3;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumber2 = etPhoneNumber2;
    this.etPhoneNumber3 = etPhoneNumber3;
    this.imgExpanded = imgExpanded;
    this.llExpanded = llExpanded;
    this.tvErrMsgFullName = tvErrMsgFullName;
    this.tvErrMsgFullName2 = tvErrMsgFullName2;
    this.tvErrMsgFullName3 = tvErrMsgFullName3;
    this.tvErrMsgPhoneNumber = tvErrMsgPhoneNumber;
    this.tvErrMsgPhoneNumber2 = tvErrMsgPhoneNumber2;
    this.tvErrMsgPhoneNumber3 = tvErrMsgPhoneNumber3;
    this.tvErrMsgRelation = tvErrMsgRelation;
    this.tvErrMsgRelation2 = tvErrMsgRelation2;
    this.tvErrMsgRelation3 = tvErrMsgRelation3;
    this.tvLabelData = tvLabelData;
    this.tvLabelFullName = tvLabelFullName;
    this.tvLabelFullName2 = tvLabelFullName2;
    this.tvLabelFullName3 = tvLabelFullName3;
    this.tvLabelPhoneNumber = tvLabelPhoneNumber;
    this.tvLabelPhoneNumber2 = tvLabelPhoneNumber2;
    this.tvLabelPhoneNumber3 = tvLabelPhoneNumber3;
    this.tvLabelRelation = tvLabelRelation;
    this.tvLabelRelation2 = tvLabelRelation2;
    this.tvLabelRelation3 = tvLabelRelation3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView itself, the same instance as cvCard.
    return rootView;
  }

  @NonNull
  public static ContentFormEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied, because
    // LayoutInflater only builds LayoutParams from them when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout parameters suited to that container, but
    // always passes false for attaching; attaching here would make inflate return the parent
    // instead of the card, and bind needs the card. Any attachment happens on the next lines
    // instead.
    View root = inflater.inflate(R.layout.content_form_emergency_contact, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the card has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ContentFormEmergencyContactBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the ID that failed; the success path returns inside the block and never reaches the
    // code after it.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: if both
      // etPhoneNumber2 and tvLabelData are absent, id is R.id.etPhoneNumber2 at the break, so only
      // that name appears and the later views are never searched.
      id = R.id.acRelation;
      // findChildViewById searches below rootView, and its generic return lets each lookup assign
      // straight to the widget type; a view with the right ID but an incompatible type fails with
      // ClassCastException instead of the missing-view message.
      AutoCompleteTextView acRelation = ViewBindings.findChildViewById(rootView, id);
      if (acRelation == null) {
        break missingId;
      }

      id = R.id.acRelation2;
      AutoCompleteTextView acRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (acRelation2 == null) {
        break missingId;
      }

      id = R.id.acRelation3;
      AutoCompleteTextView acRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (acRelation3 == null) {
        break missingId;
      }

      // No lookup is needed for the card: the root is cast to CardView here, so a root of any
      // other type throws ClassCastException, and id is left unchanged by this step.
      CardView cvCard = (CardView) rootView;

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etFullName2;
      EditText etFullName2 = ViewBindings.findChildViewById(rootView, id);
      if (etFullName2 == null) {
        break missingId;
      }

      id = R.id.etFullName3;
      EditText etFullName3 = ViewBindings.findChildViewById(rootView, id);
      if (etFullName3 == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber2;
      EditText etPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber3;
      EditText etPhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber3 == null) {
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

      id = R.id.tvErrMsgFullName;
      TextView tvErrMsgFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgFullName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgFullName2;
      TextView tvErrMsgFullName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgFullName2 == null) {
        break missingId;
      }

      id = R.id.tvErrMsgFullName3;
      TextView tvErrMsgFullName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgFullName3 == null) {
        break missingId;
      }

      id = R.id.tvErrMsgPhoneNumber;
      TextView tvErrMsgPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvErrMsgPhoneNumber2;
      TextView tvErrMsgPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.tvErrMsgPhoneNumber3;
      TextView tvErrMsgPhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgPhoneNumber3 == null) {
        break missingId;
      }

      id = R.id.tvErrMsgRelation;
      TextView tvErrMsgRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgRelation == null) {
        break missingId;
      }

      id = R.id.tvErrMsgRelation2;
      TextView tvErrMsgRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgRelation2 == null) {
        break missingId;
      }

      id = R.id.tvErrMsgRelation3;
      TextView tvErrMsgRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgRelation3 == null) {
        break missingId;
      }

      // tvLabelData is a single view, not part of the three suffixed groups.
      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvLabelFullName;
      TextView tvLabelFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFullName == null) {
        break missingId;
      }

      id = R.id.tvLabelFullName2;
      TextView tvLabelFullName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFullName2 == null) {
        break missingId;
      }

      id = R.id.tvLabelFullName3;
      TextView tvLabelFullName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFullName3 == null) {
        break missingId;
      }

      id = R.id.tvLabelPhoneNumber;
      TextView tvLabelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelPhoneNumber2;
      TextView tvLabelPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.tvLabelPhoneNumber3;
      TextView tvLabelPhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhoneNumber3 == null) {
        break missingId;
      }

      id = R.id.tvLabelRelation;
      TextView tvLabelRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelation == null) {
        break missingId;
      }

      id = R.id.tvLabelRelation2;
      TextView tvLabelRelation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelation2 == null) {
        break missingId;
      }

      id = R.id.tvLabelRelation3;
      TextView tvLabelRelation3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelation3 == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed; the root is passed twice, once as rootView and
      // again as cvCard, since both refer to the same card.
      return new ContentFormEmergencyContactBinding((CardView) rootView, acRelation, acRelation2,
          acRelation3, cvCard, etFullName, etFullName2, etFullName3, etPhoneNumber, etPhoneNumber2,
          etPhoneNumber3, imgExpanded, llExpanded, tvErrMsgFullName, tvErrMsgFullName2,
          tvErrMsgFullName3, tvErrMsgPhoneNumber, tvErrMsgPhoneNumber2, tvErrMsgPhoneNumber3,
          tvErrMsgRelation, tvErrMsgRelation2, tvErrMsgRelation3, tvLabelData, tvLabelFullName,
          tvLabelFullName2, tvLabelFullName3, tvLabelPhoneNumber, tvLabelPhoneNumber2,
          tvLabelPhoneNumber3, tvLabelRelation, tvLabelRelation2, tvLabelRelation3);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // so the message is readable; it throws Resources.NotFoundException if the ID is unknown to
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null contract of every field and signals that the
    // inflated layout and this class disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
