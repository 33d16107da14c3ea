/*
 * Keeps typed references to the item_news_highlight_template layout, a ConstraintLayout root
 * holding a ViewPager2 and a LinePageIndicator. The inflate overloads end in bind, which needs
 * both children and otherwise throws with the missing id's name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.LinePageIndicator;
import com.ixranix.bimatri.R;

public final class ItemNewsHighlightTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinePageIndicator lpiPromotion;

  @NonNull
  public final ViewPager2 vpNewsHighlight;

  private ItemNewsHighlightTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinePageIndicator lpiPromotion, @NonNull ViewPager2 vpNewsHighlight) {
    this.rootView = rootView;
    this.lpiPromotion = lpiPromotion;
    this.vpNewsHighlight = vpNewsHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot apply the root's layout parameters from the XML, and the
   * view stays detached.
   */
  @NonNull
  public static ItemNewsHighlightTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHighlightTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_highlight_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHighlightTemplateBinding bind(@NonNull View rootView) {
    int id;
    // lpiPromotion is looked up first, so if both children are missing the message names
    // lpiPromotion. id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.lpiPromotion;
      LinePageIndicator lpiPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lpiPromotion == null) {
        break missingId;
      }

      id = R.id.vpNewsHighlight;
      ViewPager2 vpNewsHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vpNewsHighlight == null) {
        break missingId;
      }

      return new ItemNewsHighlightTemplateBinding((ConstraintLayout) rootView, lpiPromotion,
          vpNewsHighlight);
    }
    // For example, a layout lacking vpNewsHighlight passes the first check and leaves id at
    // R.id.vpNewsHighlight, so the message ends with package:id/vpNewsHighlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
