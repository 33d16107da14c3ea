/*
 * Holds typed references to the views of the hp_home_template layout, whose root is a
 * LinearLayoutCompat. Callers get an instance from inflate, which builds the view tree and hands
 * it to bind, or from bind directly on a tree that already exists. bind looks up seven child views
 * by id in a fixed order. It constructs the object only when every one is found; otherwise it
 * throws, naming the first absent id. The fields are final and point into that one view tree, so a
 * binding stays tied to the tree it was made from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class HpHomeTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAction;

  /**
   * In ConstraintLayout, a Group sets the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group hpHomeGroup;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomTextView tvActionText;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so bind is the only place instances are created, and only after every reference has
   * been checked as non-null.
   */
  private HpHomeTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAction, @NonNull Group hpHomeGroup,
      @NonNull AppCompatImageView imgArrow, @NonNull RecyclerView rvContent,
      @NonNull CustomTextView tvActionText, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.hpHomeGroup = hpHomeGroup;
    this.imgArrow = imgArrow;
    this.rvContent = rvContent;
    this.tvActionText = tvActionText;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HpHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With a non-null parent, the inflater still uses it
    // to build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.hp_home_template, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpHomeTemplateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, skipping the return.
    missingId: {
      id = R.id.clAction;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.hp_home_group;
      Group hpHomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (hpHomeGroup == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_action_text;
      CustomTextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. A different root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new HpHomeTemplateBinding((LinearLayoutCompat) rootView, clAction, hpHomeGroup,
          imgArrow, rvContent, tvActionText, tvMessage, tvTitle);
    }
    // Reached only after a break, so id still holds the id whose lookup returned null. For
    // example, if tv_message is absent, the five earlier lookups succeed and the message names
    // tv_message, even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
