/*
 * Binds the item_share_quota_member layout, a ConstraintLayout root with thirteen child views (a
 * card, nested layouts, add and remove images, a progress bar and five text views), to public
 * final fields. Both inflate overloads end in bind. bind resolves each child id in the order the
 * fields are declared and returns a binding only when all thirteen are present. The first missing
 * id instead produces a NullPointerException that carries its resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemShareQuotaMemberBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot(); it is not one of the thirteen children bind looks
   * up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final ProgressBar pbPackageValue;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAllocatedQuota;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvRemainingQuota;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private, so callers must go through bind, which only constructs an instance after every lookup
   * has returned a view.
   */
  private ItemShareQuotaMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull ConstraintLayout clActive, @NonNull ImageView imgAdd,
      @NonNull ImageView imgRemove, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llMemberInfo,
      @NonNull ProgressBar pbPackageValue, @NonNull TextView tvActive,
      @NonNull TextView tvAllocatedQuota, @NonNull TextView tvMsisdn,
      @NonNull TextView tvRemainingQuota, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.clActive = clActive;
    this.imgAdd = imgAdd;
    this.imgRemove = imgRemove;
    this.linearLayout6 = linearLayout6;
    this.llMember = llMember;
    this.llMemberInfo = llMemberInfo;
    this.pbPackageValue = pbPackageValue;
    this.tvActive = tvActive;
    this.tvAllocatedQuota = tvAllocatedQuota;
    this.tvMsisdn = tvMsisdn;
    this.tvRemainingQuota = tvRemainingQuota;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching: the returned view is detached and must be added to a
   * container by the caller. Because no parent is given, the root's layout parameters from the
   * layout file are not applied.
   */
  @NonNull
  public static ItemShareQuotaMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareQuotaMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; attaching is
    // handled separately below so that both paths bind the same view.
    View root = inflater.inflate(R.layout.item_share_quota_member, parent, false);
    // A true attachToParent with a null parent would fail here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareQuotaMemberBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so on any break it names the view that was not found. For
    // example, if cardView4 through pbPackageValue are all found but tvActive is not, the
    // exception message names tvActive.
    int id;
    missingId: {
      // findChildViewById looks only among rootView's descendants, so a root that itself carries
      // one of these ids does not satisfy the lookup.
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.clActive;
      ConstraintLayout clActive = ViewBindings.findChildViewById(rootView, id);
      if (clActive == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llMemberInfo;
      LinearLayout llMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.pbPackageValue;
      ProgressBar pbPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (pbPackageValue == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvAllocatedQuota;
      TextView tvAllocatedQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatedQuota == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuota;
      TextView tvRemainingQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuota == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The cast assumes the view being bound is the ConstraintLayout root of this layout; any
      // other root type throws ClassCastException.
      return new ItemShareQuotaMemberBinding((ConstraintLayout) rootView, cardView4, clActive,
          imgAdd, imgRemove, linearLayout6, llMember, llMemberInfo, pbPackageValue, tvActive,
          tvAllocatedQuota, tvMsisdn, tvRemainingQuota, tvValidity);
    }
    // Builds the exception text from the resource name of the id that broke out of the block,
    // rather than from its bare integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
