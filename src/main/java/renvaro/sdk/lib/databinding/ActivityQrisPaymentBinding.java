/*
 * Wraps the activity_qris_payment layout, holding its root RelativeLayout and twelve child views
 * in final fields. The inflate overloads inflate the layout and delegate to bind, which is the one
 * place that checks each required child exists. bind looks the children up one by one in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming it. When
 * all are found it passes them, with the root, to the constructor.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import renvaro.sdk.lib.R;

public final class ActivityQrisPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; rlLoading below is also a RelativeLayout but is a separate child, not
   * this root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarbar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnzz;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarMy;

  @NonNull
  public final TextView tvMasterTitle;

  /**
   * Trusts its twelve child arguments and the root without checks; bind is the path that ensures
   * none is null.
   */
  public ActivityQrisPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarbar, @NonNull Button btnCancel, @NonNull Button btnNext,
      @NonNull LinearLayout btnzz, @NonNull ImageView expandedImage, @NonNull ImageView fab,
      @NonNull ImageView ivLeftButton, @NonNull ProgressBar loadingProgress,
      @NonNull RelativeLayout rlLoading, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull Toolbar toolbarMy, @NonNull TextView tvMasterTitle) {
    this.rootView = rootView;
    this.appBarbar = appBarbar;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnzz = btnzz;
    this.expandedImage = expandedImage;
    this.fab = fab;
    this.ivLeftButton = ivLeftButton;
    this.loadingProgress = loadingProgress;
    this.rlLoading = rlLoading;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMy = toolbarMy;
    this.tvMasterTitle = tvMasterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, typed as RelativeLayout so callers avoid a cast.
    return rootView;
  }

  @NonNull
  public static ActivityQrisPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML are not resolved; prefer
    // the three-argument form inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root is returned for bind to cast; attachment,
    // when requested, follows with parent required to be non-null.
    View root = inflater.inflate(R.layout.activity_qris_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQrisPaymentBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted id, so after a break it names the lookup that returned
    // null.
    int id;
    // Order of lookups decides which id is reported when several are missing: only the first null
    // in this sequence is named.
    missingId: {
      id = R.id.app_barbar;
      AppBarLayout appBarbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // A view under btn_cancel that is not a Button throws ClassCastException on this assignment,
      // since the lookup is generic and unchecked.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnzz;
      LinearLayout btnzz = ViewBindings.findChildViewById(rootView, id);
      if (btnzz == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_my;
      Toolbar toolbarMy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMy == null) {
        break missingId;
      }

      id = R.id.tv_master_title;
      TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      // Runs only once all twelve lookups succeeded; the RelativeLayout cast can still fail if the
      // layout root changed type.
      return new ActivityQrisPaymentBinding((RelativeLayout) rootView, appBarbar, btnCancel,
          btnNext, btnzz, expandedImage, fab, ivLeftButton, loadingProgress, rlLoading,
          toolbarLayout, toolbarMy, tvMasterTitle);
    }
    // getResourceName yields the package:type/entry form, for instance ending in id/btn_next, used
    // to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
