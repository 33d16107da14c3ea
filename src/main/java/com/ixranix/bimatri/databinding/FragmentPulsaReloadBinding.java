/*
 * Builds a typed holder for the views of the fragment_pulsa_reload layout, either by inflating
 * that layout or by binding an existing root. Both inflate overloads feed the inflated root into
 * bind, which finds each required view by id in a fixed order. Three of the entries are included
 * layouts, and each is handed to its own binding's bind. The first id that cannot be found stops
 * the process with a NullPointerException naming that id. On success, every field holds a non-null
 * view or nested binding. The holder keeps no state beyond these final references.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a holder always reflects the view tree it was bound to.
 */
public final class FragmentPulsaReloadBinding implements ViewBinding {
  /**
   * getRoot returns this field. Its type is fixed by the cast in bind, so a layout whose top
   * element is not a CoordinatorLayout fails there with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final MaterialButton btnPulsaBuy;

  @NonNull
  public final MaterialCardView conPulsaTriTitle;

  /**
   * This field holds a nested binding, not a view. bind locates the included root and passes it to
   * BottomsheetPulsaReloadBinding.bind, and the views inside the include are reached through that
   * object's own fields.
   */
  @NonNull
  public final BottomsheetPulsaReloadBinding iDetail;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgArrow2;

  @NonNull
  public final AppCompatImageView imgBgLong;

  @NonNull
  public final AppCompatImageView imgBgShort;

  @NonNull
  public final AppCompatImageView imgPulsaBgLong;

  @NonNull
  public final AppCompatImageView imgPulsaBgShort;

  @NonNull
  public final AppCompatImageView imgTriLogo;

  @NonNull
  public final AppCompatImageView imgVourcher;

  @NonNull
  public final MaterialCardView kirimCard;

  @NonNull
  public final AppCompatTextView lbPilihIsiUlangTitle;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final TextView lblProductPrice;

  @NonNull
  public final AppCompatTextView lblPulsaTriTitle;

  @NonNull
  public final AppCompatTextView lblUserBalance;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView lstPulsa;

  /**
   * This is a nested binding built the same way as iDetail, from the include found under
   * placeholder_lst_pulsa.
   */
  @NonNull
  public final PlaceholderPulsaReloadListBinding placeholderLstPulsa;

  @NonNull
  public final ConstraintLayout pulsaSelectedCard;

  @NonNull
  public final FrameLayout sheet;

