/*
 * Gives typed access to the redeem-offer layout. inflate creates the view and optionally adds it
 * to a parent, and bind resolves the three required children by id before building the binding
 * around the LinearLayout root. Any child not found stops bind with a NullPointerException that
 * carries that id's resource name, so every field is non-null once the binding exists.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

/**
 * Typed references for template_redeem_offer: header title, See all link and the card list.
 */
public final class TemplateRedeemOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRedeemOffer;

  @NonNull
  public final CustomTextView tvRedeemHeadTitle;

  @NonNull
  public final CustomTextView tvSeeAll;

  private TemplateRedeemOfferBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRedeemOffer, @NonNull CustomTextView tvRedeemHeadTitle,
      @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.rvRedeemOffer = rvRedeemOffer;
    this.tvRedeemHeadTitle = tvRedeemHeadTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRedeemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRedeemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.template_redeem_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRedeemOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that fails breaks out with id still holding
    // its value.
    missingId: {
      id = R.id.rvRedeemOffer;
      RecyclerView rvRedeemOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemOffer == null) {
        break missingId;
      }

      id = R.id.tvRedeemHeadTitle;
      CustomTextView tvRedeemHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new TemplateRedeemOfferBinding((LinearLayout) rootView, rvRedeemOffer,
          tvRedeemHeadTitle, tvSeeAll);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
