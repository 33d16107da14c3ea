/*
 * Binds the mfs_special_for_you_item_view layout, whose root is a MaterialCardView holding an
 * image, a shimmer frame and two CustomTextViews. inflate builds the view tree and hands the root
 * to bind, which also serves existing trees. bind takes the card from the root itself and finds
 * the other four views by id, throwing with the name of the first missing one.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class MfsSpecialForYouItemViewBinding implements ViewBinding {
  /**
   * rootView and cvVoucher both refer to the root card; bind casts the same view for each.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView, because bind takes it from the root rather than looking
   * it up.
   */
  @NonNull
  public final MaterialCardView cvVoucher;

  @NonNull
  public final ShapeableImageView ivNewsEditor;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  @NonNull
  public final CustomTextView tvEditorNewsTitle;

  @NonNull
  public final CustomTextView tvNewSource;

  private MfsSpecialForYouItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvVoucher, @NonNull ShapeableImageView ivNewsEditor,
      @NonNull ShimmerFrameLayout sflBanner, @NonNull CustomTextView tvEditorNewsTitle,
      @NonNull CustomTextView tvNewSource) {
    this.rootView = rootView;
    this.cvVoucher = cvVoucher;
    this.ivNewsEditor = ivNewsEditor;
    this.sflBanner = sflBanner;
    this.tvEditorNewsTitle = tvEditorNewsTitle;
    this.tvNewSource = tvNewSource;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MfsSpecialForYouItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfsSpecialForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens below when asked.
    View root = inflater.inflate(R.layout.mfs_special_for_you_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfsSpecialForYouItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The card cast comes before any id is set, so it can never be the cause of a break; only the
    // four lookups below can be.
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException rather than with
      // the missing-view message.
      MaterialCardView cvVoucher = (MaterialCardView) rootView;

      // ivNewsEditor is the first lookup, so if it is absent the message names it even when later
      // views are missing too.
      id = R.id.ivNewsEditor;
      ShapeableImageView ivNewsEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsEditor == null) {
        break missingId;
      }

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      id = R.id.tvEditorNewsTitle;
      CustomTextView tvEditorNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNewSource;
      CustomTextView tvNewSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSource == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new MfsSpecialForYouItemViewBinding((MaterialCardView) rootView, cvVoucher,
          ivNewsEditor, sflBanner, tvEditorNewsTitle, tvNewSource);
    }
    // id holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
