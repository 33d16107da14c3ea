/*
 * Binds the fragment_help_setting layout, rooted in a NestedScrollView, to typed fields for an
 * account-setting list, a search field, a popular-question container and a title text view.
 * inflate builds the tree and hands its root to bind. bind checks all four children by ID before
 * constructing the holder.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentHelpSettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomRecyclerView crvAccountSetting;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout llPopularQuestion;

  @NonNull
  public final CustomTextView tvAccountSetting;

  private FragmentHelpSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomRecyclerView crvAccountSetting, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout llPopularQuestion, @NonNull CustomTextView tvAccountSetting) {
    this.rootView = rootView;
    this.crvAccountSetting = crvAccountSetting;
    this.etSearch = etSearch;
    this.llPopularQuestion = llPopularQuestion;
    this.tvAccountSetting = tvAccountSetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root even when parent is
    // given; parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_help_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null from any lookup breaks out to the exception below, so the constructor
    // never sees a null view.
    missingId: {
      id = R.id.crvAccountSetting;
      CustomRecyclerView crvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (crvAccountSetting == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llPopularQuestion;
      LinearLayout llPopularQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llPopularQuestion == null) {
        break missingId;
      }

      id = R.id.tvAccountSetting;
      CustomTextView tvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSetting == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a NestedScrollView or the cast throws
      // ClassCastException.
      return new FragmentHelpSettingBinding((NestedScrollView) rootView, crvAccountSetting, etSearch,
          llPopularQuestion, tvAccountSetting);
    }
    // getResourceName converts id, e.g. R.id.etSearch, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
