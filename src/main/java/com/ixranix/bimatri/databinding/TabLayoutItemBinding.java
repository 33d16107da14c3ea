/*
 * Binds the tab_layout_item layout to three required views beneath a RelativeLayout root, found by
 * bind in the order tabIcon, tabRoot, tabText. Either inflate overload feeds its root to bind, and
 * a missing id ends in a NullPointerException naming it.
 */
package com.ixranix.bimatri.databinding;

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
import com.ixranix.bimatri.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  /**
   * tabRoot is a LinearLayout beneath rootView and is a separate view from it. getRoot returns the
   * RelativeLayout, not this one.
   */
  @NonNull
  public final LinearLayout tabRoot;

  @NonNull
  public final CustomTextView tabText;

  private TabLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView tabIcon, @NonNull LinearLayout tabRoot,
      @NonNull CustomTextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabRoot = tabRoot;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the tab item's own root comes back. A true attachToParent then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if tabIcon exists but tabRoot does not, the break
    // leaves id set to R.id.tabRoot, and that name goes into the exception.
    missingId: {
      id = R.id.tabIcon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, R.id.tabIcon);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabRoot;
      LinearLayout tabRoot = ViewBindings.findChildViewById(rootView, R.id.tabRoot);
      if (tabRoot == null) {
        break missingId;
      }

      id = R.id.tabText;
      CustomTextView tabText = ViewBindings.findChildViewById(rootView, R.id.tabText);
      if (tabText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new TabLayoutItemBinding((RelativeLayout) rootView, tabIcon, tabRoot, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
