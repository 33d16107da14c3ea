/*
 * View binding for row_usage_history_list: inflates that layout and exposes the root
 * ConstraintLayout plus six child views, among them a CardView and an image. Both inflate
 * overloads end in bind; the one-argument form passes no parent, and the three-argument form adds
 * the row to the parent only after inflation. bind resolves each child by id in order, cvImage
 * first and tvTitle last. The first absent view raises a NullPointerException carrying its
 * resource name, so a layout change that drops or renames an id fails when a row is bound.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowUsageHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvDataUsed;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  private RowUsageHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull AppCompatImageView ivIcon,
      @NonNull CustomTextView tvDataUsed, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivIcon = ivIcon;
    this.tvDataUsed = tvDataUsed;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUsageHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row that no parent has measured it against yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUsageHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters while the add is done
    // explicitly below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_usage_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so a row missing a view fails here instead of later.
    return bind(root);
  }

  @NonNull
  public static RowUsageHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one shared error exit; each break carries the id of the lookup that
    // returned null.
    missingId: {
      id = R.id.cvImage;
      // findChildViewById searches below rootView, so the order of checks decides which missing id
      // gets reported when several are absent.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDataUsed;
      CustomTextView tvDataUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUsed == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RowUsageHistoryListBinding((ConstraintLayout) rootView, cvImage, ivIcon,
          tvDataUsed, tvDate, tvDesc, tvTitle);
    }
    // Reached only through a break, so id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
