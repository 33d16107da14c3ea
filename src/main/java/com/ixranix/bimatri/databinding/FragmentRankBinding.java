/*
 * Binds the views of the fragment_rank layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind,
 * which resolves each required child by ID in a fixed order and only then calls the private
 * constructor. A caller that already has an inflated tree can call bind directly. The finished
 * binding holds final references to 22 child views plus the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Instances exist only through bind, so each public field points at a view that was present under
 * the root at bind time; the fields are final and are not refreshed if the tree changes later.
 */
public final class FragmentRankBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null, like every public view field here: bind returns no binding unless the lookup for
   * this ID succeeded.
   */
  @NonNull
  public final CardView btnReload;

  @NonNull
  public final CardView cardMissionAccomplishment;

  @NonNull
  public final ImageView imgRankHeroInfo;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMissionAccomplishment;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView lockDescription;

  @NonNull
  public final TextView lockSubtitle;

  @NonNull
  public final CardView lockedMission;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView profitTitle;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final RecyclerView rvMission;

  @NonNull
  public final RecyclerView rvProfit;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final TextView shareDescription;

  @NonNull
  public final TextView shareSubtitle;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvMissionAccomplishment;

  /**
   * Private so that bind is the only entry point, and bind has already null-checked every
   * argument; the constructor only stores references and performs no lookups.
   */
  private FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnReload,
      @NonNull CardView cardMissionAccomplishment, @NonNull ImageView imgRankHeroInfo,
      @NonNull ImageView ivGift, @NonNull ImageView ivLock,
      @NonNull ImageView ivMissionAccomplishment, @NonNull ImageView ivRightArrow,
      @NonNull ProgressBar loading, @NonNull LinearLayout loadingLayout,
      @NonNull TextView lockDescription, @NonNull TextView lockSubtitle,
      @NonNull CardView lockedMission, @NonNull TextView missionTitle, @NonNull TextView profitTitle,
      @NonNull LinearLayout reloadLayout, @NonNull RecyclerView rvMission,
      @NonNull RecyclerView rvProfit, @NonNull CardView shareCard,
      @NonNull TextView shareDescription, @NonNull TextView shareSubtitle,
      @NonNull TextView shareTitle, @NonNull TextView tvMissionAccomplishment) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.cardMissionAccomplishment = cardMissionAccomplishment;
    this.imgRankHeroInfo = imgRankHeroInfo;
    this.ivGift = ivGift;
    this.ivLock = ivLock;
    this.ivMissionAccomplishment = ivMissionAccomplishment;
    this.ivRightArrow = ivRightArrow;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.lockDescription = lockDescription;
    this.lockSubtitle = lockSubtitle;
    this.lockedMission = lockedMission;
    this.missionTitle = missionTitle;
    this.profitTitle = profitTitle;
    this.reloadLayout = reloadLayout;
    this.rvMission = rvMission;
    this.rvProfit = rvProfit;
    this.shareCard = shareCard;
    this.shareDescription = shareDescription;
    this.shareSubtitle = shareSubtitle;
    this.shareTitle = shareTitle;
    this.tvMissionAccomplishment = tvMissionAccomplishment;
  }

  /**
   * Returns the same object on every call, the view that inflate created or that was handed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to resolve against and
   * nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // Attaching happens before bind runs, so if bind throws for a missing ID, the new view has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only within rootView, so a view from some other layout fails on the first
   * required ID it lacks.
   */
  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below.
    missingId: {
      // Setting id before each lookup lets the error path name the exact missing view. When
      // several views are absent, the order of these lookups decides which one is reported.
      id = R.id.btnReload;
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.card_mission_accomplishment;
      CardView cardMissionAccomplishment = ViewBindings.findChildViewById(rootView, id);
      if (cardMissionAccomplishment == null) {
        break missingId;
      }

      id = R.id.imgRankHeroInfo;
      ImageView imgRankHeroInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgRankHeroInfo == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      // Example: if iv_gift is absent, the lookups for btnReload through imgRankHeroInfo succeed
      // and id is left as R.id.iv_gift, so the thrown message ends with :id/iv_gift.
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_mission_accomplishment;
      ImageView ivMissionAccomplishment = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionAccomplishment == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lock_description;
      TextView lockDescription = ViewBindings.findChildViewById(rootView, id);
      if (lockDescription == null) {
        break missingId;
      }

      id = R.id.lock_subtitle;
      TextView lockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lockSubtitle == null) {
        break missingId;
      }

      id = R.id.locked_mission;
      CardView lockedMission = ViewBindings.findChildViewById(rootView, id);
      if (lockedMission == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.profit_title;
      TextView profitTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitTitle == null) {
        break missingId;
      }

      id = R.id.reloadLayout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.rvMission;
      RecyclerView rvMission = ViewBindings.findChildViewById(rootView, id);
      if (rvMission == null) {
        break missingId;
      }

      id = R.id.rvProfit;
      RecyclerView rvProfit = ViewBindings.findChildViewById(rootView, id);
      if (rvProfit == null) {
        break missingId;
      }

      id = R.id.shareCard;
      CardView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.share_description;
      TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_subtitle;
      TextView shareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSubtitle == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_mission_accomplishment;
      TextView tvMissionAccomplishment = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionAccomplishment == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views.
      return new FragmentRankBinding((ConstraintLayout) rootView, btnReload,
          cardMissionAccomplishment, imgRankHeroInfo, ivGift, ivLock, ivMissionAccomplishment,
          ivRightArrow, loading, loadingLayout, lockDescription, lockSubtitle, lockedMission,
          missionTitle, profitTitle, reloadLayout, rvMission, rvProfit, shareCard, shareDescription,
          shareSubtitle, shareTitle, tvMissionAccomplishment);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
