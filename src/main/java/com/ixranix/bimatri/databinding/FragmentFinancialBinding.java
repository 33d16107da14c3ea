/*
 * Binds the fragment_financial layout to twenty typed view references. These are two included
 * sections (a banner card through ItemCardBannerBinding and a toolbar through
 * ToolbarWithNavigationBinding), two banner recycler views, five LinearLayouts, seven text views,
 * three images and a RelativeLayout. Both inflate methods funnel into bind. bind looks up the ids
 * in alphabetical field order and wraps each include as it meets it. It builds the object through
 * the private constructor only after all twenty are present. The constructor just stores its
 * arguments, so each public field refers to the view bind found and never changes afterwards.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentFinancialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included banner card rather than the raw View, so its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final ItemCardBannerBinding bannerCard;

  @NonNull
  public final LinearLayout eWallet;

  @NonNull
  public final RelativeLayout financialimkasLayout;

  @NonNull
  public final ImageView imgInsurance;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgRp;

  @NonNull
  public final LinearLayout linBimaCredit;

  @NonNull
  public final LinearLayout linBimaInsurance;

  @NonNull
  public final LinearLayout linEmergencyPackage;

  @NonNull
  public final LinearLayout promoFinancil;

  @NonNull
  public final RecyclerView rvBannerLatest;

  @NonNull
  public final RecyclerView rvBannerNoTitle;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarFinancial;

  @NonNull
  public final TextView tvBimaCredit;

  @NonNull
  public final TextView tvBimaInsurance;

  @NonNull
  public final TextView tvEmergencyPackage;

  @NonNull
  public final TextView tvFinanceSubTitle;

  @NonNull
  public final TextView tvFinancialPromo;

  @NonNull
  public final TextView tvFinancialService;

  @NonNull
  public final TextView tvLatestLbl;

  /**
   * Arguments must come in the same order as the fields. Several share a type, so swapping two
   * LinearLayouts, TextViews or ImageViews still compiles but points a field at the wrong view.
   */
  private FragmentFinancialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCardBannerBinding bannerCard, @NonNull LinearLayout eWallet,
      @NonNull RelativeLayout financialimkasLayout, @NonNull ImageView imgInsurance,
      @NonNull ImageView imgPhone, @NonNull ImageView imgRp, @NonNull LinearLayout linBimaCredit,
      @NonNull LinearLayout linBimaInsurance, @NonNull LinearLayout linEmergencyPackage,
      @NonNull LinearLayout promoFinancil, @NonNull RecyclerView rvBannerLatest,
      @NonNull RecyclerView rvBannerNoTitle, @NonNull ToolbarWithNavigationBinding toolbarFinancial,
      @NonNull TextView tvBimaCredit, @NonNull TextView tvBimaInsurance,
      @NonNull TextView tvEmergencyPackage, @NonNull TextView tvFinanceSubTitle,
      @NonNull TextView tvFinancialPromo, @NonNull TextView tvFinancialService,
      @NonNull TextView tvLatestLbl) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.eWallet = eWallet;
    this.financialimkasLayout = financialimkasLayout;
    this.imgInsurance = imgInsurance;
    this.imgPhone = imgPhone;
    this.imgRp = imgRp;
    this.linBimaCredit = linBimaCredit;
    this.linBimaInsurance = linBimaInsurance;
    this.linEmergencyPackage = linEmergencyPackage;
    this.promoFinancil = promoFinancil;
    this.rvBannerLatest = rvBannerLatest;
    this.rvBannerNoTitle = rvBannerNoTitle;
    this.toolbarFinancial = toolbarFinancial;
    this.tvBimaCredit = tvBimaCredit;
    this.tvBimaInsurance = tvBimaInsurance;
    this.tvEmergencyPackage = tvEmergencyPackage;
    this.tvFinanceSubTitle = tvFinanceSubTitle;
    this.tvFinancialPromo = tvFinancialPromo;
    this.tvFinancialService = tvFinancialService;
    this.tvLatestLbl = tvLatestLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only and the inflater never attaches. addView does so below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialBinding bind(@NonNull View rootView) {
    // Each step records the looked-up id so a missing view can be named in the error.
    int id;
    // Twenty lookups run in sequence, and the first null breaks out with id naming that view. For
    // example, if every view up to imgPhone is present but imgRp is absent, id equals R.id.imgRp
    // at the break and the remaining fourteen checks never run.
    missingId: {
      id = R.id.bannerCard;
      View bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }
      // The banner card is wrapped as soon as it is found, before any other lookup, so
      // ItemCardBannerBinding.bind runs even if a later view turns out to be missing.
      ItemCardBannerBinding binding_bannerCard = ItemCardBannerBinding.bind(bannerCard);

      id = R.id.eWallet;
      LinearLayout eWallet = ViewBindings.findChildViewById(rootView, id);
      if (eWallet == null) {
        break missingId;
      }

      id = R.id.financialimkasLayout;
      RelativeLayout financialimkasLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialimkasLayout == null) {
        break missingId;
      }

      id = R.id.imgInsurance;
      ImageView imgInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgInsurance == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgRp;
      ImageView imgRp = ViewBindings.findChildViewById(rootView, id);
      if (imgRp == null) {
        break missingId;
      }

      id = R.id.linBimaCredit;
      LinearLayout linBimaCredit = ViewBindings.findChildViewById(rootView, id);
      if (linBimaCredit == null) {
        break missingId;
      }

      id = R.id.linBimaInsurance;
      LinearLayout linBimaInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linBimaInsurance == null) {
        break missingId;
      }

      id = R.id.linEmergencyPackage;
      LinearLayout linEmergencyPackage = ViewBindings.findChildViewById(rootView, id);
      if (linEmergencyPackage == null) {
        break missingId;
      }

      id = R.id.promoFinancil;
      LinearLayout promoFinancil = ViewBindings.findChildViewById(rootView, id);
      if (promoFinancil == null) {
        break missingId;
      }

      id = R.id.rvBannerLatest;
      RecyclerView rvBannerLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerLatest == null) {
        break missingId;
      }

      id = R.id.rvBannerNoTitle;
      RecyclerView rvBannerNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerNoTitle == null) {
        break missingId;
      }

      id = R.id.toolbarFinancial;
      // Found as a plain View because the included toolbar's own binding decides how its root and
      // children are typed.
      View toolbarFinancial = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFinancial == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarFinancial = ToolbarWithNavigationBinding.bind(toolbarFinancial);

      id = R.id.tvBimaCredit;
      TextView tvBimaCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvBimaCredit == null) {
        break missingId;
      }

      id = R.id.tvBimaInsurance;
      TextView tvBimaInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvBimaInsurance == null) {
        break missingId;
      }

      id = R.id.tvEmergencyPackage;
      TextView tvEmergencyPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyPackage == null) {
        break missingId;
      }

      id = R.id.tvFinanceSubTitle;
      TextView tvFinanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceSubTitle == null) {
        break missingId;
      }

      id = R.id.tvFinancialPromo;
      TextView tvFinancialPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPromo == null) {
        break missingId;
      }

      id = R.id.tvFinancialService;
      TextView tvFinancialService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialService == null) {
        break missingId;
      }

      id = R.id.tvLatestLbl;
      TextView tvLatestLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestLbl == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's top element must be of that
      // type. The two nested bindings are passed in place of the raw include views.
      return new FragmentFinancialBinding((ConstraintLayout) rootView, binding_bannerCard, eWallet,
          financialimkasLayout, imgInsurance, imgPhone, imgRp, linBimaCredit, linBimaInsurance,
          linEmergencyPackage, promoFinancil, rvBannerLatest, rvBannerNoTitle,
          binding_toolbarFinancial, tvBimaCredit, tvBimaInsurance, tvEmergencyPackage,
          tvFinanceSubTitle, tvFinancialPromo, tvFinancialService, tvLatestLbl);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
