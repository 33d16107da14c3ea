/*
 * Inflates the champion_progress_card resource and holds typed references to its ConstraintLayout
 * root and twelve descendant views. inflate creates the tree and attaches it only when asked. bind
 * then resolves each required ID in turn and builds the binding through the private constructor.
 * The checkinCard reference is the root itself, so rootView and checkinCard point to the same
 * object. A missing ID ends bind with a NullPointerException that names it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.MnRCustomCheckin;
import com.ixranix.bimatri.R;

public final class ChampionProgressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnCheckin;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout checkinCard;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llXPValue;

  @NonNull
  public final MnRCustomCheckin mnrCustomCheckin;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final CustomTextView tvAlreadyCheckedInText;

  @NonNull
  public final CustomTextView tvCompletedPoints;

  @NonNull
  public final CustomTextView tvLastCheckedInTime;

  @NonNull
  public final CustomTextView tvMonth;

  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private and called only from bind, after every lookup has returned non-null.
   */
  private ChampionProgressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnCheckin, @NonNull ConstraintLayout checkinCard,
      @NonNull ConstraintLayout clTopView, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout llXPValue, @NonNull MnRCustomCheckin mnrCustomCheckin,
      @NonNull RelativeLayout rlBottomLayout, @NonNull CustomTextView tvAlreadyCheckedInText,
      @NonNull CustomTextView tvCompletedPoints, @NonNull CustomTextView tvLastCheckedInTime,
      @NonNull CustomTextView tvMonth, @NonNull CustomTextView tvScoreValue,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.checkinCard = checkinCard;
    this.clTopView = clTopView;
    this.horizontalScrollView = horizontalScrollView;
    this.llXPValue = llXPValue;
    this.mnrCustomCheckin = mnrCustomCheckin;
    this.rlBottomLayout = rlBottomLayout;
    this.tvAlreadyCheckedInText = tvAlreadyCheckedInText;
    this.tvCompletedPoints = tvCompletedPoints;
    this.tvLastCheckedInTime = tvLastCheckedInTime;
    this.tvMonth = tvMonth;
    this.tvScoreValue = tvScoreValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to a
   * view hierarchy.
   */
  @NonNull
  public static ChampionProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.champion_progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionProgressCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the absent ID, so the
    // return is skipped and the throw below reports that ID.
    missingId: {
      id = R.id.btnCheckin;
      CustomMaterialButton btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      // Unlike the other views, the card is the root itself and is cast, not looked up. This
      // happens after btnCheckin is found, so a missing btnCheckin is reported before a wrong root
      // type would raise ClassCastException.
      ConstraintLayout checkinCard = (ConstraintLayout) rootView;

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // Lookups continue in declaration order; the first null ends bind, so later IDs are not
      // checked.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.llXPValue;
      LinearLayout llXPValue = ViewBindings.findChildViewById(rootView, id);
      if (llXPValue == null) {
        break missingId;
      }

      id = R.id.mnrCustomCheckin;
      MnRCustomCheckin mnrCustomCheckin = ViewBindings.findChildViewById(rootView, id);
      if (mnrCustomCheckin == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvAlreadyCheckedInText;
      CustomTextView tvAlreadyCheckedInText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyCheckedInText == null) {
        break missingId;
      }

      id = R.id.tvCompletedPoints;
      CustomTextView tvCompletedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedPoints == null) {
        break missingId;
      }

      id = R.id.tvLastCheckedInTime;
      CustomTextView tvLastCheckedInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCheckedInTime == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      CustomTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvScoreValue;
      CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is passed again here as the first
      // argument, matching checkinCard.
      return new ChampionProgressCardBinding((ConstraintLayout) rootView, btnCheckin, checkinCard,
          clTopView, horizontalScrollView, llXPValue, mnrCustomCheckin, rlBottomLayout,
          tvAlreadyCheckedInText, tvCompletedPoints, tvLastCheckedInTime, tvMonth, tvScoreValue,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the ID; for example, the tvMonth ID
    // becomes a name ending in id/tvMonth, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
