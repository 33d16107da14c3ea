/*
 * Binds the manage-payment screen: a toolbar with a back icon and title, a TabLayout, a ViewPager2
 * and a footer, all under a RelativeLayout root. Callers get a binding from inflate, which creates
 * the tree from the layout resource and optionally attaches it, or from bind on an existing tree.
 * bind looks up the six children in a fixed sequence. It fails on the first absent one with a
 * NullPointerException carrying that view's resource name.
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
 * Instances exist only through bind. tabLayout and viewPager are exposed as found, and no link
 * between them is made here.
 */
public final class ActivityManagePaymentBinding implements ViewBinding {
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

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityManagePaymentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is added separately
    // below so that the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_manage_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, with pageFooter missing, backIcon and linearLayoutToolbar are found and id
    // becomes R.id.pageFooter. That lookup returns null, and control jumps past the return to the
    // throw.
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

      // The root is cast rather than looked up, so a layout whose top view is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityManagePaymentBinding((RelativeLayout) rootView, backIcon,
          linearLayoutToolbar, pageFooter, tabLayout, textViewTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