  /**
   * This is a nested binding for the include found under toolbarReload, built by
   * ToolbarWithNavigationBinding.bind.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarReload;

  @NonNull
  public final View topBarView1;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final MaterialCardView voucherCard;

  private FragmentPulsaReloadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull MaterialButton btnPulsaBuy, @NonNull MaterialCardView conPulsaTriTitle,
      @NonNull BottomsheetPulsaReloadBinding iDetail, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgArrow2, @NonNull AppCompatImageView imgBgLong,
      @NonNull AppCompatImageView imgBgShort, @NonNull AppCompatImageView imgPulsaBgLong,
      @NonNull AppCompatImageView imgPulsaBgShort, @NonNull AppCompatImageView imgTriLogo,
      @NonNull AppCompatImageView imgVourcher, @NonNull MaterialCardView kirimCard,
      @NonNull AppCompatTextView lbPilihIsiUlangTitle, @NonNull TextView lblProductName,
      @NonNull TextView lblProductPrice, @NonNull AppCompatTextView lblPulsaTriTitle,
      @NonNull AppCompatTextView lblUserBalance, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView lstPulsa, @NonNull PlaceholderPulsaReloadListBinding placeholderLstPulsa,
      @NonNull ConstraintLayout pulsaSelectedCard, @NonNull FrameLayout sheet,
      @NonNull ToolbarWithNavigationBinding toolbarReload, @NonNull View topBarView1,
      @NonNull View viewBottomSpace, @NonNull MaterialCardView voucherCard) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnPulsaBuy = btnPulsaBuy;
    this.conPulsaTriTitle = conPulsaTriTitle;
    this.iDetail = iDetail;
    this.imgArrow = imgArrow;
    this.imgArrow2 = imgArrow2;
    this.imgBgLong = imgBgLong;
    this.imgBgShort = imgBgShort;
    this.imgPulsaBgLong = imgPulsaBgLong;
    this.imgPulsaBgShort = imgPulsaBgShort;
    this.imgTriLogo = imgTriLogo;
    this.imgVourcher = imgVourcher;
    this.kirimCard = kirimCard;
    this.lbPilihIsiUlangTitle = lbPilihIsiUlangTitle;
    this.lblProductName = lblProductName;
    this.lblProductPrice = lblProductPrice;
    this.lblPulsaTriTitle = lblPulsaTriTitle;
    this.lblUserBalance = lblUserBalance;
    this.linearLayout = linearLayout;
    this.lstPulsa = lstPulsa;
    this.placeholderLstPulsa = placeholderLstPulsa;
    this.pulsaSelectedCard = pulsaSelectedCard;
    this.sheet = sheet;
    this.toolbarReload = toolbarReload;
    this.topBarView1 = topBarView1;
    this.viewBottomSpace = viewBottomSpace;
    this.voucherCard = voucherCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same object that bind received and cast. It is not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentPulsaReloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulsaReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. If it were
    // true, inflate would return the parent instead of the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_pulsa_reload, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPulsaReloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each lookup either falls through to the next or breaks out of this block. Only a full run of
    // non-null results reaches the return. Any break jumps to the error path below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. A null result triggers the break.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btn_pulsa_buy;
      MaterialButton btnPulsaBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnPulsaBuy == null) {
        break missingId;
      }

      id = R.id.conPulsaTriTitle;
      MaterialCardView conPulsaTriTitle = ViewBindings.findChildViewById(rootView, id);
      if (conPulsaTriTitle == null) {
        break missingId;
      }

      id = R.id.iDetail;
      View iDetail = ViewBindings.findChildViewById(rootView, id);
      if (iDetail == null) {
        break missingId;
      }
      // If the include is present but lacks a view that BottomsheetPulsaReloadBinding.bind
      // requires, that call throws with its own missing id before any of the lookups after this
      // one run.
      BottomsheetPulsaReloadBinding binding_iDetail = BottomsheetPulsaReloadBinding.bind(iDetail);

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_arrow2;
      AppCompatImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.img_bg_long;
      AppCompatImageView imgBgLong = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLong == null) {
        break missingId;
      }

      id = R.id.img_bg_short;
      AppCompatImageView imgBgShort = ViewBindings.findChildViewById(rootView, id);
      if (imgBgShort == null) {
        break missingId;
      }

      id = R.id.img_pulsa_bg_long;
      AppCompatImageView imgPulsaBgLong = ViewBindings.findChildViewById(rootView, id);
      if (imgPulsaBgLong == null) {
        break missingId;
      }

      id = R.id.img_pulsa_bg_short;
      AppCompatImageView imgPulsaBgShort = ViewBindings.findChildViewById(rootView, id);
      if (imgPulsaBgShort == null) {
        break missingId;
      }

      id = R.id.imgTriLogo;
      AppCompatImageView imgTriLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTriLogo == null) {
        break missingId;
      }

      id = R.id.img_vourcher;
      AppCompatImageView imgVourcher = ViewBindings.findChildViewById(rootView, id);
      if (imgVourcher == null) {
        break missingId;
      }

      id = R.id.kirim_card;
      MaterialCardView kirimCard = ViewBindings.findChildViewById(rootView, id);
      if (kirimCard == null) {
        break missingId;
      }

      id = R.id.lb_pilih_isi_ulang_title;
      AppCompatTextView lbPilihIsiUlangTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbPilihIsiUlangTitle == null) {
        break missingId;
      }

      id = R.id.lbl_product_name;
      TextView lblProductName = ViewBindings.findChildViewById(rootView, id);
      if (lblProductName == null) {
        break missingId;
      }

      id = R.id.lbl_product_price;
      TextView lblProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblProductPrice == null) {
        break missingId;
      }

      id = R.id.lblPulsaTriTitle;
      AppCompatTextView lblPulsaTriTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPulsaTriTitle == null) {
        break missingId;
      }

      id = R.id.lbl_user_balance;
      AppCompatTextView lblUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblUserBalance == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lst_pulsa;
      RecyclerView lstPulsa = ViewBindings.findChildViewById(rootView, id);
      if (lstPulsa == null) {
        break missingId;
      }

      id = R.id.placeholder_lst_pulsa;
      View placeholderLstPulsa = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLstPulsa == null) {
        break missingId;
      }
      // As with iDetail, a failure inside the placeholder's own bind surfaces here and names an id
      // from that layout, not one from this block.
      PlaceholderPulsaReloadListBinding binding_placeholderLstPulsa = PlaceholderPulsaReloadListBinding.bind(placeholderLstPulsa);

      id = R.id.pulsa_selected_card;
      ConstraintLayout pulsaSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (pulsaSelectedCard == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.toolbarReload;
      View toolbarReload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReload == null) {
        break missingId;
      }
      // This goes through the same two steps: the include root must exist under rootView, and then
      // the nested bind must find its own views.
      ToolbarWithNavigationBinding binding_toolbarReload = ToolbarWithNavigationBinding.bind(toolbarReload);

      id = R.id.top_bar_view_1;
      View topBarView1 = ViewBindings.findChildViewById(rootView, id);
      if (topBarView1 == null) {
        break missingId;
      }

      id = R.id.viewBottomSpace;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.voucher_card;
      MaterialCardView voucherCard = ViewBindings.findChildViewById(rootView, id);
      if (voucherCard == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's root element is a
      // CoordinatorLayout.
      return new FragmentPulsaReloadBinding((CoordinatorLayout) rootView, appCompatTextView,
          appCompatTextView2, btnPulsaBuy, conPulsaTriTitle, binding_iDetail, imgArrow, imgArrow2,
          imgBgLong, imgBgShort, imgPulsaBgLong, imgPulsaBgShort, imgTriLogo, imgVourcher,
          kirimCard, lbPilihIsiUlangTitle, lblProductName, lblProductPrice, lblPulsaTriTitle,
          lblUserBalance, linearLayout, lstPulsa, binding_placeholderLstPulsa, pulsaSelectedCard,
          sheet, binding_toolbarReload, topBarView1, viewBottomSpace, voucherCard);
    }
    // id still holds the failed lookup. For example, if btn_pulsa_buy were absent, the break would
    // leave id = R.id.btn_pulsa_buy, getResourceName would give its package:id/name form, and the
    // message would name that view. Lookups after it never run, so only the first missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
