/*
 * Keeps typed references to the item_partner_content_more layout: a LinearLayout root holding two
 * images, two ShimmerFrameLayouts and two CustomTextView labels. Both inflate overloads end in
 * bind, which looks up all six children in order and constructs the object only when every one is
 * present. Otherwise it throws, naming the first absent id. Fields are final and set once, so an
 * instance stays tied to one inflated tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemPartnerContentMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPartner;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPartner;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitle1;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ItemPartnerContentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivPartner,
      @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull ShimmerFrameLayout shimmerViewPartner, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitle1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPartner = ivPartner;
    this.shimmerViewIcon = shimmerViewIcon;
    this.shimmerViewPartner = shimmerViewPartner;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
   * container.
   */
  @NonNull
  public static ItemPartnerContentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_content_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerContentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, with id updated before each; the first null breaks out with
    // id still naming that view.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      AppCompatImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.shimmerViewPartner;
      ShimmerFrameLayout shimmerViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPartner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another type.
      return new ItemPartnerContentMoreBinding((LinearLayout) rootView, ivIcon, ivPartner,
          shimmerViewIcon, shimmerViewPartner, tvTitle, tvTitle1);
    }
    // For instance, if ivIcon and ivPartner exist but shimmerViewIcon does not, the third check
    // breaks and the message ends with package:id/shimmerViewIcon; the later views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
