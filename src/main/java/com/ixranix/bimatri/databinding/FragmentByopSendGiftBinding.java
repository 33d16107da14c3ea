/*
 * Binds the views of the fragment_byop_send_gift layout to final, typed fields using the same
 * inflate-then-bind path. Inflation builds the tree, then bind checks nine required ids under the
 * root in order and passes the found views to the private constructor. A missing view ends bind
 * with a NullPointerException naming its id, so a returned binding never has an unset field. Every
 * field here is a plain view, with no nested binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomListCardLayout;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.RecipientNumberWidget;
import com.ixranix.bimatri.R;

public final class FragmentByopSendGiftBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the received root to ConstraintLayout before it is
   * stored, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBuy;

  @NonNull
  public final CustomListCardLayout clclPackDetails;

  @NonNull
  public final ConstraintLayout cvBottomMenu;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  @NonNull
  public final CustomTextView tvChangePack;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final CustomTextView tvTitle1;

  @NonNull
  public final TextView tvTitlePrice;

  /**
   * Private, so only bind calls it, once all nine views have been found; the arguments are stored
   * without checks.
   */
  private FragmentByopSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBuy, @NonNull CustomListCardLayout clclPackDetails,
      @NonNull ConstraintLayout cvBottomMenu, @NonNull LinearLayout llView,
      @NonNull RecipientNumberWidget rnMobileNumber, @NonNull CustomTextView tvChangePack,
      @NonNull TextView tvFinalPrice, @NonNull CustomTextView tvTitle1,
      @NonNull TextView tvTitlePrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clclPackDetails = clclPackDetails;
    this.cvBottomMenu = cvBottomMenu;
    this.llView = llView;
    this.rnMobileNumber = rnMobileNumber;
    this.tvChangePack = tvChangePack;
    this.tvFinalPrice = tvFinalPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitlePrice = tvTitlePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentByopSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByopSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, which bind needs. The
    // parent, if given, only supplies layout params, and the view is added to it by hand below.
    View root = inflater.inflate(R.layout.fragment_byop_send_gift, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws a
    // NullPointerException. bind runs only after the add, so a missing id fails with the view
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentByopSendGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id at the first absent view. For
      // example, if btnBuy and clclPackDetails exist but cvBottomMenu does not, the message names
      // cvBottomMenu.
      id = R.id.btnBuy;
      CustomButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.clclPackDetails;
      CustomListCardLayout clclPackDetails = ViewBindings.findChildViewById(rootView, id);
      if (clclPackDetails == null) {
        break missingId;
      }

      id = R.id.cvBottomMenu;
      ConstraintLayout cvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenu == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rnMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_change_pack;
      CustomTextView tvChangePack = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePack == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentByopSendGiftBinding((ConstraintLayout) rootView, btnBuy, clclPackDetails,
          cvBottomMenu, llView, rnMobileNumber, tvChangePack, tvFinalPrice, tvTitle1, tvTitlePrice);
    }
    // Resolves the failed numeric id to its resource name, so the exception message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
