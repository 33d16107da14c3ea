/*
 * Binds the developer-mode screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_developer_mode and passes its root to bind. bind looks up each required child
 * by id and builds an instance only when every one is found. The toolbar is not kept as a plain
 * view: its view goes to ToolbarWithNavigationBinding.bind, so callers reach its children through
 * a nested binding. Every field is set once in the private constructor, so an instance keeps the
 * same references for the life of the view tree it was bound to.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentDeveloperModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCrash;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText editApiEndpoint;

  @NonNull
  public final TextView textView;

  /**
   * Held as a nested binding rather than a View, so the toolbar's own views are reached through
   * this field's members.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarDevMode;

  @NonNull
  public final TextView tvEndpointTitle;

  @NonNull
  public final TextView tvFCMToken;

  @NonNull
  public final TextView tvTopicFCM;

  @NonNull
  public final TextView tvTopicFCMTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentDeveloperModeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCrash,
      @NonNull Button btnSave, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull EditText editApiEndpoint, @NonNull TextView textView,
      @NonNull ToolbarWithNavigationBinding toolbarDevMode, @NonNull TextView tvEndpointTitle,
      @NonNull TextView tvFCMToken, @NonNull TextView tvTopicFCM,
      @NonNull TextView tvTopicFCMTitle) {
    this.rootView = rootView;
    this.btnCrash = btnCrash;
    this.btnSave = btnSave;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.editApiEndpoint = editApiEndpoint;
    this.textView = textView;
    this.toolbarDevMode = toolbarDevMode;
    this.tvEndpointTitle = tvEndpointTitle;
    this.tvFCMToken = tvFCMToken;
    this.tvTopicFCM = tvTopicFCM;
    this.tvTopicFCMTitle = tvTopicFCMTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_developer_mode, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The checks run in the listed order and stop at the first miss. If both tvFCMToken and
    // tvTopicFCM are absent, only tvFCMToken is reported, and tvTopicFCM shows up only after the
    // first one is restored.
    missingId: {
      id = R.id.btnCrash;
      Button btnCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnCrash == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.editApiEndpoint;
      EditText editApiEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (editApiEndpoint == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarDevMode;
      View toolbarDevMode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDevMode == null) {
        break missingId;
      }
      // This line is reached only once the toolbar view exists, so the nested bind is never handed
      // null. Any failure inside the nested bind propagates before the later ids here are checked.
      ToolbarWithNavigationBinding binding_toolbarDevMode = ToolbarWithNavigationBinding.bind(toolbarDevMode);

      id = R.id.tvEndpointTitle;
      TextView tvEndpointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndpointTitle == null) {
        break missingId;
      }

      id = R.id.tvFCMToken;
      TextView tvFCMToken = ViewBindings.findChildViewById(rootView, id);
      if (tvFCMToken == null) {
        break missingId;
      }

      id = R.id.tvTopicFCM;
      TextView tvTopicFCM = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFCM == null) {
        break missingId;
      }

      id = R.id.tvTopicFCMTitle;
      TextView tvTopicFCMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFCMTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentDeveloperModeBinding((ConstraintLayout) rootView, btnCrash, btnSave,
          constraintLayout2, constraintLayout3, constraintLayout4, editApiEndpoint, textView,
          binding_toolbarDevMode, tvEndpointTitle, tvFCMToken, tvTopicFCM, tvTopicFCMTitle);
    }
    // The message names the view rather than the raw integer, e.g. "Missing required view with ID:
    // com.ixranix.bimatri:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
