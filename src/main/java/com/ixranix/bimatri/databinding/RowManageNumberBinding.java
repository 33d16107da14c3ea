/*
 * Binds the manage number row layout to its root, a profile card, a user picture, a shimmer layout
 * and four text views. inflate creates the view tree and hands the root to bind. bind casts the
 * root once to serve as contactLayout and then resolves seven children by id in a fixed order. The
 * result is a holder whose nine fields are all non-null, with rootView and contactLayout being the
 * same object. The first id that cannot be found instead aborts with an exception carrying its
 * resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * ViewBinding for {@code layout/row_manage_number}.
 */
public final class RowManageNumberBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so layout changes made through
   * contactLayout apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView ivUserPic;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvNamePlaceHolder;

  @NonNull
  public final CustomTextView tvServiceType;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView tvUserNumber;

  private RowManageNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactLayout, @NonNull CardView cvProfile,
      @NonNull AppCompatImageView ivUserPic, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvNamePlaceHolder, @NonNull CustomTextView tvServiceType,
      @NonNull CustomTextView tvUserName, @NonNull CustomTextView tvUserNumber) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.cvProfile = cvProfile;
    this.ivUserPic = ivUserPic;
    this.sflIcon = sflIcon;
    this.tvNamePlaceHolder = tvNamePlaceHolder;
    this.tvServiceType = tvServiceType;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params
    // while returning the row root that bind needs; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.row_manage_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManageNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before id has been set.
      ConstraintLayout contactLayout = (ConstraintLayout) rootView;

      // Each lookup searches below rootView, and the first null result breaks out with id naming
      // that view; for example, a missing tvServiceType stops after four successful lookups.
      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivUserPic;
      AppCompatImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvNamePlaceHolder;
      CustomTextView tvNamePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      CustomTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNumber;
      CustomTextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The root and contactLayout arguments both come from casting the same rootView.
      return new RowManageNumberBinding((ConstraintLayout) rootView, contactLayout, cvProfile,
          ivUserPic, sflIcon, tvNamePlaceHolder, tvServiceType, tvUserName, tvUserNumber);
    }
    // Only reachable by break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
