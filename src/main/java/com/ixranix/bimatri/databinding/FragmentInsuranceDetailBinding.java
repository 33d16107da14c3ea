/*
 * Binds the fragment_insurance_detail layout, which holds an apply button, a card, a partner logo,
 * several text views, a tab strip with a pager, a footer container and an included toolbar. Either
 * inflate overload creates the view tree and passes its root to bind. bind resolves the eleven
 * children in the same order as the fields are declared. The first child that cannot be found ends
 * the search, and bind throws naming only that one, so any later missing views are reported only
 * after the earlier ones are restored. The toolbar is wrapped in its own nested binding before it
 * is stored.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;

public final class FragmentInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ToolbarWithNavigationBinding insuranceDetailToolbar;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLoss;

  @NonNull
  public final ViewPager2 vpPage;

  @NonNull
  public final ConstraintLayout vwFooter;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null as
   * its annotation states.
   */
  private FragmentInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull CardView cardView6,
      @NonNull ToolbarWithNavigationBinding insuranceDetailToolbar,
      @NonNull ImageView ivPartnerLogo, @NonNull TabLayout tabLayout, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvTitle, @NonNull TextView tvTotalLoss,
      @NonNull ViewPager2 vpPage, @NonNull ConstraintLayout vwFooter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cardView6 = cardView6;
    this.insuranceDetailToolbar = insuranceDetailToolbar;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tabLayout = tabLayout;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.tvTotalLoss = tvTotalLoss;
    this.vpPage = vpPage;
    this.vwFooter = vwFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView, so the root handed
    // to bind is always the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report which one is missing.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.insurance_detail_toolbar;
      View insuranceDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailToolbar == null) {
        break missingId;
      }
      // Converted to a nested binding right after its null check; a later missing view such as
      // vwFooter still throws before any binding of this class is built.
      ToolbarWithNavigationBinding binding_insuranceDetailToolbar = ToolbarWithNavigationBinding.bind(insuranceDetailToolbar);

      id = R.id.iv_partnerLogo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalLoss;
      TextView tvTotalLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoss == null) {
        break missingId;
      }

      id = R.id.vpPage;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      id = R.id.vwFooter;
      // The lookup result is assigned to a ConstraintLayout, so a view with this id of another
      // type fails with ClassCastException at this assignment instead of returning null.
      ConstraintLayout vwFooter = ViewBindings.findChildViewById(rootView, id);
      if (vwFooter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the layout's top view; a root
      // of another type throws ClassCastException here even after every child was found.
      return new FragmentInsuranceDetailBinding((ConstraintLayout) rootView, btnApply, cardView6,
          binding_insuranceDetailToolbar, ivPartnerLogo, tabLayout, tvPrice, tvProductName, tvTitle,
          tvTotalLoss, vpPage, vwFooter);
    }
    // id still holds the last resource tried, which is the one that returned null. If tvPrice were
    // absent, btnApply, cardView6, the toolbar, iv_partnerLogo and tabLayout would already be
    // resolved, and the message would name tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
