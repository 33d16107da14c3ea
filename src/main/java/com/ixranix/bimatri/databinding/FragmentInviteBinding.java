/*
 * Binds the invite layout to typed references for its root and fifteen descendant views, among
 * them buttons, containers, an image, a shimmer placeholder and several text views. Inflating
 * through either inflate overload leads to bind, and bind can also wrap a root built elsewhere.
 * bind checks each child in a fixed order and either builds the binding through the private
 * constructor or throws naming the first absent ID. The resulting fields are public, final and set
 * once, so code holding the binding reads them directly.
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

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every view field here, this one is never null after a successful bind, since bind throws
   * instead of passing a null on.
   */
  @NonNull
  public final CustomMaterialButton btnShareCode;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBimaCopyCode;

  @NonNull
  public final CustomTextView tvBimaRefrralCode;

  @NonNull
  public final CustomTextView tvCopyCode;

  @NonNull
  public final CustomTextView tvInviteDesc;

  @NonNull
  public final CustomTextView tvInviteTitle;

  @NonNull
  public final CustomTextView tvRefrralCode;

  @NonNull
  public final CustomTextView tvTerm;

  @NonNull
  public final CustomTextView tvTermDesc;

  /**
   * Bound from an ID named view and typed as plain View, so any kind of view with that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnShareCode, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clInvite, @NonNull CustomToastView customToastView,
      @NonNull AppCompatImageView ivIcon, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvBimaCopyCode, @NonNull CustomTextView tvBimaRefrralCode,
      @NonNull CustomTextView tvCopyCode, @NonNull CustomTextView tvInviteDesc,
      @NonNull CustomTextView tvInviteTitle, @NonNull CustomTextView tvRefrralCode,
      @NonNull CustomTextView tvTerm, @NonNull CustomTextView tvTermDesc, @NonNull View view) {
    this.rootView = rootView;
    this.btnShareCode = btnShareCode;
    this.clCopy = clCopy;
    this.clInvite = clInvite;
    this.customToastView = customToastView;
    this.ivIcon = ivIcon;
    this.shimmerView = shimmerView;
    this.tvBimaCopyCode = tvBimaCopyCode;
    this.tvBimaRefrralCode = tvBimaRefrralCode;
    this.tvCopyCode = tvCopyCode;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteTitle = tvInviteTitle;
    this.tvRefrralCode = tvRefrralCode;
    this.tvTerm = tvTerm;
    this.tvTermDesc = tvTermDesc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root's XML layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while keeping attach false gives the root parent-based layout
    // parameters and still returns the root itself. Inflating with attach true would return the
    // parent instead. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress. A break therefore carries that ID to the
    // code after the block, whereas a complete pass returns before reaching it.
    missingId: {
      id = R.id.btnShareCode;
      CustomMaterialButton btnShareCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      id = R.id.clCopy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clInvite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBimaCopyCode;
      CustomTextView tvBimaCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBimaCopyCode == null) {
        break missingId;
      }

      id = R.id.tvBimaRefrralCode;
      CustomTextView tvBimaRefrralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBimaRefrralCode == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      CustomTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvInviteDesc;
      CustomTextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      CustomTextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tvRefrralCode;
      CustomTextView tvRefrralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrralCode == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      CustomTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTermDesc;
      CustomTextView tvTermDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDesc == null) {
        break missingId;
      }

      // The final lookup accepts any View subclass, since the local is typed as View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentInviteBinding((ConstraintLayout) rootView, btnShareCode, clCopy, clInvite,
          customToastView, ivIcon, shimmerView, tvBimaCopyCode, tvBimaRefrralCode, tvCopyCode,
          tvInviteDesc, tvInviteTitle, tvRefrralCode, tvTerm, tvTermDesc, view);
    }
    // Only a break reaches here. The order of checks decides which ID is reported: if ivIcon and
    // tvTermDesc are both missing, the block exits at ivIcon, so the message names ivIcon and
    // tvTermDesc goes unchecked. getResourceName throws Resources.NotFoundException if the ID has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
