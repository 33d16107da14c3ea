/*
 * Gives typed access to the views of the placeholder_contact_list layout: a ShimmerFrameLayout
 * root holding eight numbered sets of a user icon, a phone-number label and a user-name label.
 * Both inflate overloads end in bind, which looks up all twenty-four child views by ID and hands
 * them, with the root, to the private constructor. A binding is built only once every required
 * view has been found, so its public fields are never null. A missing view instead stops bind with
 * a NullPointerException naming the absent ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the one
 * view tree it was bound to.
 */
public final class PlaceholderContactListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object as
   * simmerContactList.
   */
  private final ShimmerFrameLayout rootView;

  /**
   * The icon, phone-number and user-name fields form three parallel groups numbered 1 to 8, and
   * bind finds each one through its own ID.
   */
  @NonNull
  public final AppCompatImageView imgUserIcon1;

  @NonNull
  public final AppCompatImageView imgUserIcon2;

  @NonNull
  public final AppCompatImageView imgUserIcon3;

  @NonNull
  public final AppCompatImageView imgUserIcon4;

  @NonNull
  public final AppCompatImageView imgUserIcon5;

  @NonNull
  public final AppCompatImageView imgUserIcon6;

  @NonNull
  public final AppCompatImageView imgUserIcon7;

  @NonNull
  public final AppCompatImageView imgUserIcon8;

  @NonNull
  public final AppCompatTextView lblPhoneNumber1;

  @NonNull
  public final AppCompatTextView lblPhoneNumber2;

  @NonNull
  public final AppCompatTextView lblPhoneNumber3;

  @NonNull
  public final AppCompatTextView lblPhoneNumber4;

  @NonNull
  public final AppCompatTextView lblPhoneNumber5;

  @NonNull
  public final AppCompatTextView lblPhoneNumber6;

  @NonNull
  public final AppCompatTextView lblPhoneNumber7;

  @NonNull
  public final AppCompatTextView lblPhoneNumber8;

  @NonNull
  public final AppCompatTextView lblUserName1;

  @NonNull
  public final AppCompatTextView lblUserName2;

  @NonNull
  public final AppCompatTextView lblUserName3;

  @NonNull
  public final AppCompatTextView lblUserName4;

  @NonNull
  public final AppCompatTextView lblUserName5;

  @NonNull
  public final AppCompatTextView lblUserName6;

  @NonNull
  public final AppCompatTextView lblUserName7;

  @NonNull
  public final AppCompatTextView lblUserName8;

  /**
   * Not a child view: bind sets it to rootView itself, so this field and getRoot() return the same
   * ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout simmerContactList;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already been
   * checked for null there.
   */
  private PlaceholderContactListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView imgUserIcon1, @NonNull AppCompatImageView imgUserIcon2,
      @NonNull AppCompatImageView imgUserIcon3, @NonNull AppCompatImageView imgUserIcon4,
      @NonNull AppCompatImageView imgUserIcon5, @NonNull AppCompatImageView imgUserIcon6,
      @NonNull AppCompatImageView imgUserIcon7, @NonNull AppCompatImageView imgUserIcon8,
      @NonNull AppCompatTextView lblPhoneNumber1, @NonNull AppCompatTextView lblPhoneNumber2,
      @NonNull AppCompatTextView lblPhoneNumber3, @NonNull AppCompatTextView lblPhoneNumber4,
      @NonNull AppCompatTextView lblPhoneNumber5, @NonNull AppCompatTextView lblPhoneNumber6,
      @NonNull AppCompatTextView lblPhoneNumber7, @NonNull AppCompatTextView lblPhoneNumber8,
      @NonNull AppCompatTextView lblUserName1, @NonNull AppCompatTextView lblUserName2,
      @NonNull AppCompatTextView lblUserName3, @NonNull AppCompatTextView lblUserName4,
      @NonNull AppCompatTextView lblUserName5, @NonNull AppCompatTextView lblUserName6,
      @NonNull AppCompatTextView lblUserName7, @NonNull AppCompatTextView lblUserName8,
      @NonNull ShimmerFrameLayout simmerContactList) {
    this.rootView = rootView;
    this.imgUserIcon1 = imgUserIcon1;
    this.imgUserIcon2 = imgUserIcon2;
    this.imgUserIcon3 = imgUserIcon3;
    this.imgUserIcon4 = imgUserIcon4;
    this.imgUserIcon5 = imgUserIcon5;
    this.imgUserIcon6 = imgUserIcon6;
    this.imgUserIcon7 = imgUserIcon7;
    this.imgUserIcon8 = imgUserIcon8;
    this.lblPhoneNumber1 = lblPhoneNumber1;
    this.lblPhoneNumber2 = lblPhoneNumber2;
    this.lblPhoneNumber3 = lblPhoneNumber3;
    this.lblPhoneNumber4 = lblPhoneNumber4;
    this.lblPhoneNumber5 = lblPhoneNumber5;
    this.lblPhoneNumber6 = lblPhoneNumber6;
    this.lblPhoneNumber7 = lblPhoneNumber7;
    this.lblPhoneNumber8 = lblPhoneNumber8;
    this.lblUserName1 = lblUserName1;
    this.lblUserName2 = lblUserName2;
    this.lblUserName3 = lblUserName3;
    this.lblUserName4 = lblUserName4;
    this.lblUserName5 = lblUserName5;
    this.lblUserName6 = lblUserName6;
    this.lblUserName7 = lblUserName7;
    this.lblUserName8 = lblUserName8;
    this.simmerContactList = simmerContactList;
  }

  /**
   * Narrows the ViewBinding return type to ShimmerFrameLayout, so callers can use its methods
   * without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and the view is left
   * unattached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static PlaceholderContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. Attachment is always false here and done below, so the returned View is the
    // layout root; with true, the inflater would return parent instead, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.placeholder_contact_list, parent, false);
    // When attachToParent is true, parent must not be null, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required view, bind can still throw here, and by then the
    // view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static PlaceholderContactListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this labelled block on the first null, which skips the constructor
    // call and lands at the error path after the block; id always holds the ID of the lookup that
    // failed.
    missingId: {
      // Lookups run in a fixed order: the eight icons, then the eight phone labels, then the eight
      // name labels. Only the first missing view in that order is reported, so if icon 2 and name
      // 5 are both absent, the message names img_user_icon2.
      id = R.id.img_user_icon1;
      // findChildViewById searches the views under rootView and returns null when no ID matches.
      // Its result type is taken from the assignment, so a view of the wrong class throws
      // ClassCastException here rather than giving null.
      AppCompatImageView imgUserIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon1 == null) {
        break missingId;
      }

      id = R.id.img_user_icon2;
      AppCompatImageView imgUserIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon2 == null) {
        break missingId;
      }

      id = R.id.img_user_icon3;
      AppCompatImageView imgUserIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon3 == null) {
        break missingId;
      }

      id = R.id.img_user_icon4;
      AppCompatImageView imgUserIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon4 == null) {
        break missingId;
      }

      id = R.id.img_user_icon5;
      AppCompatImageView imgUserIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon5 == null) {
        break missingId;
      }

      id = R.id.img_user_icon6;
      AppCompatImageView imgUserIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon6 == null) {
        break missingId;
      }

      id = R.id.img_user_icon7;
      AppCompatImageView imgUserIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon7 == null) {
        break missingId;
      }

      id = R.id.img_user_icon8;
      AppCompatImageView imgUserIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon8 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number1;
      AppCompatTextView lblPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number2;
      AppCompatTextView lblPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number3;
      AppCompatTextView lblPhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber3 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number4;
      AppCompatTextView lblPhoneNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber4 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number5;
      AppCompatTextView lblPhoneNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber5 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number6;
      AppCompatTextView lblPhoneNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber6 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number7;
      AppCompatTextView lblPhoneNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber7 == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number8;
      AppCompatTextView lblPhoneNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber8 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name1;
      AppCompatTextView lblUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName1 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name2;
      AppCompatTextView lblUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName2 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name3;
      AppCompatTextView lblUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName3 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name4;
      AppCompatTextView lblUserName4 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName4 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name5;
      AppCompatTextView lblUserName5 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName5 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name6;
      AppCompatTextView lblUserName6 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName6 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name7;
      AppCompatTextView lblUserName7 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName7 == null) {
        break missingId;
      }

      id = R.id.lbl_user_name8;
      AppCompatTextView lblUserName8 = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName8 == null) {
        break missingId;
      }

      // Casts the root itself. If the layout root is not a ShimmerFrameLayout, this throws
      // ClassCastException, and only after all twenty-four lookups have succeeded.
      ShimmerFrameLayout simmerContactList = (ShimmerFrameLayout) rootView;

      return new PlaceholderContactListBinding((ShimmerFrameLayout) rootView, imgUserIcon1,
          imgUserIcon2, imgUserIcon3, imgUserIcon4, imgUserIcon5, imgUserIcon6, imgUserIcon7,
          imgUserIcon8, lblPhoneNumber1, lblPhoneNumber2, lblPhoneNumber3, lblPhoneNumber4,
          lblPhoneNumber5, lblPhoneNumber6, lblPhoneNumber7, lblPhoneNumber8, lblUserName1,
          lblUserName2, lblUserName3, lblUserName4, lblUserName5, lblUserName6, lblUserName7,
          lblUserName8, simmerContactList);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing lbl_phone_number3 gives a message ending in id/lbl_phone_number3.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the absent view, never a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
