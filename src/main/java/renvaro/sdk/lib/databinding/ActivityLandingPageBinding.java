/*
 * Gives the landing page screen typed access to thirteen child views of a RelativeLayout root,
 * among them a toolbar, two tab buttons with their underline views, a next button and a fragment
 * container. Inflation always goes through bind, which checks every required ID before any field
 * is set, so an instance returned by bind or inflate has every field filled. The fields are final
 * and set once, so the object mirrors one inflated tree for its whole life. A missing view
 * surfaces from bind as a NullPointerException that names the resource.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import renvaro.sdk.lib.R;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnTab1;

  @NonNull
  public final Button btnTab2;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout y;

  /**
   * Accepts the views in the same order bind looks them up and stores them without checking; code
   * that builds an instance directly must pass views from one tree itself.
   */
  public ActivityLandingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext, @NonNull Button btnTab1,
      @NonNull Button btnTab2, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivLeftButton, @NonNull View lineTab1, @NonNull View lineTab2,
      @NonNull FrameLayout snackbarContainer, @NonNull LinearLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle, @NonNull LinearLayout y) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.fragmentContainer = fragmentContainer;
    this.ivLeftButton = ivLeftButton;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.snackbarContainer = snackbarContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.y = y;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in one place; passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss and later IDs are never checked: if btn_tab_2 is absent,
    // appBarLayout, btn_next and btn_tab_1 are found, id holds btn_tab_2 at the break, and that
    // resource name goes into the exception message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      Button btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      Button btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.line_tab_1;
      // lineTab1 and lineTab2 are typed as plain View, so a view of any class with these IDs
      // satisfies the lookup.
      View lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.line_tab_2;
      View lineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab2 == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.y;
      LinearLayout y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLandingPageBinding((RelativeLayout) rootView, appBarLayout, btnNext,
          btnTab1, btnTab2, fragmentContainer, ivLeftButton, lineTab1, lineTab2, snackbarContainer,
          tabLayout, toolbar, tvToolbarTitle, y);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
