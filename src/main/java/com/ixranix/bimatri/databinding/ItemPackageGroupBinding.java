/*
 * Gives typed, final access to the views of the item_package_group layout, whose root is a
 * FrameLayout. The inflate overloads create the view tree and hand it to bind. bind looks up eight
 * required ids in sequence, among them a RecyclerView and a MaterialCardView, and calls the
 * private constructor only after all of them resolve. Any missing id ends bind with an exception
 * naming that id, so a returned binding always has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemPackageGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView imgDataArrow;

  @NonNull
  public final MaterialCardView layoutData;

  @NonNull
  public final LinearLayoutCompat layoutDataDetail;

  @NonNull
  public final RecyclerView rvPackageContent;

  @NonNull
  public final TextView tvPackageGroupName;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvUnsubscribe;

  private ItemPackageGroupBinding(@NonNull FrameLayout rootView, @NonNull CardView cvHeader,
      @NonNull ImageView imgDataArrow, @NonNull MaterialCardView layoutData,
      @NonNull LinearLayoutCompat layoutDataDetail, @NonNull RecyclerView rvPackageContent,
      @NonNull TextView tvPackageGroupName, @NonNull TextView tvSeeDetail,
      @NonNull TextView tvUnsubscribe) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.imgDataArrow = imgDataArrow;
    this.layoutData = layoutData;
    this.layoutDataDetail = layoutDataDetail;
    this.rvPackageContent = rvPackageContent;
    this.tvPackageGroupName = tvPackageGroupName;
    this.tvSeeDetail = tvSeeDetail;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  /**
   * Returns the same FrameLayout that bind received, typed concretely, so no cast is needed by
   * callers.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root and give it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being attached yet. The addView call then attaches it only when asked, and a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_package_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageGroupBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The order of the checks decides which id is reported: with both imgDataArrow and tvSeeDetail
    // absent, the break happens at imgDataArrow and the message names that one, while tvSeeDetail
    // is never searched for.
    missingId: {
      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.imgDataArrow;
      ImageView imgDataArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDataArrow == null) {
        break missingId;
      }

      id = R.id.layoutData;
      MaterialCardView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutDataDetail;
      LinearLayoutCompat layoutDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataDetail == null) {
        break missingId;
      }

      id = R.id.rvPackageContent;
      RecyclerView rvPackageContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageContent == null) {
        break missingId;
      }

      id = R.id.tvPackageGroupName;
      TextView tvPackageGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageGroupName == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tvUnsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      // Only reachable after every lookup succeeded; the FrameLayout cast throws
      // ClassCastException if the root is some other view type.
      return new ItemPackageGroupBinding((FrameLayout) rootView, cvHeader, imgDataArrow, layoutData,
          layoutDataDetail, rvPackageContent, tvPackageGroupName, tvSeeDetail, tvUnsubscribe);
    }
    // Runs only after a break, when id is the first id not found; getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
