/*
 * Binds the my_tv_live_tv_template layout, whose ConstraintLayout root holds a plain divider View,
 * an AppCompatImageView, a RecyclerView and a CustomTextView. Instances are built only through
 * bind, reached directly or through either inflate overload. bind looks up the four children in a
 * fixed order and turns the first missing one into a NullPointerException that carries its
 * resource name. All fields are therefore non-null and fixed for the binding's lifetime.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class MyTvLiveTvTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider8;

  @NonNull
  public final AppCompatImageView ivPartnerImage;

  @NonNull
  public final RecyclerView rvMyTvLiveTv;

  @NonNull
  public final CustomTextView tvSeeMore;

  private MyTvLiveTvTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider8,
      @NonNull AppCompatImageView ivPartnerImage, @NonNull RecyclerView rvMyTvLiveTv,
      @NonNull CustomTextView tvSeeMore) {
    this.rootView = rootView;
    this.divider8 = divider8;
    this.ivPartnerImage = ivPartnerImage;
    this.rvMyTvLiveTv = rvMyTvLiveTv;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTvLiveTvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTvLiveTvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the layout root rather than the parent.
    // bind relies on this, because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.my_tv_live_tv_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTvLiveTvTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order divider8, ivPartnerImage, rvMyTvLiveTv, tvSeeMore. For example,
      // if ivPartnerImage and tvSeeMore are both absent, id holds R.id.ivPartnerImage when the
      // block exits, and only that name appears in the message.
      id = R.id.divider8;
      // divider8 is kept as a plain View, so any view type with that id satisfies the lookup.
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.ivPartnerImage;
      AppCompatImageView ivPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerImage == null) {
        break missingId;
      }

      id = R.id.rvMyTvLiveTv;
      RecyclerView rvMyTvLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTvLiveTv == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      CustomTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A root of the wrong type
      // therefore fails with ClassCastException rather than the missing-view error.
      return new MyTvLiveTvTemplateBinding((ConstraintLayout) rootView, divider8, ivPartnerImage,
          rvMyTvLiveTv, tvSeeMore);
    }
    // Reached only through a break, so id is always assigned when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
