/*
 * Gives typed access to the template_guest_impoin layout: a join button, an image, a card, a
 * shimmer container and two text views under a ConstraintLayout root. Inflate creates the root
 * from that layout and passes it to bind, and bind also works on a root inflated by other means.
 * Bind resolves the six children one after another and throws on the first missing ID. A returned
 * binding therefore has every field set. The binding only holds references; it does not set up
 * listeners, text or animation on these views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class TemplateGuestImpoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnJoinIMPoin;

  @NonNull
  public final ShapeableImageView ivIMPoinJoin;

  @NonNull
  public final MaterialCardView materialCardView6;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; the binding only stores it, so
   * starting or stopping the effect is up to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvIMPoinDesc;

  @NonNull
  public final CustomTextView tvIMPoinJoin;

  private TemplateGuestImpoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnJoinIMPoin, @NonNull ShapeableImageView ivIMPoinJoin,
      @NonNull MaterialCardView materialCardView6, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvIMPoinDesc, @NonNull CustomTextView tvIMPoinJoin) {
    this.rootView = rootView;
    this.btnJoinIMPoin = btnJoinIMPoin;
    this.ivIMPoinJoin = ivIMPoinJoin;
    this.materialCardView6 = materialCardView6;
    this.sflIcon = sflIcon;
    this.tvIMPoinDesc = tvIMPoinDesc;
    this.tvIMPoinJoin = tvIMPoinJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGuestImpoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGuestImpoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by addView, which
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.template_guest_impoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGuestImpoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnJoinIMPoin;
      // Lookup order matters for error reporting: if both the button and the card are missing,
      // only the button's ID is named.
      CustomMaterialButton btnJoinIMPoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinIMPoin == null) {
        break missingId;
      }

      id = R.id.ivIMPoinJoin;
      ShapeableImageView ivIMPoinJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIMPoinJoin == null) {
        break missingId;
      }

      id = R.id.materialCardView6;
      MaterialCardView materialCardView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView6 == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvIMPoinDesc;
      CustomTextView tvIMPoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIMPoinDesc == null) {
        break missingId;
      }

      id = R.id.tvIMPoinJoin;
      CustomTextView tvIMPoinJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvIMPoinJoin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all six lookups have passed.
      return new TemplateGuestImpoinBinding((ConstraintLayout) rootView, btnJoinIMPoin, ivIMPoinJoin,
          materialCardView6, sflIcon, tvIMPoinDesc, tvIMPoinJoin);
    }
    // Reached only through a break; id still names the failed lookup, and getResourceName expands
    // it to the full package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
