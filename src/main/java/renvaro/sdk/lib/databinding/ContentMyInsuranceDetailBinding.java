/*
 * Holds typed references to the views of the content_my_insurance_detail layout, whose top view is
 * a RelativeLayout. Either inflate overload creates the layout and passes its top view to bind.
 * bind looks up ten required children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws with the name of the first missing id. The fields are final and set
 * once by the constructor.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentMyInsuranceDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnClaim;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnTab1;

  @NonNull
  public final Button btnTab2;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed only as View, so any view class carrying the line_tab_1 id satisfies the lookup; the
   * same holds for lineTab2.
   */
  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Stores the references as given without checks; only bindings produced by bind are known to
   * have every view present.
   */
  public ContentMyInsuranceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnClaim, @NonNull Button btnContact,
      @NonNull Button btnNext, @NonNull Button btnTab1, @NonNull Button btnTab2,
      @NonNull FrameLayout fragmentContainer, @NonNull View lineTab1, @NonNull View lineTab2,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnClaim = btnClaim;
    this.btnContact = btnContact;
    this.btnNext = btnNext;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.fragmentContainer = fragmentContainer;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own top view rather than the
    // parent, which is what bind expects. Attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.content_my_insurance_detail, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyInsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one comes back null the break leaves that id for the
    // error. For example, with btn_next absent the message names btn_next, and btn_tab_1 onward
    // are not searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_claim;
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      Button btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      Button btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.line_tab_1;
      View lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.line_tab_2;
      View lineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; by this point
      // all ten children have been found.
      return new ContentMyInsuranceDetailBinding((RelativeLayout) rootView, bottomLayout, btnClaim,
          btnContact, btnNext, btnTab1, btnTab2, fragmentContainer, lineTab1, lineTab2, tabLayout);
    }
    // Only reached through a break, with id holding the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
