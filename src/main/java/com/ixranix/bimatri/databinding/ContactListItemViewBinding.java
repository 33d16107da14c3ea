/*
 * Wraps one contact_list_item_view row. inflate builds the tree and passes its root to bind, which
 * finds the icon and the two text labels by id and uses the root itself as mainCard. A binding
 * exists only when all three lookups succeed; otherwise bind throws, naming the missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContactListItemViewBinding implements ViewBinding {
  /**
   * The same object as mainCard, so getRoot and mainCard return one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUserIcon;

  @NonNull
  public final AppCompatTextView lblPhoneNumber;

  @NonNull
  public final AppCompatTextView lblUserName;

  @NonNull
  public final ConstraintLayout mainCard;

  private ContactListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUserIcon, @NonNull AppCompatTextView lblPhoneNumber,
      @NonNull AppCompatTextView lblUserName, @NonNull ConstraintLayout mainCard) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblUserName = lblUserName;
    this.mainCard = mainCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_item_view, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true; the inflater above
    // never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.img_user_icon;
      AppCompatImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number;
      AppCompatTextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lbl_user_name;
      AppCompatTextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      // mainCard is the root itself, so no lookup is made and it cannot be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the three children have been
      // found.
      ConstraintLayout mainCard = (ConstraintLayout) rootView;

      return new ContactListItemViewBinding((ConstraintLayout) rootView, imgUserIcon,
          lblPhoneNumber, lblUserName, mainCard);
    }
    // Reached only through a break, so id always holds a looked-up id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
