/*
 * Binds the contacts layout: a search field, a LinearLayout container, a CustomRecyclerView list
 * and a text view under a ConstraintLayout root. inflate loads R.layout.fragment_contacts and
 * hands the root to bind. bind resolves the four children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etSearchFavourite;

  /**
   * A plain LinearLayout from android.widget. The layout must declare this class or a subclass of
   * it for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomRecyclerView rvContactList;

  @NonNull
  public final CustomTextView tvText;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etSearchFavourite, @NonNull LinearLayout llMain,
      @NonNull CustomRecyclerView rvContactList, @NonNull CustomTextView tvText) {
    this.rootView = rootView;
    this.etSearchFavourite = etSearchFavourite;
    this.llMain = llMain;
    this.rvContactList = rvContactList;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller attaches getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etSearchFavourite, llMain, rvContactList, tvText. With etSearchFavourite present
    // but llMain absent, id is R.id.llMain at the break and the message names llMain.
    missingId: {
      id = R.id.etSearchFavourite;
      CustomEditText etSearchFavourite = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFavourite == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      CustomRecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.tvText;
      CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All four lookups succeeded here, so every field of the new binding is non-null, as the
      // annotations declare.
      return new FragmentContactsBinding((ConstraintLayout) rootView, etSearchFavourite, llMain,
          rvContactList, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
