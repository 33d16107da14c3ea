/*
 * Binds the dialog_change_language layout to final fields: a ConstraintLayout root, a button, two
 * image views, a RadioGroup with two CustomRadioButtons, and a title. Callers go through inflate,
 * which creates the layout and passes it to bind, or call bind on an existing root. bind finds
 * each of the seven views by id among the root's descendants. It returns a binding with all fields
 * set or throws at the first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomRadioButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogChangeLanguageBinding implements ViewBinding {
  /**
   * Root held as a ConstraintLayout, the type bind casts to; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as AppCompatImageView, unlike ivClose, so the view with this id must be an
   * AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The radio buttons and rgLang are located independently by id; bind does not check that the
   * buttons sit inside rgLang.
   */
  @NonNull
  public final CustomRadioButton rbEnglish;

  @NonNull
  public final CustomRadioButton rbIndo;

  @NonNull
  public final RadioGroup rgLang;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private DialogChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnPositive, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivIcon, @NonNull CustomRadioButton rbEnglish,
      @NonNull CustomRadioButton rbIndo, @NonNull RadioGroup rgLang,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rbEnglish = rbEnglish;
    this.rbIndo = rbIndo;
    this.rgLang = rgLang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set. If rbIndo
    // and rgLang were both missing, the message would name rbIndo, the fifth lookup.
    missingId: {
      id = R.id.btnPositive;
      CustomButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      CustomRadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbIndo;
      CustomRadioButton rbIndo = ViewBindings.findChildViewById(rootView, id);
      if (rbIndo == null) {
        break missingId;
      }

      id = R.id.rgLang;
      RadioGroup rgLang = ViewBindings.findChildViewById(rootView, id);
      if (rgLang == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new DialogChangeLanguageBinding((ConstraintLayout) rootView, btnPositive, ivClose,
          ivIcon, rbEnglish, rbIndo, rgLang, tvTitle);
    }
    // Converts the stored id into its package:id/entry name, for example one ending in id/rgLang,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
