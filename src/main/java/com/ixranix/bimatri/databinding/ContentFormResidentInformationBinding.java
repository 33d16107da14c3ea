/*
 * Gives typed access to the resident-information form card, whose root is a CardView, through the
 * same inflate-then-bind path as the other form bindings. Unlike them, it embeds an included
 * address form: bind finds that child's root view by id and hands it to
 * ContentFormAddressBinding.bind, then stores the resulting binding rather than the raw view.
 * Lookups run in a fixed order, and the first missing id ends binding with an exception that names
 * it. Each instance therefore holds non-null references to one ownership-status input with its
 * label and error view, the expand image and container, and the nested address binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContentFormResidentInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the only direct input on this card; the address inputs are reached through
   * layoutFormAddress.
   */
  @NonNull
  public final AutoCompleteTextView acOwnershipStatus;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView imgExpanded;

  /**
   * This holds a binding object rather than a view, so its views are reached one level down, as
   * layoutFormAddress.<field>.
   */
  @NonNull
  public final ContentFormAddressBinding layoutFormAddress;

  @NonNull
  public final LinearLayout llExpanded;

  /**
   * This is the error view paired with acOwnershipStatus.
   */
  @NonNull
  public final TextView tvErrMsgOwnershipStatus;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvLabelOwnershipStatus;

  private ContentFormResidentInformationBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView acOwnershipStatus, @NonNull CardView cvCard,
      @NonNull ImageView imgExpanded, @NonNull ContentFormAddressBinding layoutFormAddress,
      @NonNull LinearLayout llExpanded, @NonNull TextView tvErrMsgOwnershipStatus,
      @NonNull TextView tvLabelData, @NonNull TextView tvLabelOwnershipStatus) {
    this.rootView = rootView;
    this.acOwnershipStatus = acOwnershipStatus;
    this.cvCard = cvCard;
    this.imgExpanded = imgExpanded;
    this.layoutFormAddress = layoutFormAddress;
    this.llExpanded = llExpanded;
    this.tvErrMsgOwnershipStatus = tvErrMsgOwnershipStatus;
    this.tvLabelData = tvLabelData;
    this.tvLabelOwnershipStatus = tvLabelOwnershipStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormResidentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormResidentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so that bind receives the inflated root
    // itself; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_form_resident_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormResidentInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break from this block jumps past the return to the throw, which reports the id last
    // assigned.
    missingId: {
      id = R.id.acOwnershipStatus;
      AutoCompleteTextView acOwnershipStatus = ViewBindings.findChildViewById(rootView, id);
      if (acOwnershipStatus == null) {
        break missingId;
      }

      // The root cast comes after the acOwnershipStatus lookup, so a missing acOwnershipStatus is
      // reported before a wrong root type raises a ClassCastException.
      CardView cvCard = (CardView) rootView;

      id = R.id.imgExpanded;
      ImageView imgExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imgExpanded == null) {
        break missingId;
      }

      id = R.id.layoutFormAddress;
      // This is typed as a plain View because it is the root of the included layout, and it is
      // handed on to that layout's own binding instead of being stored.
      View layoutFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormAddress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked, so anything it throws
      // surfaces ahead of a missing llExpanded or label.
      ContentFormAddressBinding binding_layoutFormAddress = ContentFormAddressBinding.bind(layoutFormAddress);

      id = R.id.llExpanded;
      LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.tvErrMsgOwnershipStatus;
      TextView tvErrMsgOwnershipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgOwnershipStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tvLabelOwnershipStatus;
      TextView tvLabelOwnershipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOwnershipStatus == null) {
        break missingId;
      }

      // rootView fills both the root and cvCard, so getRoot() and cvCard refer to the same card.
      return new ContentFormResidentInformationBinding((CardView) rootView, acOwnershipStatus,
          cvCard, imgExpanded, binding_layoutFormAddress, llExpanded, tvErrMsgOwnershipStatus,
          tvLabelData, tvLabelOwnershipStatus);
    }
    // For example, if tvLabelData is absent, id is R.id.tvLabelData and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
