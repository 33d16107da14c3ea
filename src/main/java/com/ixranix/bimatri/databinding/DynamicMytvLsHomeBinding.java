/*
 * Binds the dynamic_mytv_ls_home layout and keeps typed references to nine children of its
 * LinearLayoutCompat root: two LinearLayouts, a tab layout, a horizontal scroll view, a plain
 * View, a gradient header text, two text views and a ViewPager2. Both inflate overloads route
 * through bind. bind resolves the nine IDs in a fixed order and either returns a fully populated
 * instance or throws, naming the first ID it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

/**
 * The DynamicMytvLsHome binding.
 */
public final class DynamicMytvLsHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final CustomTabLayout ctlCategories;

  /**
   * Typed as plain View, so bind accepts a widget of any class under this ID without a cast
   * failure.
   */
  @NonNull
  public final View divider24;

  @NonNull
  public final CustomHorizontalScrollView hslScroll;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final GradientTextView tvMFSHeaderTitle;

  @NonNull
  public final CustomTextView tvMFSTitle;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final ViewPager2 vpDynamicContent;

  /**
   * Private so that only bind creates instances, and it does so only after all nine views are
   * found; no field is ever null.
   */
  private DynamicMytvLsHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout cpfView, @NonNull CustomTabLayout ctlCategories,
      @NonNull View divider24, @NonNull CustomHorizontalScrollView hslScroll,
      @NonNull LinearLayout llPinTitle, @NonNull GradientTextView tvMFSHeaderTitle,
      @NonNull CustomTextView tvMFSTitle, @NonNull CustomTextView tvMore,
      @NonNull ViewPager2 vpDynamicContent) {
    this.rootView = rootView;
    this.cpfView = cpfView;
    this.ctlCategories = ctlCategories;
    this.divider24 = divider24;
    this.hslScroll = hslScroll;
    this.llPinTitle = llPinTitle;
    this.tvMFSHeaderTitle = tvMFSHeaderTitle;
    this.tvMFSTitle = tvMFSTitle;
    this.tvMore = tvMore;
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
   * @return the dynamic mytv ls home binding
   */
  @NonNull
  public static DynamicMytvLsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dynamic mytv ls home binding
   */
  @NonNull
  public static DynamicMytvLsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so a given parent contributes only LayoutParams. The
    // manual addView below attaches the view instead, and inflate's return value stays the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.dynamic_mytv_ls_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the dynamic mytv ls home binding
   */
  @NonNull
  public static DynamicMytvLsHomeBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the failure path after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.cpfView;
      // findChildViewById searches below rootView, not rootView itself. It returns null when the
      // ID is absent, and a view of the wrong class here throws ClassCastException on assignment.
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.ctlCategories;
      CustomTabLayout ctlCategories = ViewBindings.findChildViewById(rootView, id);
      if (ctlCategories == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.hslScroll;
      CustomHorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.tvMFSHeaderTitle;
      GradientTextView tvMFSHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMFSTitle;
      CustomTextView tvMFSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      CustomTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vpDynamicContent;
      ViewPager2 vpDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (vpDynamicContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new DynamicMytvLsHomeBinding((LinearLayoutCompat) rootView, cpfView, ctlCategories,
          divider24, hslScroll, llPinTitle, tvMFSHeaderTitle, tvMFSTitle, tvMore, vpDynamicContent);
    }
    // Example: if cpfView is absent, the first check breaks with id equal to R.id.cpfView. The
    // message names that resource, and none of the other eight IDs are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
