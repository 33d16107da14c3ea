/*
 * Binds the bottom_sheet_mission_detail layout to typed references: a button, three text views and
 * one plain view, kept as public final fields beside a private ConstraintLayout root. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * tree to bind. Both paths end in bind, which looks up each child by id and throws if one is
 * absent, so every field of a returned binding is non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class BottomSheetMissionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoTo;

  @NonNull
  public final TextView tvHowToDescription;

  @NonNull
  public final TextView tvHowToTitle;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final View view;

  private BottomSheetMissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoTo, @NonNull TextView tvHowToDescription,
      @NonNull TextView tvHowToTitle, @NonNull TextView tvMissionTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnGoTo = btnGoTo;
    this.tvHowToDescription = tvHowToDescription;
    this.tvHowToTitle = tvHowToTitle;
    this.tvMissionTitle = tvMissionTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and passing false
    // keeps the other overload from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_mission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMissionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the missing view; e.g. if
    // tvHowToTitle is absent, btnGoTo and tvHowToDescription are found first and id ends as
    // R.id.tvHowToTitle.
    missingId: {
      id = R.id.btnGoTo;
      AppCompatButton btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
        break missingId;
      }

      id = R.id.tvHowToDescription;
      TextView tvHowToDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToDescription == null) {
        break missingId;
      }

      id = R.id.tvHowToTitle;
      TextView tvHowToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToTitle == null) {
        break missingId;
      }

      id = R.id.tvMissionTitle;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetMissionDetailBinding((ConstraintLayout) rootView, btnGoTo,
          tvHowToDescription, tvHowToTitle, tvMissionTitle, view);
    }
    // getResourceName turns the int id into a readable resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
