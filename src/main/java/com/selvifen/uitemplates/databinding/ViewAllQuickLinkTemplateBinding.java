/*
 * Inflates or adopts the quick link template and keeps its arrow icon, custom recycler, separator
 * and title in final fields. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. bind resolves four child ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.uitemplates.R;

/**
 * 用于绑定 R.layout.view_all_quick_link_template 的视图绑定类。
 */
@SuppressWarnings("ALL")
public final class ViewAllQuickLinkTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final CustomRecyclerView rvQuickLink;

  @NonNull
  public final View seperator;

  @NonNull
  public final CustomTextView tvTitle;

  private ViewAllQuickLinkTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull CustomRecyclerView rvQuickLink,
      @NonNull View seperator, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvQuickLink = rvQuickLink;
    this.seperator = seperator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllQuickLinkTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllQuickLinkTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the template root itself; the parent
    // contributes only layout params, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.view_all_quick_link_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllQuickLinkTemplateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, so the
    // code after it can name that view. Lookups run ivArrow, rvQuickLink, seperator, then tvTitle.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvQuickLink;
      CustomRecyclerView rvQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLink == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise.
      return new ViewAllQuickLinkTemplateBinding((ConstraintLayout) rootView, ivArrow, rvQuickLink,
          seperator, tvTitle);
    }
    // Reached only through a break; converts the failed id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
