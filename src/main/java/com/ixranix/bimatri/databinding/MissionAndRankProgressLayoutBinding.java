/*
 * Binds the mission_and_rank_progress_layout tree to typed fields: three LinearLayout containers,
 * two LinearProgressIndicator bars, six CustomTextView children and the root. inflate creates the
 * tree and passes it to bind. bind looks up eleven children by id in a fixed order and builds the
 * object through the private constructor. The first id that is missing aborts binding with a
 * NullPointerException naming that resource. The stages field reuses the root itself.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

public final class MissionAndRankProgressLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as stages, so any change made through either field shows through the
   * other.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChampWithPoints;

  @NonNull
  public final LinearLayout llExpertWithPoints;

  @NonNull
  public final LinearLayout llNewbieWithPoints;

  @NonNull
  public final LinearProgressIndicator pbExpertToChamp;

  @NonNull
  public final LinearProgressIndicator pbProgressNewbieToExpert;

  /**
   * Not found by id, so it can never be the cause of a missing-view error. Its type rests only on
   * the cast of the root.
   */
  @NonNull
  public final LinearLayout stages;

  @NonNull
  public final CustomTextView tvChampion;

  @NonNull
  public final CustomTextView tvChampionPoints;

  @NonNull
  public final CustomTextView tvExpert;

  @NonNull
  public final CustomTextView tvExpertPoints;

  @NonNull
  public final CustomTextView tvNewbie;

  @NonNull
  public final CustomTextView tvNewbiePoints;

  private MissionAndRankProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChampWithPoints, @NonNull LinearLayout llExpertWithPoints,
      @NonNull LinearLayout llNewbieWithPoints, @NonNull LinearProgressIndicator pbExpertToChamp,
      @NonNull LinearProgressIndicator pbProgressNewbieToExpert, @NonNull LinearLayout stages,
      @NonNull CustomTextView tvChampion, @NonNull CustomTextView tvChampionPoints,
      @NonNull CustomTextView tvExpert, @NonNull CustomTextView tvExpertPoints,
      @NonNull CustomTextView tvNewbie, @NonNull CustomTextView tvNewbiePoints) {
    this.rootView = rootView;
    this.llChampWithPoints = llChampWithPoints;
    this.llExpertWithPoints = llExpertWithPoints;
    this.llNewbieWithPoints = llNewbieWithPoints;
    this.pbExpertToChamp = pbExpertToChamp;
    this.pbProgressNewbieToExpert = pbProgressNewbieToExpert;
    this.stages = stages;
    this.tvChampion = tvChampion;
    this.tvChampionPoints = tvChampionPoints;
    this.tvExpert = tvExpert;
    this.tvExpertPoints = tvExpertPoints;
    this.tvNewbie = tvNewbie;
    this.tvNewbiePoints = tvNewbiePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionAndRankProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionAndRankProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent. The parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.mission_and_rank_progress_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionAndRankProgressLayoutBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup failed, which the error path turns into
    // a name.
    int id;
    // A labelled block: any failed lookup breaks out to the single throw at the end.
    missingId: {
      id = R.id.llChampWithPoints;
      // findChildViewById looks only beneath rootView and returns null when the id is absent.
      LinearLayout llChampWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (llChampWithPoints == null) {
        break missingId;
      }

      id = R.id.llExpertWithPoints;
      LinearLayout llExpertWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (llExpertWithPoints == null) {
        break missingId;
      }

      id = R.id.llNewbieWithPoints;
      LinearLayout llNewbieWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (llNewbieWithPoints == null) {
        break missingId;
      }

      id = R.id.pbExpertToChamp;
      LinearProgressIndicator pbExpertToChamp = ViewBindings.findChildViewById(rootView, id);
      if (pbExpertToChamp == null) {
        break missingId;
      }

      id = R.id.pbProgressNewbieToExpert;
      LinearProgressIndicator pbProgressNewbieToExpert = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressNewbieToExpert == null) {
        break missingId;
      }

      // The root layout itself is the "stages" view
      LinearLayout stages = (LinearLayout) rootView;

      // The stages cast above runs before these lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before the remaining text views are checked.
      id = R.id.tvChampion;
      CustomTextView tvChampion = ViewBindings.findChildViewById(rootView, id);
      if (tvChampion == null) {
        break missingId;
      }

      id = R.id.tvChampionPoints;
      CustomTextView tvChampionPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionPoints == null) {
        break missingId;
      }

      id = R.id.tvExpert;
      CustomTextView tvExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tvExpertPoints;
      CustomTextView tvExpertPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPoints == null) {
        break missingId;
      }

      id = R.id.tvNewbie;
      CustomTextView tvNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbie == null) {
        break missingId;
      }

      id = R.id.tvNewbiePoints;
      CustomTextView tvNewbiePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbiePoints == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast again here and is passed
      // both as rootView and as stages.
      return new MissionAndRankProgressLayoutBinding((LinearLayout) rootView, llChampWithPoints,
          llExpertWithPoints, llNewbieWithPoints, pbExpertToChamp, pbProgressNewbieToExpert, stages,
          tvChampion, tvChampionPoints, tvExpert, tvExpertPoints, tvNewbie, tvNewbiePoints);
    }
    // For a failed lookup of tvNewbiePoints, the message ends with that entry's full
    // package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure signal, so callers see a missing required view as
    // that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
