/*
 * Holds typed references to the views of the item_payment_mode layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind, and callers
 * with an already inflated view can call bind directly. bind finds each child by id and, if one is
 * absent, throws a NullPointerException naming the first missing one. Every field is set once in
 * the private constructor, so an instance stays tied to one view tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemPaymentModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlAtm;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvAtmTitle;

  @NonNull
  public final View view1;

  private ItemPaymentModeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlAtm, @NonNull RecyclerView rvItems,
      @NonNull CustomTextView tvAtmTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ll = ll;
    this.rlAtm = rlAtm;
    this.rvItems = rvItems;
    this.tvAtmTitle = tvAtmTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // the addView below is what actually attaches it. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.item_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup below stores its id before searching. A failed lookup breaks out of this block
    // with id still naming the view that was missing.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // No id is recorded for this step because the root is cast, not searched. A root that is not
      // a LinearLayout throws ClassCastException instead of the named-view exception.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.rlAtm;
      RelativeLayout rlAtm = ViewBindings.findChildViewById(rootView, id);
      if (rlAtm == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvAtmTitle;
      CustomTextView tvAtmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemPaymentModeBinding((LinearLayout) rootView, ivArrow, ll, rlAtm, rvItems,
          tvAtmTitle, view1);
    }
    // This is reached only through a break. For example, if ivArrow and rlAtm are found but
    // rvItems is not, id holds R.id.rvItems, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
