/*
 * Binds the dynamic_category_template layout, whose LinearLayoutCompat root holds a
 * CustomTabLayout, a CustomHorizontalScrollView and a ViewPager2. inflate builds the tree and
 * passes it to bind. bind looks the three children up in that order and builds the binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

/**
 * The DynamicCategoryTemplate binding.
 */
public final class DynamicCategoryTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTabLayout ctlCategories;

  @NonNull
  public final CustomHorizontalScrollView hslScroll;

  @NonNull
  public final ViewPager2 vpDynamicContent;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields are populated
   * once an instance exists.
   */
  private DynamicCategoryTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTabLayout ctlCategories, @NonNull CustomHorizontalScrollView hslScroll,
      @NonNull ViewPager2 vpDynamicContent) {
    this.rootView = rootView;
    this.ctlCategories = ctlCategories;
    this.hslScroll = hslScroll;
    this.vpDynamicContent = vpDynamicContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the dynamic category template binding
   */
  @NonNull
  public static DynamicCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dynamic category template binding
   */
  @NonNull
  public static DynamicCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here. Attachment happens below, so the value
    // passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.dynamic_category_template, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the dynamic category template binding
   */
  @NonNull
  public static DynamicCategoryTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, and id keeps the failed lookup's ID. For
    // example, if ctlCategories is found but hslScroll is not, vpDynamicContent is never looked up
    // and the message names hslScroll.
    missingId: {
      id = R.id.ctlCategories;
      CustomTabLayout ctlCategories = ViewBindings.findChildViewById(rootView, id);
      if (ctlCategories == null) {
        break missingId;
      }

      id = R.id.hslScroll;
      CustomHorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.vpDynamicContent;
      ViewPager2 vpDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (vpDynamicContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new DynamicCategoryTemplateBinding((LinearLayoutCompat) rootView, ctlCategories,
          hslScroll, vpDynamicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
