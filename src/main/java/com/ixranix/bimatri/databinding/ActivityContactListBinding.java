/*
 * Binds the contact-list layout, made up of a toolbar with a back button and a title, a
 * RecyclerView and an included placeholder layout. bind resolves the five children in order and
 * throws on the first absent one. The placeholder is found as a plain View and then wrapped in its
 * own binding, so callers reach its children through placeholderLstContact.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RecyclerView lstContact;

  /**
   * A nested binding, not a View; the placeholder's own views are reached through its fields.
   */
  @NonNull
  public final PlaceholderContactListBinding placeholderLstContact;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBack, @NonNull RecyclerView lstContact,
      @NonNull PlaceholderContactListBinding placeholderLstContact, @NonNull Toolbar toolbar,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lstContact = lstContact;
    this.placeholderLstContact = placeholderLstContact;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere until the caller adds getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, while the parent still supplies
    // LayoutParams for the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    int id;
    // Failure path: any null lookup jumps past the return to the exception after this block, with
    // id naming the view that failed.
    missingId: {
      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Resource ids here use snake_case names such as lst_contact, while the fields use
      // camelCase.
      id = R.id.lst_contact;
      RecyclerView lstContact = ViewBindings.findChildViewById(rootView, id);
      if (lstContact == null) {
        break missingId;
      }

      id = R.id.placeholder_lst_contact;
      View placeholderLstContact = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLstContact == null) {
        break missingId;
      }
      // The included layout is bound before the toolbar lookup, so if this call throws, the
      // toolbar and title are never checked.
      PlaceholderContactListBinding binding_placeholderLstContact = PlaceholderContactListBinding.bind(placeholderLstContact);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityContactListBinding((ConstraintLayout) rootView, imgBack, lstContact,
          binding_placeholderLstContact, toolbar, tvPageTitle);
    }
    // getResourceName gives the full resource name for the message, for example one ending in
    // id/tv_page_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
