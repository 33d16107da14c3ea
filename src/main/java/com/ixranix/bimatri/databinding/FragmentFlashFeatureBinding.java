/*
 * Binds the fragment_flash_feature layout: a NestedScrollView root with one AppCompatImageView and
 * two CustomTextView children. Either inflate overload feeds the new tree to bind. bind looks up
 * the three ids in order and builds the object only when all of them exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentFlashFeatureBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivFlashRedeem;

  @NonNull
  public final CustomTextView tvFlashExpire;

  @NonNull
  public final CustomTextView tvFlashRedeem;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentFlashFeatureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivFlashRedeem, @NonNull CustomTextView tvFlashExpire,
      @NonNull CustomTextView tvFlashRedeem) {
    this.rootView = rootView;
    this.ivFlashRedeem = ivFlashRedeem;
    this.tvFlashExpire = tvFlashExpire;
    this.tvFlashRedeem = tvFlashRedeem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attaching with a null parent would then
    // fail at addView.
    View root = inflater.inflate(R.layout.fragment_flash_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break means a lookup failed. Order decides the report: if tvFlashExpire
    // and tvFlashRedeem are both gone, tvFlashExpire is named.
    missingId: {
      id = R.id.ivFlashRedeem;
      AppCompatImageView ivFlashRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashRedeem == null) {
        break missingId;
      }

      id = R.id.tvFlashExpire;
      CustomTextView tvFlashExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashExpire == null) {
        break missingId;
      }

      id = R.id.tvFlashRedeem;
      CustomTextView tvFlashRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashRedeem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentFlashFeatureBinding((NestedScrollView) rootView, ivFlashRedeem,
          tvFlashExpire, tvFlashRedeem);
    }
    // Uses the id from the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
