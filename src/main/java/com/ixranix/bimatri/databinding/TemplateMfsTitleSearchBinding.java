/*
 * Binds the template_mfs_title_search layout, a LinearLayout root with five required children, to
 * final fields. inflate creates the tree and passes it to bind. bind looks up etSearch, ivClose,
 * rlSearch, tvMFSDesc and tvMFSTitle in that order and throws, naming the first one that is
 * absent, so a returned object always has all five references set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class TemplateMfsTitleSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CustomTextView tvMFSDesc;

  @NonNull
  public final CustomTextView tvMFSTitle;

  private TemplateMfsTitleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etSearch, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlSearch, @NonNull CustomTextView tvMFSDesc,
      @NonNull CustomTextView tvMFSTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rlSearch = rlSearch;
    this.tvMFSDesc = tvMFSDesc;
    this.tvMFSTitle = tvMFSTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMfsTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMfsTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching waits for the explicit addView so that
    // bind receives the new root rather than the parent. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.template_mfs_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMfsTitleSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, with both
      // ivClose and tvMFSTitle absent, the break at ivClose fires first and the error names
      // ivClose.
      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvMFSDesc;
      CustomTextView tvMFSDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSDesc == null) {
        break missingId;
      }

      id = R.id.tvMFSTitle;
      CustomTextView tvMFSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, the type that getRoot exposes.
      return new TemplateMfsTitleSearchBinding((LinearLayout) rootView, etSearch, ivClose, rlSearch,
          tvMFSDesc, tvMFSTitle);
    }
    // Only a break reaches this point, with id still naming the view that was missing. It is
    // reported by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
