/*
 * Binds the item_user_dashboard_template layout: a ConstraintLayout root with a journey button, a
 * horizontal scroller, a LinearLayout and three included sub-layouts. bind resolves the plain
 * views by ID. For each included layout, it finds the root view and hands it to that layout's own
 * binding class, so the result holds nested binding objects rather than raw views for those three.
 * A view missing from this layout ends in a NullPointerException naming its resource ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.ixranix.bimatri.R;

public final class ItemUserDashboardTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnJourney;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final LinearLayout llDashBoard;

  /**
   * Held as a nested binding, so its children are reached through missionCard's own fields rather
   * than through this class.
   */
  @NonNull
  public final ItemDashboardMissionWorldBinding missionCard;

  @NonNull
  public final ItemPromotionTemplateBinding missionPlayGame;

  @NonNull
  public final Myim3UserCardBinding userCard;

  private ItemUserDashboardTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnJourney,
      @NonNull HorizontalScrollView horizontalScrollView2, @NonNull LinearLayout llDashBoard,
      @NonNull ItemDashboardMissionWorldBinding missionCard,
      @NonNull ItemPromotionTemplateBinding missionPlayGame,
      @NonNull Myim3UserCardBinding userCard) {
    this.rootView = rootView;
    this.btnJourney = btnJourney;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.llDashBoard = llDashBoard;
    this.missionCard = missionCard;
    this.missionPlayGame = missionPlayGame;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDashboardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDashboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_dashboard_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDashboardTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, which leaves that view's ID in id for
    // the message below.
    missingId: {
      id = R.id.btnJourney;
      CustomMaterialButton btnJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnJourney == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.llDashBoard;
      LinearLayout llDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (llDashBoard == null) {
        break missingId;
      }

      id = R.id.missionCard;
      // The included layout's root is fetched as a plain View, and the nested bind on the next
      // step wraps it in its own binding type.
      View missionCard = ViewBindings.findChildViewById(rootView, id);
      if (missionCard == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, without
      // passing through the missingId label or the message built below.
      ItemDashboardMissionWorldBinding binding_missionCard = ItemDashboardMissionWorldBinding.bind(missionCard);

      id = R.id.missionPlayGame;
      View missionPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (missionPlayGame == null) {
        break missingId;
      }
      ItemPromotionTemplateBinding binding_missionPlayGame = ItemPromotionTemplateBinding.bind(missionPlayGame);

      id = R.id.userCard;
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      Myim3UserCardBinding binding_userCard = Myim3UserCardBinding.bind(userCard);

      // The root cast fails with ClassCastException if the inflated root is not a
      // ConstraintLayout, even after every lookup has succeeded.
      return new ItemUserDashboardTemplateBinding((ConstraintLayout) rootView, btnJourney,
          horizontalScrollView2, llDashBoard, binding_missionCard, binding_missionPlayGame,
          binding_userCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
