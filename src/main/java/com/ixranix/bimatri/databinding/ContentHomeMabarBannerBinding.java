/*
 * Inflates or wraps content_home_mabar_banner and keeps a button and a title text as final fields.
 * The inflate overloads build the layout and hand its root to bind. bind finds the button first,
 * then the title, and throws if either is missing. A binding is created only through these static
 * methods.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixranix.bimatri.R;

/**
 * The views of R.layout.content_home_mabar_banner, the home screen's MaBar banner: its title and its button.
 */
public final class ContentHomeMabarBannerBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot(). bind casts the view it receives to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMaBarBanner;

  @NonNull
  public final TextView tvMaBarBannerTitle;

  private ContentHomeMabarBannerBinding(@NonNull LinearLayout rootView, @NonNull Button btnMaBarBanner, @NonNull TextView tvMaBarBannerTitle) {
    this.rootView = rootView;
    this.btnMaBarBanner = btnMaBarBanner;
    this.tvMaBarBannerTitle = tvMaBarBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeMabarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeMabarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is returned. attachToParent then
    // triggers a manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_home_mabar_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeMabarBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMaBarBanner;
      Button btnMaBarBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnMaBarBanner == null) {
        break missingId;
      }

      id = R.id.tvMaBarBannerTitle;
      TextView tvMaBarBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaBarBannerTitle == null) {
        break missingId;
      }

      return new ContentHomeMabarBannerBinding((LinearLayout) rootView, btnMaBarBanner, tvMaBarBannerTitle);
    }
    // Worked case: btnMaBarBanner is found and tvMaBarBannerTitle is not. id was last set to
    // R.id.tvMaBarBannerTitle, so the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
