/*
 * Holds typed references to the views of the custompush_expanded layout, so callers can fill in a
 * title, messages and images without repeated id lookups. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each required child in a fixed order and throws, naming
 * the first one that is absent. The nested metadata block is wrapped in its own
 * CustompushMetadataBinding, so the views inside it are checked as part of the same bind call.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class CustompushExpandedBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind stores this same object in contentViewBig too, so both
   * fields point to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final LinearLayout contentViewBig;

  @NonNull
  public final ImageView largeIcon;

  /**
   * Child binding built from the view with id metadata. Its fields reach the views inside that
   * block.
   */
  @NonNull
  public final CustompushMetadataBinding metadata;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msgSingleLine;

  @NonNull
  public final RelativeLayout relLyt;

  @NonNull
  public final TextView title;

  private CustompushExpandedBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigImage,
      @NonNull LinearLayout contentViewBig, @NonNull ImageView largeIcon,
      @NonNull CustompushMetadataBinding metadata, @NonNull TextView msg,
      @NonNull TextView msgSingleLine, @NonNull RelativeLayout relLyt, @NonNull TextView title) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.contentViewBig = contentViewBig;
    this.largeIcon = largeIcon;
    this.metadata = metadata;
    this.msg = msg;
    this.msgSingleLine = msgSingleLine;
    this.relLyt = relLyt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static CustompushExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustompushExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. Passing parent only lets the root take layout
    // params suited to that container. When attachToParent is true, the view is added by hand
    // below, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.custompush_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustompushExpandedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported,
      // big_image before large_icon and so on. A found view of the wrong class fails its
      // assignment with ClassCastException.
      id = R.id.big_image;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      // The root itself fills this role and is not looked up. rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout contentViewBig = (LinearLayout) rootView;

      id = R.id.large_icon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.metadata;
      View metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }
      // Binding here checks the metadata children at once. If one of them is missing,
      // CustompushMetadataBinding.bind throws before msg and the later views are looked up.
      CustompushMetadataBinding binding_metadata = CustompushMetadataBinding.bind(metadata);

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_single_line;
      TextView msgSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (msgSingleLine == null) {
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

      return new CustompushExpandedBinding((LinearLayout) rootView, bigImage, contentViewBig,
          largeIcon, binding_metadata, msg, msgSingleLine, relLyt, title);
    }
    // getResourceName turns the integer id into a full name such as com.ixranix.bimatri:id/title,
    // which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
