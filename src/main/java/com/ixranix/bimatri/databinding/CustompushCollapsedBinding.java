/*
 * Binds the custompush_collapsed layout: a RelativeLayout root with an ImageView, two TextViews,
 * an inner RelativeLayout and an included metadata section wrapped in its own
 * CustompushMetadataBinding. bind looks the children up in order and nests the metadata binding as
 * soon as that view is found. If any lookup fails, it throws with the missing id's name. The root
 * is stored twice, as rootView and as contentViewSmall.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class CustompushCollapsedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentViewSmall;

  @NonNull
  public final ImageView largeIcon;

  /**
   * Not a view but a nested binding built from the view with id metadata; that section's own views
   * are reached through it.
   */
  @NonNull
  public final CustompushMetadataBinding metadata;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout relLyt;

  @NonNull
  public final TextView title;

  private CustompushCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentViewSmall, @NonNull ImageView largeIcon,
      @NonNull CustompushMetadataBinding metadata, @NonNull TextView msg,
      @NonNull RelativeLayout relLyt, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentViewSmall = contentViewSmall;
    this.largeIcon = largeIcon;
    this.metadata = metadata;
    this.msg = msg;
    this.relLyt = relLyt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustompushCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustompushCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custompush_collapsed, parent, false);
    // A null parent with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentViewSmall is set before the labeled block, so it is never looked up or reported
   * missing; the cast throws ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static CustompushCollapsedBinding bind(@NonNull View rootView) {
    // The root layout itself serves as contentViewSmall.
    RelativeLayout contentViewSmall = (RelativeLayout) rootView;

    // Holds the id being searched so that a break can report it.
    int id;
    missingId: {
      id = R.id.large_icon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.metadata;
      // Looked up as a plain View because its contents are bound by the nested binding below.
      View metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }
      // Runs before msg, rel_lyt and title are checked, so any exception this nested bind raises
      // surfaces ahead of a missing msg, rel_lyt or title.
      CustompushMetadataBinding binding_metadata = CustompushMetadataBinding.bind(metadata);

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.rel_lyt;
      RelativeLayout relLyt = ViewBindings.findChildViewById(rootView, id);
      if (relLyt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and contentViewSmall refer to the same object.
      return new CustompushCollapsedBinding((RelativeLayout) rootView, contentViewSmall, largeIcon,
          binding_metadata, msg, relLyt, title);
    }
    // The name comes from the id that failed, for example the full name of R.id.title when only
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
