/*
 * Gives typed access to the views of the game_detail_rincian_list_item_layout layout, whose root
 * is a LinearLayout. inflate builds the tree and passes it to bind. bind looks up the logo and
 * title views by id and reuses the root for the container field, failing with a
 * NullPointerException that names the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class GameDetailRincianListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPackageLogo;

  /**
   * Same object as rootView and getRoot(): bind does no lookup or null check for it, so it can
   * never be the reported missing view.
   */
  @NonNull
  public final LinearLayout llQuotaContainer;

  @NonNull
  public final TextView tvPackageTitle;

  private GameDetailRincianListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPackageLogo, @NonNull LinearLayout llQuotaContainer,
      @NonNull TextView tvPackageTitle) {
    this.rootView = rootView;
    this.ivPackageLogo = ivPackageLogo;
    this.llQuotaContainer = llQuotaContainer;
    this.tvPackageTitle = tvPackageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailRincianListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added to it by hand after
   * inflating.
   */
  @NonNull
  public static GameDetailRincianListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_rincian_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailRincianListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Only two ids are looked up; a break from either skips the constructor and reaches the error
    // path with id set to that lookup's id.
    missingId: {
      id = R.id.iv_package_logo;
      ImageView ivPackageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageLogo == null) {
        break missingId;
      }

      // The quota container is the root layout itself.
      LinearLayout llQuotaContainer = (LinearLayout) rootView;

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once above for the container field; both casts
      // throw ClassCastException if the layout root is another type.
      return new GameDetailRincianListItemLayoutBinding((LinearLayout) rootView, ivPackageLogo,
          llQuotaContainer, tvPackageTitle);
    }
    // Runs only after a break and converts the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
