/*
 * Binds the item_insurances layout, whose root must be a CardView, to typed fields: a buy button,
 * a logo image, a RelativeLayout and three text views. Both inflate overloads end in bind. bind
 * looks each child id up in a fixed order and either builds the binding or throws for the first id
 * it cannot find. The constructor stores its arguments unchecked, so only bind ties the fields to
 * the layout.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ItemInsurancesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final CardView cvInsurance;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout llJai;

  @NonNull
  public final TextView tvInsuranceContent;

  @NonNull
  public final TextView tvInsuranceDesc;

  @NonNull
  public final TextView tvInsuranceName;

  public ItemInsurancesBinding(@NonNull CardView rootView, @NonNull Button btnBuy,
      @NonNull CardView cvInsurance, @NonNull ImageView imgLogo, @NonNull RelativeLayout llJai,
      @NonNull TextView tvInsuranceContent, @NonNull TextView tvInsuranceDesc,
      @NonNull TextView tvInsuranceName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cvInsurance = cvInsurance;
    this.imgLogo = imgLogo;
    this.llJai = llJai;
    this.tvInsuranceContent = tvInsuranceContent;
    this.tvInsuranceDesc = tvInsuranceDesc;
    this.tvInsuranceName = tvInsuranceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout_ attributes on the layout's root element, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent while bind needs the layout's own root. Attaching is done by addView instead, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsurancesBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_buy;
      // findChildViewById searches below the root, not the root itself, and finds nothing when the
      // root is not a ViewGroup.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after btn_buy was found,
      // rather than the missing-view exception.
      CardView cvInsurance = (CardView) rootView;

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_jai;
      RelativeLayout llJai = ViewBindings.findChildViewById(rootView, id);
      if (llJai == null) {
        break missingId;
      }

      id = R.id.tv_insurance_content;
      TextView tvInsuranceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceContent == null) {
        break missingId;
      }

      id = R.id.tv_insurance_desc;
      TextView tvInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDesc == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      return new ItemInsurancesBinding((CardView) rootView, btnBuy, cvInsurance, imgLogo, llJai,
          tvInsuranceContent, tvInsuranceDesc, tvInsuranceName);
    }
    // The message carries the full resource name. If the buy button and the logo are both absent,
    // it ends in id/btn_buy, because btn_buy is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
