/*
 * Binds the add_number_dialog layout, whose NestedScrollView root holds two CustomTextViews, two
 * CustomButtons, a CustomToastView, an ImageView and a RecipientNumberWidget. inflate creates the
 * tree and passes it to bind. bind resolves the seven required children by id, one after another,
 * and constructs the binding only when all are present; otherwise it throws naming the first id it
 * could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.RecipientNumberWidget;
import com.ixranix.bimatri.R;

public final class AddNumberDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomToastView cToastView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances exist only through bind, which has already confirmed every argument was
   * found and is non-null.
   */
  private AddNumberDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnSubmit,
      @NonNull CustomToastView cToastView, @NonNull ImageView ivClose,
      @NonNull RecipientNumberWidget rnMobileNumber, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cToastView = cToastView;
    this.ivClose = ivClose;
    this.rnMobileNumber = rnMobileNumber;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching through addView afterwards keeps bind
    // working on the same view in both cases.
    View root = inflater.inflate(R.layout.add_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: with btnSubmit and tvTitle both missing, the
      // error names btnSubmit because the search stops there.
      id = R.id.btnCancel;
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cToastView;
      CustomToastView cToastView = ViewBindings.findChildViewById(rootView, id);
      if (cToastView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rnMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast on the root comes only after every child lookup has succeeded.
      return new AddNumberDialogBinding((NestedScrollView) rootView, btnCancel, btnSubmit,
          cToastView, ivClose, rnMobileNumber, tvMessage, tvTitle);
    }
    // Reached only through a break, so id is the one just searched for; the exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
