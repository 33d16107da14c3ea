/*
 * Turns the fragment_close_account layout into an object with typed references to its
 * ConstraintLayout root and fifteen child views, among them a submit button, a checkbox, a web
 * view, image views, text views and an included toolbar held as its own binding. inflate builds
 * the tree and passes its root to bind. bind resolves each view in turn and constructs the object
 * only once all of them exist. The constructor is private and is called only from bind, so every
 * public field is set and non-null for the life of the instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView cvImageProfile;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A CheckBox, looked up under the ID rdo_tnc.
   */
  @NonNull
  public final CheckBox rdoTnc;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarDeleteAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvUserType;

  /**
   * A WebView; bind stores it as found and loads nothing into it.
   */
  @NonNull
  public final WebView wvContentHappened;

  /**
   * Parameters follow the order of the lookups in bind, which passes the nested toolbar binding in
   * place of the toolbar view.
   */
  private FragmentCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CardView cardView7,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull CardView cvImageProfile, @NonNull ImageView imageView19,
      @NonNull ImageView imgProfile, @NonNull LinearLayout linearLayout3,
      @NonNull CheckBox rdoTnc, @NonNull TextView textView3,
      @NonNull ToolbarWithNavigationBinding toolbarDeleteAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvMsisdn, @NonNull TextView tvUserType, @NonNull WebView wvContentHappened) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardView7 = cardView7;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.cvImageProfile = cvImageProfile;
    this.imageView19 = imageView19;
    this.imgProfile = imgProfile;
    this.linearLayout3 = linearLayout3;
    this.rdoTnc = rdoTnc;
    this.textView3 = textView3;
    this.toolbarDeleteAccount = toolbarDeleteAccount;
    this.tvAccountName = tvAccountName;
    this.tvMsisdn = tvMsisdn;
    this.tvUserType = tvUserType;
    this.wvContentHappened = wvContentHappened;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value the inflated root even when parent is non-null.
    // Attaching, if requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_close_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup below follows one pattern: record the ID, search under rootView, and break to
    // the error path if nothing matched.
    missingId: {
      // Field btnSubmit is found under the ID btn_submit.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.cvImageProfile;
      CardView cvImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvImageProfile == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdo_tnc;
      CheckBox rdoTnc = ViewBindings.findChildViewById(rootView, id);
      if (rdoTnc == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbarDeleteAccount;
      View toolbarDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeleteAccount == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the local binding, not the raw toolbar
      // view, is what reaches the constructor.
      ToolbarWithNavigationBinding binding_toolbarDeleteAccount = ToolbarWithNavigationBinding.bind(toolbarDeleteAccount);

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.wvContentHappened;
      WebView wvContentHappened = ViewBindings.findChildViewById(rootView, id);
      if (wvContentHappened == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type, such as
      // the two CardViews, the two ConstraintLayouts and the four TextViews, so a swap would still
      // compile but bind views to the wrong fields.
      return new FragmentCloseAccountBinding((ConstraintLayout) rootView, btnSubmit, cardView7,
          constraintLayout5, constraintLayout6, cvImageProfile, imageView19, imgProfile,
          linearLayout3, rdoTnc, textView3, binding_toolbarDeleteAccount, tvAccountName, tvMsisdn,
          tvUserType, wvContentHappened);
    }
    // For example, if wvContentHappened is absent, the fourteen lookups before it succeed, id is
    // left at its ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
