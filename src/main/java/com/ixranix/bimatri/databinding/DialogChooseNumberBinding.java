/*
 * Binds the views of the dialog_choose_number layout to typed final fields, so callers reach its
 * buttons, list, text views and images without repeated lookups. Callers get an instance from
 * either inflate overload, which inflates the layout and passes its root to bind, or they call
 * bind directly on a root that is already inflated. bind looks up eighteen child ids in a fixed
 * order and throws a NullPointerException naming the first one that is absent. When all are found,
 * it passes them, with the root cast to LinearLayout, to the private constructor. Each field is
 * final and set once, so the binding reflects the view tree as it stood at bind time.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class DialogChooseNumberBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to LinearLayout only after
   * every child lookup succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomMaterialButton btnAddNumber;

  @NonNull
  public final CustomMaterialButton btnDone;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final CustomToastView ctvManageInfo;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final AppCompatImageView imCurveTick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrimary;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Private, so instances come only from bind. It stores each reference as given and checks
   * nothing, because bind has already rejected every null.
   */
  private DialogChooseNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMaterialButton btnAddNumber, @NonNull CustomMaterialButton btnDone,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clType,
      @NonNull ConstraintLayout contactLayout, @NonNull CustomToastView ctvManageInfo,
      @NonNull CardView cvProfile, @NonNull ImageView icSettings,
      @NonNull AppCompatImageView imCurveTick, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivProfilePic, @NonNull RecyclerView rvList,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvMobile,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvPrimary,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.btnAddNumber = btnAddNumber;
    this.btnDone = btnDone;
    this.clParent = clParent;
    this.clType = clType;
    this.contactLayout = contactLayout;
    this.ctvManageInfo = ctvManageInfo;
    this.cvProfile = cvProfile;
    this.icSettings = icSettings;
    this.imCurveTick = imCurveTick;
    this.ivClose = ivClose;
    this.ivProfilePic = ivProfilePic;
    this.rvList = rvList;
    this.sflIcon = sflIcon;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrimary = tvPrimary;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root.
   * With false, parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes inflate return the layout's own root rather than the parent,
    // which is what bind needs. Attaching, when asked for, is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated root of this layout, whether it came from inflate or from elsewhere.
   * Every lookup must succeed, or the whole bind fails and no instance is returned.
   */
  @NonNull
  public static DialogChooseNumberBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after an early break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. The block never
    // falls through, because it ends in a return.
    missingId: {
      // Lookups run in this fixed order. If, say, both btnAddNumber and btnDone are absent, the
      // break happens at the first check, id stays R.id.btnAddNumber, and only that name appears
      // in the message.
      id = R.id.btnAddNumber;
      CustomMaterialButton btnAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNumber == null) {
        break missingId;
      }

      id = R.id.btnDone;
      CustomMaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      ConstraintLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.ctvManageInfo;
      CustomToastView ctvManageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctvManageInfo == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.icSettings;
      ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.imCurveTick;
      AppCompatImageView imCurveTick = ViewBindings.findChildViewById(rootView, id);
      if (imCurveTick == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      CustomTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      CustomTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The cast requires the
      // layout root to be a LinearLayout.
      return new DialogChooseNumberBinding((LinearLayout) rootView, btnAddNumber, btnDone, clParent,
          clType, contactLayout, ctvManageInfo, cvProfile, icSettings, imCurveTick, ivClose,
          ivProfilePic, rvList, sflIcon, tvMobile, tvName, tvPrimary, tvTitle, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so a layout that lacks one of
    // these ids fails at bind time, not later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
