/*
 * Binds the CustomRadioButton and RadioGroup of the theme_list_item layout to final fields. Both
 * inflate methods end in bind, which finds the two views by ID and throws a NullPointerException
 * naming the first one not found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomRadioButton;
import com.ixranix.bimatri.R;

public final class ThemeListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRadioButton rbTheme;

  @NonNull
  public final RadioGroup rgThemeType;

  private ThemeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRadioButton rbTheme, @NonNull RadioGroup rgThemeType) {
    this.rootView = rootView;
    this.rbTheme = rbTheme;
    this.rgThemeType = rgThemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; otherwise parent only shapes the
   * root's layout parameters during inflation.
   */
  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // rbTheme is checked before rgThemeType, so when both are absent the message names rbTheme
    // only.
    missingId: {
      id = R.id.rbTheme;
      CustomRadioButton rbTheme = ViewBindings.findChildViewById(rootView, id);
      if (rbTheme == null) {
        break missingId;
      }

      id = R.id.rgThemeType;
      RadioGroup rgThemeType = ViewBindings.findChildViewById(rootView, id);
      if (rgThemeType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ThemeListItemBinding((ConstraintLayout) rootView, rbTheme, rgThemeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
