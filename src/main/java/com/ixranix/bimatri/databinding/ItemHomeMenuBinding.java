/*
 * Wraps the item_home_menu layout, a ConstraintLayout holding one image and one title text, for
 * use as a single menu entry. inflate builds the view tree and passes the root to bind. bind finds
 * both children by id, throws naming the first that is absent, and otherwise returns an instance
 * whose getRoot yields the ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Private so the only way to get an instance is through bind, after both children have been
   * found.
   */
  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenu,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // imgMenu is checked before tvMenuTitle, so when both are absent the message names imgMenu.
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, so a root of another type throws
      // ClassCastException only after both lookups succeed.
      return new ItemHomeMenuBinding((ConstraintLayout) rootView, imgMenu, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
