/*
 * Gives typed access to the template_customtab_active_voucher layout: a LinearLayoutCompat root,
 * stored both as rootView and llTab, holding one required text view, tvTabText. inflate builds the
 * tree and hands it to bind, which casts the root and finds the text view.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomtabActiveVoucherBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Not a separate child: bind stores the cast root here, so llTab and rootView are the same view.
   */
  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final CustomTextView tvTabText;

  private TemplateCustomtabActiveVoucherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTab, @NonNull CustomTextView tvTabText) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCustomtabActiveVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabActiveVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, only when asked, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.template_customtab_active_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabActiveVoucherBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before the text
    // view is searched.
    LinearLayoutCompat llTab = (LinearLayoutCompat) rootView;

    int id = R.id.tvTabText;
    CustomTextView tvTabText = ViewBindings.findChildViewById(rootView, id);
    if (tvTabText == null) {
      // tvTabText is the only lookup, so it is the only view this message can name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateCustomtabActiveVoucherBinding((LinearLayoutCompat) rootView, llTab,
        tvTabText);
  }
}
