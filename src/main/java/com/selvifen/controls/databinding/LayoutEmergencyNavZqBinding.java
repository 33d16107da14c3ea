/*
 * Gives typed access to layout_emergency_nav_zq, whose RelativeLayout root holds two
 * AppCompatImageViews, a LinearLayout and two CustomTextViews. inflate builds the layout and hands
 * the root to bind. bind takes clMain from the root itself, then finds the other five views by id
 * and stops at the first one missing. A missing view produces a NullPointerException naming its
 * id, so a returned binding has every field set.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class LayoutEmergencyNavZqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatImageView imIconMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  private LayoutEmergencyNavZqBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clMain, @NonNull AppCompatImageView imIcon,
      @NonNull AppCompatImageView imIconMore, @NonNull LinearLayout llTitle,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imIcon = imIcon;
    this.imIconMore = imIconMore;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyNavZqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyNavZqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout parameters. Attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.layout_emergency_nav_zq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyNavZqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This runs before any id is assigned but cannot break out, because it is a cast that throws
      // ClassCastException if the root is not a RelativeLayout. Every path that reaches the break
      // has set id first.
      RelativeLayout clMain = (RelativeLayout) rootView;

      // The order of lookups decides what is reported: if both imIcon and tvDesc are missing, the
      // message names imIcon.
      id = R.id.imIcon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.imIconMore;
      AppCompatImageView imIconMore = ViewBindings.findChildViewById(rootView, id);
      if (imIconMore == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      return new LayoutEmergencyNavZqBinding((RelativeLayout) rootView, clMain, imIcon, imIconMore,
          llTitle, tvDesc, tvTitle);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
