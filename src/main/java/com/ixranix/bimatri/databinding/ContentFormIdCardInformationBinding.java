/*
 * Binds an ID-card information card in the same way, exposing its root CardView, a nested
 * address-form binding and a few shared views. inflate inflates the layout and hands the root to
 * bind, which resolves each child in order and throws a NullPointerException naming the first
 * missing ID. The address section is itself a bound layout, so its widgets are reached through
 * layoutFormAddress rather than through fields here.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContentFormIdCardInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView imgExpanded;

  /**
   * A separate binding object for the included address layout; its root is the view found under
   * R.id.layoutFormAddress.
   */
  @NonNull
  public final ContentFormAddressBinding layoutFormAddress;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final TextView tvLabelData;

  private ContentFormIdCardInformationBinding(@NonNull CardView rootView,
      @NonNull CardView cvCard, @NonNull ImageView imgExpanded,
      @NonNull ContentFormAddressBinding layoutFormAddress, @NonNull LinearLayout llExpanded,
      @NonNull TextView tvLabelData) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.imgExpanded = imgExpanded;
    this.layoutFormAddress = layoutFormAddress;
    this.llExpanded = llExpanded;
    this.tvLabelData = tvLabelData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormIdCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormIdCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As above, the inflater never attaches so that the card, not the parent, is returned; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_form_id_card_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormIdCardInformationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The card is the root cast to CardView, so cvCard and rootView are the same object and a
      // non-CardView root throws ClassCastException.
      CardView cvCard = (CardView) rootView;

      id = R.id.imgExpanded;
      ImageView imgExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imgExpanded == null) {
        break missingId;
      }

      id = R.id.layoutFormAddress;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormAddress == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, so its own child lookups happen before
      // llExpanded and tvLabelData are checked.
      ContentFormAddressBinding binding_layoutFormAddress = ContentFormAddressBinding.bind(layoutFormAddress);

      id = R.id.llExpanded;
      LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.tvLabelData;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      return new ContentFormIdCardInformationBinding((CardView) rootView, cvCard, imgExpanded,
          binding_layoutFormAddress, llExpanded, tvLabelData);
    }
    // id still holds the ID whose lookup failed, for example R.id.llExpanded when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
