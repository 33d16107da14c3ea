/*
 * Binds the manage-payment screen: the toolbar back icon and title, a footer container, and the
 * TabLayout and ViewPager2 that carry the tabbed content. inflate builds the tree from the layout,
 * and bind resolves all six children into final fields, throwing with the first absent view's
 * name. Callers receive the widgets exactly as the layout created them; nothing here sets a pager
 * adapter.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quarilor.umps.paymentlib.R;

/**
 * Binding for quarilor_activity_manage_payment. The TabLayout and ViewPager2 are found here but not
 * linked to each other.
 */
public final class QuarilorActivityManagePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final RelativeLayout pageFooter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed ViewPager2, so the layout must use that widget under this id; another view class fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; every field is non-null because only bind calls this, after all lookups succeed.
   */
  private QuarilorActivityManagePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull RelativeLayout pageFooter, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.pageFooter = pageFooter;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies layout params, and addView below
    // attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quarilor_activity_manage_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityManagePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, with id updated before each. Example: with backIcon,
    // linearLayoutToolbar and pageFooter found but tabLayout absent, the break leaves id as
    // R.id.tabLayout, and textViewTitle and viewPager are never searched.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.pageFooter;
      RelativeLayout pageFooter = ViewBindings.findChildViewById(rootView, id);
      if (pageFooter == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new QuarilorActivityManagePaymentBinding((RelativeLayout) rootView, backIcon,
          linearLayoutToolbar, pageFooter, tabLayout, textViewTitle, viewPager);
    }
    // The error names the view by its package:type/entry resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
