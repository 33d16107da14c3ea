/*
 * Binds the edit-profile layout into one object: plain views for the save button, toast view, user
 * name field and its label, plus two nested bindings for included layouts. Both inflate overloads
 * end in bind. bind checks the six children in a fixed order, wraps each included layout as soon
 * as it is found, and throws naming the first ID it cannot find.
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
import com.ixranix.bimatri.R;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;

/**
 * Holds typed references to the fragment_edit_profile layout's views: the avatar, the user name, the personal information form and the save button.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included avatar layout; its views are reached through this object's
   * fields.
   */
  @NonNull
  public final AvatarLayoutBinding avatarLayout;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomToastView cToastView;

  @NonNull
  public final CustomEditText etUserName;

  /**
   * Also a nested binding, built from the view whose ID is profilePersonalInfo.
   */
  @NonNull
  public final ProfilePersonalEditInfoBinding profilePersonalInfo;

  @NonNull
  public final CustomTextView tvUserNameText;

  /**
   * Private: bind is the only caller, and it passes a found view or binding for each parameter.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarLayoutBinding avatarLayout, @NonNull CustomButton btnSave, @NonNull CustomToastView cToastView, @NonNull CustomEditText etUserName, @NonNull ProfilePersonalEditInfoBinding profilePersonalInfo, @NonNull CustomTextView tvUserNameText) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.btnSave = btnSave;
    this.cToastView = cToastView;
    this.etUserName = etUserName;
    this.profilePersonalInfo = profilePersonalInfo;
    this.tvUserNameText = tvUserNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params but nothing is attached here; attaching happens next,
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.avatarLayout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // Wrapped straight after its lookup and before btnSave is checked, so anything this nested
      // bind throws comes ahead of a missing-ID report for any later view.
      AvatarLayoutBinding binding_avatarLayout = AvatarLayoutBinding.bind(avatarLayout);

      id = R.id.btnSave;
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cToastView;
      CustomToastView cToastView = ViewBindings.findChildViewById(rootView, id);
      if (cToastView == null) {
        break missingId;
      }

      id = R.id.etUserName;
      CustomEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.profilePersonalInfo;
      View profilePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalInfo == null) {
        break missingId;
      }
      // Same pattern as avatarLayout: look up the include by ID as a plain View, then hand it to
      // the nested binding's bind.
      ProfilePersonalEditInfoBinding binding_profilePersonalInfo = ProfilePersonalEditInfoBinding.bind(profilePersonalInfo);

      id = R.id.tvUserNameText;
      CustomTextView tvUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameText == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((ConstraintLayout) rootView, binding_avatarLayout, btnSave, cToastView, etUserName, binding_profilePersonalInfo, tvUserNameText);
    }
    // Reached only by a break; a layout without tvUserNameText, for example, gives a message
    // ending in the resource name for R.id.tvUserNameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
