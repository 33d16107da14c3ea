/*
 * Binds the fragment_referral_code layout, rooted at a ConstraintLayout, to ten typed fields.
 * inflate creates the tree and passes its root to bind, which checks each required ID in a fixed
 * order. bind throws on the first ID it cannot find and otherwise calls the private constructor.
 * The toolbar is an included layout exposed as a nested ToolbarWithoutShadowBinding, while
 * consFormLogin is a ConstraintLayout found below the root and held as a plain view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentReferralCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout consFormLogin;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ProgressBar pgReferralCode;

  /**
   * A nested binding built from the included view, so the toolbar's children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarWithoutShadowBinding toolbarReferralCode;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvHintMsgReferralCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvSubLogin;

  /**
   * Takes the toolbar as a binding rather than a view, so bind must wrap it before calling; every
   * argument has already passed its null check.
   */
  private FragmentReferralCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout consFormLogin,
      @NonNull EditText etReferralCode, @NonNull ProgressBar pgReferralCode,
      @NonNull ToolbarWithoutShadowBinding toolbarReferralCode, @NonNull TextView tvErrMsg,
      @NonNull TextView tvHintMsgReferralCode, @NonNull TextView tvLogin,
      @NonNull TextView tvReferralCode, @NonNull TextView tvSubLogin) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.consFormLogin = consFormLogin;
    this.etReferralCode = etReferralCode;
    this.pgReferralCode = pgReferralCode;
    this.toolbarReferralCode = toolbarReferralCode;
    this.tvErrMsg = tvErrMsg;
    this.tvHintMsgReferralCode = tvHintMsgReferralCode;
    this.tvLogin = tvLogin;
    this.tvReferralCode = tvReferralCode;
    this.tvSubLogin = tvSubLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Adding the
    // view to the parent is left to the check below, so inflate returns this layout's own root.
    View root = inflater.inflate(R.layout.fragment_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw, and the value left in id is the one
    // reported.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.consFormLogin;
      ConstraintLayout consFormLogin = ViewBindings.findChildViewById(rootView, id);
      if (consFormLogin == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.pgReferralCode;
      ProgressBar pgReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (pgReferralCode == null) {
        break missingId;
      }

      id = R.id.toolbarReferralCode;
      // Only the include's root is checked here, as a plain View; the toolbar binding then
      // resolves its own children from it.
      View toolbarReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReferralCode == null) {
        break missingId;
      }
      // Runs before the lookups for tvErrMsg and the views after it, so if any of those is missing
      // the toolbar has already been bound when the exception is thrown.
      ToolbarWithoutShadowBinding binding_toolbarReferralCode = ToolbarWithoutShadowBinding.bind(toolbarReferralCode);

      id = R.id.tvErrMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvHintMsgReferralCode;
      TextView tvHintMsgReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMsgReferralCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvSubLogin;
      TextView tvSubLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLogin == null) {
        break missingId;
      }

      return new FragmentReferralCodeBinding((ConstraintLayout) rootView, btnNext, consFormLogin,
          etReferralCode, pgReferralCode, binding_toolbarReferralCode, tvErrMsg,
          tvHintMsgReferralCode, tvLogin, tvReferralCode, tvSubLogin);
    }
    // Example: with tvLogin absent, the lookups through tvHintMsgReferralCode succeed and id stays
    // R.id.tvLogin, so the message ends with :id/tvLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
