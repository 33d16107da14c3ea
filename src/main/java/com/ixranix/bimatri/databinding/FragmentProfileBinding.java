/*
 * Gives typed access to the views of the fragment_profile layout, so callers can use each view
 * without their own id lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each child by id in a fixed order, and binds the included
 * toolbar through its own binding class. Only after every lookup succeeds does it call the private
 * constructor, which stores the views in final fields. If any id is absent, binding stops with a
 * NullPointerException that names the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, directly or through inflate, so a binding is never made from a
 * partly matched tree.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. getRoot hands it back for callers
   * to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCloseAccount;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayoutCompat btnEmail;

  @NonNull
  public final LinearLayoutCompat btnFacebook;

  @NonNull
  public final LinearLayoutCompat btnGoogle;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayoutCompat btnTwitter;

  @NonNull
  public final CardView cvImageProfile;

  @NonNull
  public final CardView cvProfileInfo;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * EditText fields are typed by their declared class, so the layout element with this id must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgEditImageProfile;

  @NonNull
  public final ImageView imgEmailConnected;

  @NonNull
  public final ImageView imgFacebookConnected;

  @NonNull
  public final ImageView imgGoogleConnected;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgTwitterConnected;

  @NonNull
  public final LinearLayoutCompat layoutHeaderPersonalization;

  @NonNull
  public final LinearLayoutCompat layoutPersonalization;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final LinearLayoutCompat layoutSocialAccount;

  @NonNull
  public final RecyclerView rvPersonalization;

  /**
   * A nested binding rather than a View. Views inside the included toolbar are reached through
   * this object's own fields.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarProfile;

  /**
   * Typed Button, so the view found under this id must be a Button or a subclass. A TextView there
   * would throw ClassCastException in bind.
   */
  @NonNull
  public final Button tvChangePersonalization;

  @NonNull
  public final TextView tvConnectEmail;

  @NonNull
  public final TextView tvConnectFacebook;

  @NonNull
  public final TextView tvConnectGoogle;

  @NonNull
  public final TextView tvConnectTwitter;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvEditEmail;

  @NonNull
  public final TextView tvHeaderPersonalization;

  @NonNull
  public final TextView tvHeaderSocialAccount;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUnlinkFacebook;

  @NonNull
  public final TextView tvUnlinkGoogle;

  @NonNull
  public final TextView tvUnlinkTwitter;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnCloseAccount, @NonNull TextView btnEdit,
      @NonNull LinearLayoutCompat btnEmail, @NonNull LinearLayoutCompat btnFacebook,
      @NonNull LinearLayoutCompat btnGoogle, @NonNull AppCompatButton btnSave,
      @NonNull LinearLayoutCompat btnTwitter, @NonNull CardView cvImageProfile,
      @NonNull CardView cvProfileInfo, @NonNull View divider, @NonNull EditText etDateOfBirth,
      @NonNull EditText etName, @NonNull ImageView imgEditImageProfile,
      @NonNull ImageView imgEmailConnected, @NonNull ImageView imgFacebookConnected,
      @NonNull ImageView imgGoogleConnected, @NonNull ImageView imgProfile,
      @NonNull ImageView imgTwitterConnected,
      @NonNull LinearLayoutCompat layoutHeaderPersonalization,
      @NonNull LinearLayoutCompat layoutPersonalization, @NonNull ConstraintLayout layoutProfile,
      @NonNull LinearLayoutCompat layoutSocialAccount, @NonNull RecyclerView rvPersonalization,
      @NonNull ToolbarWithNavigationBinding toolbarProfile,
      @NonNull Button tvChangePersonalization, @NonNull TextView tvConnectEmail,
      @NonNull TextView tvConnectFacebook, @NonNull TextView tvConnectGoogle,
      @NonNull TextView tvConnectTwitter, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvEditEmail, @NonNull TextView tvHeaderPersonalization,
      @NonNull TextView tvHeaderSocialAccount, @NonNull TextView tvTitleName,
      @NonNull TextView tvUnlinkFacebook, @NonNull TextView tvUnlinkGoogle,
      @NonNull TextView tvUnlinkTwitter) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.btnEdit = btnEdit;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSave = btnSave;
    this.btnTwitter = btnTwitter;
    this.cvImageProfile = cvImageProfile;
    this.cvProfileInfo = cvProfileInfo;
    this.divider = divider;
    this.etDateOfBirth = etDateOfBirth;
    this.etName = etName;
    this.imgEditImageProfile = imgEditImageProfile;
    this.imgEmailConnected = imgEmailConnected;
    this.imgFacebookConnected = imgFacebookConnected;
    this.imgGoogleConnected = imgGoogleConnected;
    this.imgProfile = imgProfile;
    this.imgTwitterConnected = imgTwitterConnected;
    this.layoutHeaderPersonalization = layoutHeaderPersonalization;
    this.layoutPersonalization = layoutPersonalization;
    this.layoutProfile = layoutProfile;
    this.layoutSocialAccount = layoutSocialAccount;
    this.rvPersonalization = rvPersonalization;
    // Stores the nested binding built in bind, not the raw toolbar view that was found by id.
    this.toolbarProfile = toolbarProfile;
    this.tvChangePersonalization = tvChangePersonalization;
    this.tvConnectEmail = tvConnectEmail;
    this.tvConnectFacebook = tvConnectFacebook;
    this.tvConnectGoogle = tvConnectGoogle;
    this.tvConnectTwitter = tvConnectTwitter;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEditEmail = tvEditEmail;
    this.tvHeaderPersonalization = tvHeaderPersonalization;
    this.tvHeaderSocialAccount = tvHeaderSocialAccount;
    this.tvTitleName = tvTitleName;
    this.tvUnlinkFacebook = tvUnlinkFacebook;
    this.tvUnlinkGoogle = tvUnlinkGoogle;
    this.tvUnlinkTwitter = tvUnlinkTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind. When created through inflate, this is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against. Those values from the layout file are therefore not applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses the parent only to build layout parameters. Adding
    // the root to the parent is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If bind throws for a missing view, the
    // parent already holds the new root.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so after a break the variable holds the id that failed.
    // Only the first missing id is reported. For example, if both btnEdit and tvUnlinkTwitter were
    // absent, the message would name btnEdit, because its lookup comes earlier.
    missingId: {
      id = R.id.btnCloseAccount;
      // The result is assigned to a typed local, so a view of the wrong class under this id fails
      // here with ClassCastException, not with the missing-view exception.
      CardView btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      LinearLayoutCompat btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      LinearLayoutCompat btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      LinearLayoutCompat btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      LinearLayoutCompat btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.cvImageProfile;
      CardView cvImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvImageProfile == null) {
        break missingId;
      }

      id = R.id.cvProfileInfo;
      CardView cvProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view type is accepted here, so this check only tests that the id exists in the tree.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgEditImageProfile;
      ImageView imgEditImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditImageProfile == null) {
        break missingId;
      }

      id = R.id.imgEmailConnected;
      ImageView imgEmailConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailConnected == null) {
        break missingId;
      }

      id = R.id.imgFacebookConnected;
      ImageView imgFacebookConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookConnected == null) {
        break missingId;
      }

      id = R.id.imgGoogleConnected;
      ImageView imgGoogleConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleConnected == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgTwitterConnected;
      ImageView imgTwitterConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitterConnected == null) {
        break missingId;
      }

      id = R.id.layoutHeaderPersonalization;
      LinearLayoutCompat layoutHeaderPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPersonalization == null) {
        break missingId;
      }

      id = R.id.layoutPersonalization;
      LinearLayoutCompat layoutPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalization == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutSocialAccount;
      LinearLayoutCompat layoutSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialAccount == null) {
        break missingId;
      }

      id = R.id.rvPersonalization;
      RecyclerView rvPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalization == null) {
        break missingId;
      }

      id = R.id.toolbarProfile;
      // Found as a plain View because only its id matters here. Its own children are resolved by
      // the nested binding on the next step.
      View toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // raises propagates straight out of this method and skips the missing-view report below.
      ToolbarWithNavigationBinding binding_toolbarProfile = ToolbarWithNavigationBinding.bind(toolbarProfile);

      id = R.id.tvChangePersonalization;
      // The same ClassCastException rule applies. The Button variable forces a cast of whatever
      // view holds this id.
      Button tvChangePersonalization = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePersonalization == null) {
        break missingId;
      }

      id = R.id.tvConnectEmail;
      TextView tvConnectEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectEmail == null) {
        break missingId;
      }

      id = R.id.tvConnectFacebook;
      TextView tvConnectFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFacebook == null) {
        break missingId;
      }

      id = R.id.tvConnectGoogle;
      TextView tvConnectGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectGoogle == null) {
        break missingId;
      }

      id = R.id.tvConnectTwitter;
      TextView tvConnectTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTwitter == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvEditEmail;
      TextView tvEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmail == null) {
        break missingId;
      }

      id = R.id.tvHeaderPersonalization;
      TextView tvHeaderPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPersonalization == null) {
        break missingId;
      }

      id = R.id.tvHeaderSocialAccount;
      TextView tvHeaderSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSocialAccount == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvUnlinkFacebook;
      TextView tvUnlinkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlinkFacebook == null) {
        break missingId;
      }

      id = R.id.tvUnlinkGoogle;
      TextView tvUnlinkGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlinkGoogle == null) {
        break missingId;
      }

      id = R.id.tvUnlinkTwitter;
      TextView tvUnlinkTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlinkTwitter == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. Casting rootView to
      // LinearLayout throws ClassCastException if the tree's root has another type, even though
      // all the children were found.
      return new FragmentProfileBinding((LinearLayout) rootView, btnCloseAccount, btnEdit,
          btnEmail, btnFacebook, btnGoogle, btnSave, btnTwitter, cvImageProfile, cvProfileInfo,
          divider, etDateOfBirth, etName, imgEditImageProfile, imgEmailConnected,
          imgFacebookConnected, imgGoogleConnected, imgProfile, imgTwitterConnected,
          layoutHeaderPersonalization, layoutPersonalization, layoutProfile, layoutSocialAccount,
          rvPersonalization, binding_toolbarProfile, tvChangePersonalization, tvConnectEmail,
          tvConnectFacebook, tvConnectGoogle, tvConnectTwitter, tvDateOfBirth, tvEditEmail,
          tvHeaderPersonalization, tvHeaderSocialAccount, tvTitleName, tvUnlinkFacebook,
          tvUnlinkGoogle, tvUnlinkTwitter);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the numeric id into
    // its full resource name of the form package:id/entry, which makes the message readable. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Callers therefore get either
    // a fully populated binding or this exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
