/*
 * Gives typed access to the add-friend content: three text labels, a phone EditText, a contact
 * ImageView and an add-member button under a LinearLayout root. Either inflate overload ends in
 * bind(), which looks up the six children and only then calls the private constructor. A caller
 * holding an instance can therefore use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_mabar_add_friend that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentMabarAddFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final Button btnAddMember;

  /**
   * Stores views that bind() has already checked; being private, it cannot be reached with nulls
   * from outside this class.
   */
  private ContentMabarAddFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvHighlight, @NonNull EditText etPhone, @NonNull ImageView imgContact, @NonNull Button btnAddMember) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvHighlight = tvHighlight;
    this.etPhone = etPhone;
    this.imgContact = imgContact;
    this.btnAddMember = btnAddMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMabarAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMabarAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself, which bind() needs. The
    // manual addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_mabar_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMabarAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below. Because
    // id is overwritten just before each lookup, a layout lacking both etPhone and btnAddMember
    // reports only etPhone, the fourth lookup, since the search stops at the first null.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHighlight;
      TextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.btnAddMember;
      Button btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ContentMabarAddFriendBinding((LinearLayout) rootView, tvTitle, tvDescription, tvHighlight, etPhone, imgContact, btnAddMember);
    }
    // getResourceName turns the int id into a package:id/name string, so the message reads, for
    // example, Missing required view with ID: com.ixranix.bimatri:id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
