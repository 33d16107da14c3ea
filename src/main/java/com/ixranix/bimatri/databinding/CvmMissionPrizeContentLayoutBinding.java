/*
 * Gives typed access to the views of cvm_mission_prize_content_layout: an icon, a label, a value
 * and a bottom border. inflate builds the layout and hands its root to bind. bind finds each child
 * in a fixed order, casting each one to its declared type. It throws, naming the first view that
 * is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class CvmMissionPrizeContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id bottom_border is accepted.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final AppCompatImageView prizeIcon;

  @NonNull
  public final CustomTextView prizeLabel;

  @NonNull
  public final CustomTextView prizeValue;

  private CvmMissionPrizeContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBorder, @NonNull AppCompatImageView prizeIcon,
      @NonNull CustomTextView prizeLabel, @NonNull CustomTextView prizeValue) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.prizeIcon = prizeIcon;
    this.prizeLabel = prizeLabel;
    this.prizeValue = prizeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvmMissionPrizeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvmMissionPrizeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. With attachToParent true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cvm_mission_prize_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvmMissionPrizeContentLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only the first absent view in this order is reported, beginning with bottom_border.
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.prize_icon;
      AppCompatImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.prize_label;
      CustomTextView prizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (prizeLabel == null) {
        break missingId;
      }

      id = R.id.prize_value;
      CustomTextView prizeValue = ViewBindings.findChildViewById(rootView, id);
      if (prizeValue == null) {
        break missingId;
      }

      // The root is not looked up. It must be a LinearLayout or this cast throws
      // ClassCastException.
      return new CvmMissionPrizeContentLayoutBinding((LinearLayout) rootView, bottomBorder,
          prizeIcon, prizeLabel, prizeValue);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
