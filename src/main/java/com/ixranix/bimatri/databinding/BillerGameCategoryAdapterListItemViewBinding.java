/*
 * Binds the list item card for biller game categories: two header layouts, two tick images, a tick
 * container and two text views under a MaterialCardView root. The inflate overloads build the tree
 * and hand it to bind. bind resolves the children in a fixed order and fails on the first one
 * missing, so a returned binding has all fields set. gameListContainer is the root view itself, so
 * it shares its object with rootView.
 */
package com.ixranix.bimatri.databinding;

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
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class BillerGameCategoryAdapterListItemViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Not a separate view: bind stores the root card here, so this field and rootView always refer
   * to the same object.
   */
  @NonNull
  public final MaterialCardView gameListContainer;

  @NonNull
  public final AppCompatImageView imCurveTick;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final ConstraintLayout ivTickConstraint;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvTitle;

  private BillerGameCategoryAdapterListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraintLayout4,
      @NonNull MaterialCardView gameListContainer, @NonNull AppCompatImageView imCurveTick,
      @NonNull AppCompatImageView ivTick, @NonNull ConstraintLayout ivTickConstraint,
      @NonNull CustomTextView tvDetail, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraintLayout4 = constraintLayout4;
    this.gameListContainer = gameListContainer;
    this.imCurveTick = imCurveTick;
    this.ivTick = ivTick;
    this.ivTickConstraint = ivTickConstraint;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerGameCategoryAdapterListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerGameCategoryAdapterListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and is attached manually below. With
    // attachToParent false, the caller must add getRoot to a container later.
    View root = inflater.inflate(R.layout.biller_game_category_adapter_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerGameCategoryAdapterListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the value left when a lookup breaks out of this block
    // identifies the missing view for the message built after it.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the root carries this ID and the
      // child search does not include the root. This assignment needs no null check.
      MaterialCardView gameListContainer = (MaterialCardView) rootView;

      id = R.id.imCurveTick;
      AppCompatImageView imCurveTick = ViewBindings.findChildViewById(rootView, id);
      if (imCurveTick == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivTickConstraint;
      ConstraintLayout ivTickConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ivTickConstraint == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      CustomTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and gameListContainer. The cast to
      // MaterialCardView already succeeded when gameListContainer was assigned.
      return new BillerGameCategoryAdapterListItemViewBinding((MaterialCardView) rootView, clHeader,
          constraintLayout4, gameListContainer, imCurveTick, ivTick, ivTickConstraint, tvDetail,
          tvTitle);
    }
    // If clHeader and constraintLayout4 are found but imCurveTick is absent, id is
    // R.id.imCurveTick here, and that name is reported even when ivTick is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
