/*
 * Binds the package upgrade template layout, whose ConstraintLayout root holds a header title, an
 * image, a text view, a divider, a see-all card with its label and a RecyclerView. The inflate
 * overloads create the layout from R.layout.upgreade_package_template and delegate to bind. bind
 * finds all seven children by id and builds an immutable holder, or throws naming the first id
 * that is absent.
 */
package com.ixranix.bimatri.databinding;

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
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class UpgreadePackageTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CustomTextView customTextView;

  /**
   * This is held as a plain View, so the layout may use any view class under divider8.
   */
  @NonNull
  public final View divider8;

  /**
   * mcvSeeAll and tvShowAll are bound separately, so a caller can react to clicks on the card and
   * change the label text independently.
   */
  @NonNull
  public final MaterialCardView mcvSeeAll;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so the caller must
   * attach them before items appear.
   */
  @NonNull
  public final RecyclerView rvUpgread;

  @NonNull
  public final CustomTextView tvShowAll;

  @NonNull
  public final CustomTextView tvUpgreadHeaderTitle;

  private UpgreadePackageTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CustomTextView customTextView,
      @NonNull View divider8, @NonNull MaterialCardView mcvSeeAll, @NonNull RecyclerView rvUpgread,
      @NonNull CustomTextView tvShowAll, @NonNull CustomTextView tvUpgreadHeaderTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.customTextView = customTextView;
    this.divider8 = divider8;
    this.mcvSeeAll = mcvSeeAll;
    this.rvUpgread = rvUpgread;
    this.tvShowAll = tvShowAll;
    this.tvUpgreadHeaderTitle = tvUpgreadHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgreadePackageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no container: the layout gets no parent layout params and
    // is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgreadePackageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout's own root rather than parent;
    // attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.upgreade_package_template, parent, false);
    if (attachToParent) {
      // parent is used only on this branch, so a null parent is touched only when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgreadePackageTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. If appCompatImageView
      // is missing, none of the later ids are checked.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.mcvSeeAll;
      MaterialCardView mcvSeeAll = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvSeeAll == null) {
        break missingId;
      }

      id = R.id.rvUpgread;
      RecyclerView rvUpgread = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUpgread == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvUpgreadHeaderTitle;
      CustomTextView tvUpgreadHeaderTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgreadHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new UpgreadePackageTemplateBinding((ConstraintLayout) rootView, appCompatImageView,
          customTextView, divider8, mcvSeeAll, rvUpgread, tvShowAll, tvUpgreadHeaderTitle);
    }
    // The message converts the numeric id in id back to its resource name, so the error names the
    // view, for example ending in id/rvUpgread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
