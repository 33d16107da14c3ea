/*
 * Wraps renvaro_guest_banner_template in a typed holder of a divider, a banner image, a shimmer
 * container and a title. Inflation always ends in bind, which tries the ids in the order divider5,
 * ivRenvaroBanner, sfRenvaro, tvHelpTitle and stops at the first that does not resolve. A full set
 * produces the holder; a miss produces a NullPointerException naming that id.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of renvaro_guest_banner_template. All four children, including the shimmer
 * container, are required under a ConstraintLayout root.
 */
public final class RenvaroGuestBannerTemplateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView ivRenvaroBanner;

  @NonNull
  public final ShimmerFrameLayout sfRenvaro;

  @NonNull
  public final CustomTextView tvHelpTitle;

  /**
   * Private; reached only from bind after every child is non-null.
   */
  private RenvaroGuestBannerTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider5, @NonNull AppCompatImageView ivRenvaroBanner,
      @NonNull ShimmerFrameLayout sfRenvaro, @NonNull CustomTextView tvHelpTitle) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.ivRenvaroBanner = ivRenvaroBanner;
    this.sfRenvaro = sfRenvaro;
    this.tvHelpTitle = tvHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenvaroGuestBannerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenvaroGuestBannerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the parent only supplies layout params, and
    // a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.renvaro_guest_banner_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenvaroGuestBannerTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
    // one of these ids placed on the root view would count as missing.
    missingId: {
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivRenvaroBanner;
      // Cast to AppCompatImageView; a plain ImageView under ivRenvaroBanner would throw
      // ClassCastException instead of reaching the error path.
      AppCompatImageView ivRenvaroBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivRenvaroBanner == null) {
        break missingId;
      }

      id = R.id.sfRenvaro;
      // The lookup casts to ShimmerFrameLayout. The layout must declare that type under sfRenvaro,
      // or a ClassCastException follows.
      ShimmerFrameLayout sfRenvaro = ViewBindings.findChildViewById(rootView, id);
      if (sfRenvaro == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      CustomTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException after all
      // four lookups succeed.
      return new RenvaroGuestBannerTemplateBinding((ConstraintLayout) rootView, divider5,
          ivRenvaroBanner, sfRenvaro, tvHelpTitle);
    }
    // getResourceName gives "package:id/name", e.g. ending in ":id/sfRenvaro", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
